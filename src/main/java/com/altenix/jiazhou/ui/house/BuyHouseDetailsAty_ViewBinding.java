/*
 * Copies views from the inflated layout into the detail activity's fields by id, and hooks the
 * reserve button to the activity's btnClick handler. unbind later nulls every field and detaches
 * that listener. The constructor must run before the activity reads any bound field, and unbind
 * may run only once because it clears the stored target.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class BuyHouseDetailsAty_ViewBinding<T extends BuyHouseDetailsAty> implements Unbinder {
  protected T target;

  /**
   * Keeps the reserve button's view apart from the target field, so unbind can still remove its
   * click listener after that field has been nulled.
   */
  private View view2131296528;

  public BuyHouseDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type stops binding with an
    // error that carries the quoted field description.
    target.imgvHousePic = Utils.findRequiredViewAsType(source, R.id.imgv_house_pic, "field 'imgvHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'tvHouseTime'", TextView.class);
    // The reserve button is first fetched as a plain View because the same object is both cast
    // into the field and used as the click source.
    View view = Utils.findRequiredView(source, R.id.fbtn_reserver, "field 'fbtnReserver' and method 'btnClick'");
    target.fbtnReserver = Utils.castView(view, R.id.fbtn_reserver, "field 'fbtnReserver'", FButton.class);
    view2131296528 = view;
    // The debouncing listener lets only the first of several rapid taps reach btnClick, so a
    // double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseMmPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_mm_price, "field 'tvHouseMmPrice'", TextView.class);
    target.tvHouseFuxing = Utils.findRequiredViewAsType(source, R.id.tv_house_fuxing, "field 'tvHouseFuxing'", TextView.class);
    target.tvHouseMianji = Utils.findRequiredViewAsType(source, R.id.tv_house_mianji, "field 'tvHouseMianji'", TextView.class);
    target.tvHouseLoucheng = Utils.findRequiredViewAsType(source, R.id.tv_house_loucheng, "field 'tvHouseLoucheng'", TextView.class);
    target.tvHouseChaoxiang = Utils.findRequiredViewAsType(source, R.id.tv_house_chaoxiang, "field 'tvHouseChaoxiang'", TextView.class);
    target.tvHouseZhuangxiu = Utils.findRequiredViewAsType(source, R.id.tv_house_zhuangxiu, "field 'tvHouseZhuangxiu'", TextView.class);
    target.tvHouseNiandai = Utils.findRequiredViewAsType(source, R.id.tv_house_niandai, "field 'tvHouseNiandai'", TextView.class);
    target.tvHouseDesc = Utils.findRequiredViewAsType(source, R.id.tv_house_desc, "field 'tvHouseDesc'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvHousePic = null;
    target.tvHouseName = null;
    target.tvHouseTime = null;
    target.fbtnReserver = null;
    target.tvHousePrice = null;
    target.tvHouseMmPrice = null;
    target.tvHouseFuxing = null;
    target.tvHouseMianji = null;
    target.tvHouseLoucheng = null;
    target.tvHouseChaoxiang = null;
    target.tvHouseZhuangxiu = null;
    target.tvHouseNiandai = null;
    target.tvHouseDesc = null;
    target.webView = null;
    target.listView = null;

    // Clearing the listener drops the anonymous listener's hold on the activity, which it captured
    // through the final target parameter.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;

    this.target = null;
  }
}
