/*
 * Binds NewsAty's layout to its seventeen view fields. Five category rows also get a click
 * listener that forwards to btnClick. Each row's badge, time and text views are bound as plain
 * fields with no listener. unbind undoes all of this exactly once: it nulls every field, detaches
 * the five listeners and drops target, so a second call throws.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class NewsAty_ViewBinding<T extends NewsAty> implements Unbinder {
  /**
   * Nulled at the end of unbind; that null is the marker the guard in unbind checks.
   */
  protected T target;

  private View view2131296971;

  private View view2131296982;

  private View view2131296976;

  private View view2131296977;

  private View view2131296978;

  /**
   * source must contain every id below. A missing one throws at its lookup, and the fields and
   * listeners bound before it stay in place.
   */
  public NewsAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Clickable rows use findRequiredView followed by castView. That keeps the raw View for the
    // private field, which unbind needs to remove the listener.
    View view = Utils.findRequiredView(source, R.id.news_jiaoyi_type, "field 'newsJiaoyiType' and method 'btnClick'");
    target.newsJiaoyiType = Utils.castView(view, R.id.news_jiaoyi_type, "field 'newsJiaoyiType'", LinearLayout.class);
    view2131296971 = view;
    // The listener calls the constructor's final target parameter, so it keeps working until
    // unbind removes it, whatever happens to this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The logistics row is bound with a listener only. btnClick opens its screen without reading
    // any data from info.
    view = Utils.findRequiredView(source, R.id.news_wuliu_type, "field 'newsWuliuType' and method 'btnClick'");
    target.newsWuliuType = Utils.castView(view, R.id.news_wuliu_type, "field 'newsWuliuType'", LinearLayout.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Each plain field takes one typed lookup. It throws if the id is absent or the view is not an
    // ImageView or TextView as requested.
    target.newsImgHuodong = Utils.findRequiredViewAsType(source, R.id.news_img_huodong, "field 'newsImgHuodong'", ImageView.class);
    target.newsTimeHuodong = Utils.findRequiredViewAsType(source, R.id.news_time_huodong, "field 'newsTimeHuodong'", TextView.class);
    target.newsCotentHuodong = Utils.findRequiredViewAsType(source, R.id.news_cotent_huodong, "field 'newsCotentHuodong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_line_huodong, "field 'newsLineHuodong' and method 'btnClick'");
    target.newsLineHuodong = Utils.castView(view, R.id.news_line_huodong, "field 'newsLineHuodong'", LinearLayout.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.newsImgShequ = Utils.findRequiredViewAsType(source, R.id.news_img_shequ, "field 'newsImgShequ'", ImageView.class);
    target.newsTimeShequ = Utils.findRequiredViewAsType(source, R.id.news_time_shequ, "field 'newsTimeShequ'", TextView.class);
    target.newsContentShequ = Utils.findRequiredViewAsType(source, R.id.news_content_shequ, "field 'newsContentShequ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_line_shequ, "field 'newsLineShequ' and method 'btnClick'");
    target.newsLineShequ = Utils.castView(view, R.id.news_line_shequ, "field 'newsLineShequ'", LinearLayout.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The trade row's badge, time and text are bound here, apart from the row itself near the top.
    // Each lookup is independent, so their order does not matter.
    target.newsJiaoyiTypeImg = Utils.findRequiredViewAsType(source, R.id.news_jiaoyi_type_img, "field 'newsJiaoyiTypeImg'", ImageView.class);
    target.newsJiaoyiTypeTime = Utils.findRequiredViewAsType(source, R.id.news_jiaoyi_type_time, "field 'newsJiaoyiTypeTime'", TextView.class);
    target.newsJiaoyiTypeContent = Utils.findRequiredViewAsType(source, R.id.news_jiaoyi_type_content, "field 'newsJiaoyiTypeContent'", TextView.class);
    target.newsImgTongzhi = Utils.findRequiredViewAsType(source, R.id.news_img_tongzhi, "field 'newsImgTongzhi'", ImageView.class);
    target.newsTimeTognzhi = Utils.findRequiredViewAsType(source, R.id.news_time_tognzhi, "field 'newsTimeTognzhi'", TextView.class);
    target.newsContentTognzhi = Utils.findRequiredViewAsType(source, R.id.news_content_tognzhi, "field 'newsContentTognzhi'", TextView.class);
    // Last of the five clickable rows; its View is kept for unbind like the other four.
    view = Utils.findRequiredView(source, R.id.news_line_tognzhi, "field 'newsLineTognzhi' and method 'btnClick'");
    target.newsLineTognzhi = Utils.castView(view, R.id.news_line_tognzhi, "field 'newsLineTognzhi'", LinearLayout.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, where the private view fields would already be null and the listener
    // calls below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references leaves the activity holding none of the layout's views after
    // unbind.
    target.newsJiaoyiType = null;
    target.newsWuliuType = null;
    target.newsImgHuodong = null;
    target.newsTimeHuodong = null;
    target.newsCotentHuodong = null;
    target.newsLineHuodong = null;
    target.newsImgShequ = null;
    target.newsTimeShequ = null;
    target.newsContentShequ = null;
    target.newsLineShequ = null;
    target.newsJiaoyiTypeImg = null;
    target.newsJiaoyiTypeTime = null;
    target.newsJiaoyiTypeContent = null;
    target.newsImgTongzhi = null;
    target.newsTimeTognzhi = null;
    target.newsContentTognzhi = null;
    target.newsLineTognzhi = null;

    // The five listeners are removed explicitly because each one holds the activity through the
    // captured target.
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;

    // Cleared last, so the guard fires only once all fields and listeners have been released.
    this.target = null;
  }
}
