/*
 * Connects the home fragment's layout to a HomeFgt target. The constructor looks up each view by
 * resource id inside source and stores it in a field on the target. For twelve of those views it
 * also installs a click listener that forwards to target.btnClick, so one fragment method receives
 * every tap along with the tapped view. The views that got listeners are also kept in private
 * fields, because unbind needs them to detach those listeners after it clears the target's fields.
 * unbind may run only once.
 */
package com.altenix.jiazhou.ui.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.NoticeView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HomeFgt_ViewBinding<T extends HomeFgt> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the other private View fields exist only so unbind can remove the click listeners the
   * constructor set; most of the same views are also stored on the target.
   */
  private View homeSaoyisaoView;

  private View homePlotnameView;

  private View homeMyNewsLogView;

  private View homeMystewardView;

  private View homeMypassportView;

  private View recommendImgv1View;

  private View recommendImgv2View;

  private View recommendImgv3View;

  private View recommendImgv4View;

  private View homeHostMoerView;

  private View relatlyMoreGoodView;

  /**
   * The target has no field for iv_notify, so this is the only reference the binding keeps to that
   * view.
   */
  private View ivNotifyView;

  /**
   * source must already contain every id listed below. findRequiredView and findRequiredViewAsType
   * throw IllegalStateException quoting the field or method text when an id is missing, and
   * castView fails when the view has an unexpected class. A layout change that drops or retypes
   * any of these views therefore fails here, at bind time.
   */
  public HomeFgt_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable lookup; each result is copied to its own private field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.home_saoyisao, "field 'homeSaoyisao' and method 'btnClick'");
    target.homeSaoyisao = Utils.castView(view, R.id.home_saoyisao, "field 'homeSaoyisao'", LinearLayout.class);
    homeSaoyisaoView = view;
    // DebouncingOnClickListener drops further clicks until the pending one has been dispatched, so
    // a quick double tap reaches btnClick once; p0 is the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_plotname, "field 'homePlotname' and method 'btnClick'");
    target.homePlotname = Utils.castView(view, R.id.home_plotname, "field 'homePlotname'", TextView.class);
    homePlotnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // homeMySteward (R.id.home_my_steward) is a different field and view from homeMysteward
    // (R.id.home_mysteward) further down. It gets no listener, so it is a direct typed lookup with
    // no private reference.
    target.homeMySteward = Utils.findRequiredViewAsType(source, R.id.home_my_steward, "field 'homeMySteward'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_my_news_log, "field 'homeMyNewsLog' and method 'btnClick'");
    target.homeMyNewsLog = Utils.castView(view, R.id.home_my_news_log, "field 'homeMyNewsLog'", ImageView.class);
    homeMyNewsLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType have no click handler, so unbind only has to null
    // their target field.
    target.homeMyNews = Utils.findRequiredViewAsType(source, R.id.home_my_news, "field 'homeMyNews'", LinearLayout.class);
    target.homeConvenientBanner = Utils.findRequiredViewAsType(source, R.id.home_convenientBanner, "field 'homeConvenientBanner'", ConvenientBanner.class);
    target.homeConvenientBannerMenus = Utils.findRequiredViewAsType(source, R.id.home_convenientBanner_menus, "field 'homeConvenientBannerMenus'", ConvenientBanner.class);
    target.homeConvenientBannerNews = Utils.findRequiredViewAsType(source, R.id.home_convenientBanner_news, "field 'homeConvenientBannerNews'", NoticeView.class);
    view = Utils.findRequiredView(source, R.id.home_mysteward, "field 'homeMysteward' and method 'btnClick'");
    target.homeMysteward = Utils.castView(view, R.id.home_mysteward, "field 'homeMysteward'", ImageView.class);
    homeMystewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mypassport, "field 'homeMypassport' and method 'btnClick'");
    target.homeMypassport = Utils.castView(view, R.id.home_mypassport, "field 'homeMypassport'", ImageView.class);
    homeMypassportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_1, "field 'recommendImgv1' and method 'btnClick'");
    target.recommendImgv1 = Utils.castView(view, R.id.recommend_imgv_1, "field 'recommendImgv1'", ImageView.class);
    recommendImgv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_2, "field 'recommendImgv2' and method 'btnClick'");
    target.recommendImgv2 = Utils.castView(view, R.id.recommend_imgv_2, "field 'recommendImgv2'", ImageView.class);
    recommendImgv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_3, "field 'recommendImgv3' and method 'btnClick'");
    target.recommendImgv3 = Utils.castView(view, R.id.recommend_imgv_3, "field 'recommendImgv3'", ImageView.class);
    recommendImgv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_4, "field 'recommendImgv4' and method 'btnClick'");
    target.recommendImgv4 = Utils.castView(view, R.id.recommend_imgv_4, "field 'recommendImgv4'", ImageView.class);
    recommendImgv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_host_moer, "field 'homeHostMoer' and method 'btnClick'");
    target.homeHostMoer = Utils.castView(view, R.id.home_host_moer, "field 'homeHostMoer'", TextView.class);
    homeHostMoerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvGoodMore = Utils.findRequiredViewAsType(source, R.id.tv_good_more, "field 'tvGoodMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatly_more_good, "field 'relatlyMoreGood' and method 'btnClick'");
    target.relatlyMoreGood = Utils.castView(view, R.id.relatly_more_good, "field 'relatlyMoreGood'", RelativeLayout.class);
    relatlyMoreGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // These are plain typed lookups; if the layout gives, for example, ptr_frame a different class
    // than PtrFrameLayout, binding throws instead of storing a wrong view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.informationRlv = Utils.findRequiredViewAsType(source, R.id.information_rlv, "field 'informationRlv'", RecyclerView.class);
    target.informationLl = Utils.findRequiredViewAsType(source, R.id.information_ll, "field 'informationLl'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    // The description text names only the method because nothing is written to the target for this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_notify, "method 'btnClick'");
    ivNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and all the clearing below use one reference.
    T target = this.target;
    // A second call finds target already null and throws before touching the private view fields,
    // which the first call has cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block the fragment no longer holds any bound view, and fragment code that reads
    // these fields afterwards gets null.
    target.homeSaoyisao = null;
    target.homePlotname = null;
    target.homeMySteward = null;
    target.homeMyNewsLog = null;
    target.homeMyNews = null;
    target.homeConvenientBanner = null;
    target.homeConvenientBannerMenus = null;
    target.homeConvenientBannerNews = null;
    target.homeMysteward = null;
    target.homeMypassport = null;
    target.recommendImgv1 = null;
    target.recommendImgv2 = null;
    target.recommendImgv3 = null;
    target.recommendImgv4 = null;
    target.homeHostMoer = null;
    target.tvGoodMore = null;
    target.relatlyMoreGood = null;
    target.recyclerView = null;
    target.informationRlv = null;
    target.informationLl = null;
    target.nsv = null;
    target.ptrFrame = null;

    // Each detach removes the view's reference to an anonymous listener that captures target. The
    // twelve pairs here match the twelve setOnClickListener calls in the constructor one for one,
    // so any new clickable view needs both a bind step and a detach step.
    homeSaoyisaoView.setOnClickListener(null);
    homeSaoyisaoView = null;
    homePlotnameView.setOnClickListener(null);
    homePlotnameView = null;
    homeMyNewsLogView.setOnClickListener(null);
    homeMyNewsLogView = null;
    homeMystewardView.setOnClickListener(null);
    homeMystewardView = null;
    homeMypassportView.setOnClickListener(null);
    homeMypassportView = null;
    recommendImgv1View.setOnClickListener(null);
    recommendImgv1View = null;
    recommendImgv2View.setOnClickListener(null);
    recommendImgv2View = null;
    recommendImgv3View.setOnClickListener(null);
    recommendImgv3View = null;
    recommendImgv4View.setOnClickListener(null);
    recommendImgv4View = null;
    homeHostMoerView.setOnClickListener(null);
    homeHostMoerView = null;
    relatlyMoreGoodView.setOnClickListener(null);
    relatlyMoreGoodView = null;
    ivNotifyView.setOnClickListener(null);
    ivNotifyView = null;
    // Cleared last, so the check at the top catches any later call.
    this.target = null;
  }
}
