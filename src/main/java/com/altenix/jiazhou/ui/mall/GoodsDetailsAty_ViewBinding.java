/*
 * Connects GoodsDetailsAty's view fields to the views in its layout and routes taps on eight of
 * them to the activity's single btnClick method. The constructor resolves each view by id and
 * casts it to the field's type. For the clickable ones, it also stores the view in a private field
 * and attaches a debouncing listener that forwards the tapped view. btnClick can then tell the
 * views apart by their id. unbind nulls all twenty-nine target fields, detaches the eight
 * listeners, clears the stored views and finally drops the target, and it throws if it is called
 * again.
 */
package com.altenix.jiazhou.ui.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.jiazhou.R;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class GoodsDetailsAty_ViewBinding<T extends GoodsDetailsAty> implements Unbinder {
  /**
   * Referenced by every click listener through the constructor parameter, and nulled at the end of
   * unbind to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these eight view fields holds one clickable view so unbind can remove its listener;
   * they are not read anywhere else here.
   */
  private View view2131296559;

  private View view2131296561;

  private View view2131296560;

  private View view2131296557;

  private View view2131296562;

  private View view2131296810;

  private View view2131296837;

  private View view2131296807;

  /**
   * Views without a click handler are bound with findRequiredViewAsType, while clickable ones use
   * findRequiredView and castView so one reference serves both the field and the listener.
   */
  public GoodsDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.goodsdetailPinglunList = Utils.findRequiredViewAsType(source, R.id.goodsdetail_pinglun_list, "field 'goodsdetailPinglunList'", LinearListView.class);
    // Every listener forwards the tapped view unchanged, so the activity's btnClick must switch on
    // the view's id to pick the action.
    View view = Utils.findRequiredView(source, R.id.goodsdetail_chankanpinglun, "field 'goodsdetailChankanpinglun' and method 'btnClick'");
    target.goodsdetailChankanpinglun = Utils.castView(view, R.id.goodsdetail_chankanpinglun, "field 'goodsdetailChankanpinglun'", Button.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The local view variable is reused for each clickable view; it is assigned to the matching
    // stored field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.goodsdetail_choosegoods, "field 'goodsdetailChoosegoods' and method 'btnClick'");
    target.goodsdetailChoosegoods = Utils.castView(view, R.id.goodsdetail_choosegoods, "field 'goodsdetailChoosegoods'", ImageView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsdetail_chooseaddess, "field 'goodsdetailChooseaddess' and method 'btnClick'");
    target.goodsdetailChooseaddess = Utils.castView(view, R.id.goodsdetail_chooseaddess, "field 'goodsdetailChooseaddess'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsdetail_add_car, "field 'goodsdetailAddCar' and method 'btnClick'");
    target.goodsdetailAddCar = Utils.castView(view, R.id.goodsdetail_add_car, "field 'goodsdetailAddCar'", TextView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsdetail_goumai, "field 'goodsdetailGoumai' and method 'btnClick'");
    target.goodsdetailGoumai = Utils.castView(view, R.id.goodsdetail_goumai, "field 'goodsdetailGoumai'", TextView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The id passed here is spelled bannder_goodsdetails, and it must match the layout id exactly
    // for the lookup to succeed.
    target.bannerGoodsdetails = Utils.findRequiredViewAsType(source, R.id.bannder_goodsdetails, "field 'bannerGoodsdetails'", ConvenientBanner.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    target.tvBannerNum = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'tvBannerNum'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodSold = Utils.findRequiredViewAsType(source, R.id.tv_good_sold, "field 'tvGoodSold'", TextView.class);
    target.tvGuigeName = Utils.findRequiredViewAsType(source, R.id.tv_guige_name, "field 'tvGuigeName'", TextView.class);
    // The field name starts with a capital T, and the unbind below clears it under that same name.
    target.TvGoodCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_good_comment_num, "field 'TvGoodCommentNum'", TextView.class);
    target.tvCommentRate = Utils.findRequiredViewAsType(source, R.id.tv_comment_rate, "field 'tvCommentRate'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.imgvCollect = Utils.findRequiredViewAsType(source, R.id.imgv_collect, "field 'imgvCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linerly_collect, "field 'linerlyCollect' and method 'btnClick'");
    target.linerlyCollect = Utils.castView(view, R.id.linerly_collect, "field 'linerlyCollect'", LinearLayout.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.radiobtnDetails = Utils.findRequiredViewAsType(source, R.id.radiobtn_details, "field 'radiobtnDetails'", RadioButton.class);
    target.radiobtnParam = Utils.findRequiredViewAsType(source, R.id.radiobtn_param, "field 'radiobtnParam'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.paramListview = Utils.findRequiredViewAsType(source, R.id.param_listview, "field 'paramListview'", LinearListView.class);
    target.linerlayout = Utils.findRequiredViewAsType(source, R.id.linerlayout, "field 'linerlayout'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view class under this id is accepted.
    target.goodsdetailView = Utils.findRequiredView(source, R.id.goodsdetail_view, "field 'goodsdetailView'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // The service-phone row is a clickable LinearLayout, and a tap anywhere in it reaches
    // btnClick.
    view = Utils.findRequiredView(source, R.id.linerly_service_phone, "field 'linerlyServicePhone' and method 'btnClick'");
    target.linerlyServicePhone = Utils.castView(view, R.id.linerly_service_phone, "field 'linerlyServicePhone'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The last clickable binding, whose stored view field is the final one detached in unbind.
    view = Utils.findRequiredView(source, R.id.linerly_cart, "field 'linerlyCart' and method 'btnClick'");
    target.linerlyCart = Utils.castView(view, R.id.linerly_cart, "field 'linerlyCart'", LinearLayout.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  /**
   * The steps in unbind run in a fixed order: the fields are nulled first, then the listeners are
   * detached, and the target is cleared last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call fails here, before touching the stored views, which would already be null
    // and throw on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each nulled field lets the layout's views be collected even while the activity object is
    // still held.
    target.goodsdetailPinglunList = null;
    target.goodsdetailChankanpinglun = null;
    target.goodsdetailChoosegoods = null;
    target.goodsdetailChooseaddess = null;
    target.goodsdetailAddCar = null;
    target.goodsdetailGoumai = null;
    target.bannerGoodsdetails = null;
    target.tvBannerIndex = null;
    target.tvBannerNum = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvMarketPrice = null;
    target.tvGoodSold = null;
    target.tvGuigeName = null;
    target.TvGoodCommentNum = null;
    target.tvCommentRate = null;
    target.tvAddressName = null;
    target.imgvCollect = null;
    target.linerlyCollect = null;
    target.radiobtnDetails = null;
    target.radiobtnParam = null;
    target.radiogroup = null;
    target.webView = null;
    target.paramListview = null;
    target.linerlayout = null;
    target.goodsdetailView = null;
    target.tvScore = null;
    target.linerlyServicePhone = null;
    target.linerlyCart = null;

    // Listeners are removed in the same order they were attached, and each stored view is nulled
    // right after its listener is removed.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;

    // After this the binding cannot be reused, and a later unbind call throws
    // IllegalStateException.
    this.target = null;
  }
}
