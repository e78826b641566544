/*
 * Binds a TiaoSaoAty layout's three filter buttons, list, popup anchor view, radio group and
 * load-more container into the activity's fields. Clicks on the three buttons go to btnClick,
 * which tells them apart by id. unbind nulls those fields, removes the listeners and throws if
 * called a second time.
 */
package com.altenix.jiazhou.ui.home.community;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.BaseButton;

import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class TiaoSaoAty_ViewBinding<T extends TiaoSaoAty> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields so unbind can remove the listener after those fields are
   * nulled. The other two view fields work the same way.
   */
  private View view2131297349;

  private View view2131297344;

  private View view2131297345;

  /**
   * Each required lookup throws when the id is absent or of another type, so the fields that
   * initData and initviewandclick use are non-null once this returns.
   */
  public TiaoSaoAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiaosao_zonghe, "field 'tiaosaoZonghe' and method 'btnClick'");
    target.tiaosaoZonghe = Utils.castView(view, R.id.tiaosao_zonghe, "field 'tiaosaoZonghe'", BaseButton.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaosao_fenlei, "field 'tiaosaoFenlei' and method 'btnClick'");
    target.tiaosaoFenlei = Utils.castView(view, R.id.tiaosao_fenlei, "field 'tiaosaoFenlei'", BaseButton.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaosao_jiage, "field 'tiaosaoJiage' and method 'btnClick'");
    target.tiaosaoJiage = Utils.castView(view, R.id.tiaosao_jiage, "field 'tiaosaoJiage'", BaseButton.class);
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tiaosaoListview = Utils.findRequiredViewAsType(source, R.id.tiaosao_listview, "field 'tiaosaoListview'", ListView.class);
    // Bound as a plain View because TiaoSaoAty uses it only as the popup anchor, which needs no
    // particular type.
    target.tiaosaoView = Utils.findRequiredView(source, R.id.tiaosao_view, "field 'tiaosaoView'");
    target.tiaosaoRadiogroup = Utils.findRequiredViewAsType(source, R.id.tiaosao_radiogroup, "field 'tiaosaoRadiogroup'", RadioGroup.class);
    // initData configures this container's footer and load-more handler, so paging depends on this
    // binding.
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null target means unbind already ran, since unbind clears target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tiaosaoZonghe = null;
    target.tiaosaoFenlei = null;
    target.tiaosaoJiage = null;
    target.tiaosaoListview = null;
    target.tiaosaoView = null;
    target.tiaosaoRadiogroup = null;
    target.loadMoreListViewContainer = null;

    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;

    // Clearing target last makes a repeat unbind fail with IllegalStateException.
    this.target = null;
  }
}
