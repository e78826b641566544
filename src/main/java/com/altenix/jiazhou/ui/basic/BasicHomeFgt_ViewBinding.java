/*
 * Looks up the views of a BasicHomeFgt layout under a given root, stores them in the fragment's
 * fields, and forwards clicks on twelve of them to the fragment's single btnClick(View) handler.
 * That handler must tell the views apart by the clicked view's id. The constructor does all the
 * binding at once. unbind() reverses it by nulling every field it set, detaching each click
 * listener it installed, and finally clearing target. target is the state the two share: non-null
 * means bound and null means already unbound, so unbind() can succeed only once per binding.
 */
package com.altenix.jiazhou.ui.basic;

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

public class BasicHomeFgt_ViewBinding<T extends BasicHomeFgt> implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set to null at the end of unbind() and is checked
   * there as the already-cleared guard.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the exact view a listener was put on. This lets unbind() remove
   * that listener even after the fragment's own field for the view has been nulled.
   */
  private View homeSaoyisaoClickView;

  private View homePlotnameClickView;

  private View homeMyNewsLogClickView;

  private View homeMystewardClickView;

  private View homeMypassportClickView;

  private View recommendImgv1ClickView;

  private View recommendImgv2ClickView;

  private View recommendImgv3ClickView;

  private View recommendImgv4ClickView;

  private View homeHostMoerClickView;

  private View relatlyMoreGoodClickView;

  /**
   * The notify icon has a listener but no matching field on the fragment, so this is the only
   * reference to it.
   */
  private View ivNotifyClickView;

  /**
   * Every lookup is required. If source lacks one of the ids, or the view has a different class
   * from the one named, the ButterKnife helpers throw IllegalStateException with the quoted
   * description in the message. Binding then stops partway, leaving the fragment half filled.
   */
  public BasicHomeFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the found
    // view is a LinearLayout before storing it.
    view = Utils.findRequiredView(source, R.id.home_saoyisao, "field 'homeSaoyisao' and method 'btnClick'");
    target.homeSaoyisao = Utils.castView(view, R.id.home_saoyisao, "field 'homeSaoyisao'", LinearLayout.class);
    homeSaoyisaoClickView = view;
    // DebouncingOnClickListener drops further debounced clicks until the current one is handled
    // and the main loop moves on, so a quick double tap calls btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target. That is why unbind() must remove it:
        // otherwise the view keeps the fragment reachable.
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_plotname, "field 'homePlotname' and method 'btnClick'");
    target.homePlotname = Utils.castView(view, R.id.home_plotname, "field 'homePlotname'", TextView.class);
    homePlotnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // home_my_steward binds to homeMySteward, a LinearLayout with no click. It is distinct from
    // home_mysteward below, which binds to homeMysteward, a clickable ImageView; the two fields
    // differ only in letter case.
    target.homeMySteward = Utils.findRequiredViewAsType(source, R.id.home_my_steward, "field 'homeMySteward'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_my_news_log, "field 'homeMyNewsLog' and method 'btnClick'");
    target.homeMyNewsLog = Utils.castView(view, R.id.home_my_news_log, "field 'homeMyNewsLog'", ImageView.class);
    homeMyNewsLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.homeMyNews = Utils.findRequiredViewAsType(source, R.id.home_my_news, "field 'homeMyNews'", LinearLayout.class);
    target.homeConvenientBanner = Utils.findRequiredViewAsType(source, R.id.home_convenientBanner, "field 'homeConvenientBanner'", ConvenientBanner.class);
    // This uses the same ConvenientBanner class as homeConvenientBanner, but a separate view id
    // and a separate field.
    target.homeConvenientBannerMenus = Utils.findRequiredViewAsType(source, R.id.home_convenientBanner_menus, "field 'homeConvenientBannerMenus'", ConvenientBanner.class);
    target.homeConvenientBannerNews = Utils.findRequiredViewAsType(source, R.id.home_convenientBanner_news, "field 'homeConvenientBannerNews'", NoticeView.class);
    view = Utils.findRequiredView(source, R.id.home_mysteward, "field 'homeMysteward' and method 'btnClick'");
    target.homeMysteward = Utils.castView(view, R.id.home_mysteward, "field 'homeMysteward'", ImageView.class);
    homeMystewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mypassport, "field 'homeMypassport' and method 'btnClick'");
    target.homeMypassport = Utils.castView(view, R.id.home_mypassport, "field 'homeMypassport'", ImageView.class);
    homeMypassportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_1, "field 'recommendImgv1' and method 'btnClick'");
    target.recommendImgv1 = Utils.castView(view, R.id.recommend_imgv_1, "field 'recommendImgv1'", ImageView.class);
    recommendImgv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_2, "field 'recommendImgv2' and method 'btnClick'");
    target.recommendImgv2 = Utils.castView(view, R.id.recommend_imgv_2, "field 'recommendImgv2'", ImageView.class);
    recommendImgv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_3, "field 'recommendImgv3' and method 'btnClick'");
    target.recommendImgv3 = Utils.castView(view, R.id.recommend_imgv_3, "field 'recommendImgv3'", ImageView.class);
    recommendImgv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_imgv_4, "field 'recommendImgv4' and method 'btnClick'");
    target.recommendImgv4 = Utils.castView(view, R.id.recommend_imgv_4, "field 'recommendImgv4'", ImageView.class);
    recommendImgv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_host_moer, "field 'homeHostMoer' and method 'btnClick'");
    target.homeHostMoer = Utils.castView(view, R.id.home_host_moer, "field 'homeHostMoer'", TextView.class);
    homeHostMoerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // tvGoodMore gets no listener; only relatlyMoreGood, bound next, forwards clicks.
    target.tvGoodMore = Utils.findRequiredViewAsType(source, R.id.tv_good_more, "field 'tvGoodMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatly_more_good, "field 'relatlyMoreGood' and method 'btnClick'");
    target.relatlyMoreGood = Utils.castView(view, R.id.relatly_more_good, "field 'relatlyMoreGood'", RelativeLayout.class);
    relatlyMoreGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.informationRlv = Utils.findRequiredViewAsType(source, R.id.information_rlv, "field 'informationRlv'", RecyclerView.class);
    target.informationLl = Utils.findRequiredViewAsType(source, R.id.information_ll, "field 'informationLl'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    // iv_notify is bound for its click only, so no castView is needed and the fragment gets no
    // field for it.
    view = Utils.findRequiredView(source, R.id.iv_notify, "method 'btnClick'");
    ivNotifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  /**
   * Calling unbind() a second time throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before listeners. This list must match the fields assigned in the
    // constructor, or a view would stay referenced after unbind.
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

    // Setting the listener to null drops the anonymous class that holds target. The view field is
    // then nulled too, so this binding keeps no view alive.
    homeSaoyisaoClickView.setOnClickListener(null);
    homeSaoyisaoClickView = null;
    homePlotnameClickView.setOnClickListener(null);
    homePlotnameClickView = null;
    homeMyNewsLogClickView.setOnClickListener(null);
    homeMyNewsLogClickView = null;
    homeMystewardClickView.setOnClickListener(null);
    homeMystewardClickView = null;
    homeMypassportClickView.setOnClickListener(null);
    homeMypassportClickView = null;
    recommendImgv1ClickView.setOnClickListener(null);
    recommendImgv1ClickView = null;
    recommendImgv2ClickView.setOnClickListener(null);
    recommendImgv2ClickView = null;
    recommendImgv3ClickView.setOnClickListener(null);
    recommendImgv3ClickView = null;
    recommendImgv4ClickView.setOnClickListener(null);
    recommendImgv4ClickView = null;
    homeHostMoerClickView.setOnClickListener(null);
    homeHostMoerClickView = null;
    relatlyMoreGoodClickView.setOnClickListener(null);
    relatlyMoreGoodClickView = null;
    ivNotifyClickView.setOnClickListener(null);
    ivNotifyClickView = null;

    // target is cleared last; from here on any unbind() call hits the guard above.
    this.target = null;
  }
}
