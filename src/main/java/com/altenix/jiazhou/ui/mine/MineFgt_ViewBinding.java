/*
 * Connects MineFgt to its layout. The constructor looks up ten views by id into the fragment's
 * fields and puts a debouncing click listener on twenty-four views, each of which forwards the
 * click to target.btnClick. Each clicked view is also kept in a private field so that unbind can
 * later clear its listener. unbind nulls the fragment's fields, detaches every listener and drops
 * target, so calling it a second time throws.
 */
package com.altenix.jiazhou.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;

public class MineFgt_ViewBinding<T extends MineFgt> implements Unbinder {
  /**
   * The fragment whose fields and btnClick this binding uses. unbind clears it and checks it first
   * to reject a second call.
   */
  protected T target;

  /**
   * Each view field below keeps one clicked view so that unbind can remove its listener and then
   * drop the reference.
   */
  private View view2131297520;

  private View view2131297134;

  private View view2131297518;

  private View view2131297133;

  private View view2131296679;

  private View view2131297138;

  private View view2131297140;

  private View view2131297139;

  private View view2131297141;

  private View view2131296944;

  private View view2131297513;

  private View view2131296945;

  private View view2131296943;

  private View view2131296946;

  private View view2131296947;

  private View view2131297512;

  private View view2131297451;

  private View view2131297135;

  private View view2131297372;

  private View view2131296692;

  private View view2131297516;

  private View view2131296864;

  private View view2131297495;

  private View view2131297494;

  /**
   * This must run after the layout holding every id below has been inflated into source. A missing
   * id stops construction with an exception, so a layout change that drops one of these views
   * breaks the whole binding.
   */
  public MineFgt_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it. The quoted text names the field in
    // the error raised when the view is absent or of another type.
    target.imgvMineHead = Utils.findRequiredViewAsType(source, R.id.imgv_mine_head, "field 'imgvMineHead'", CircularImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    // This view is both a field and a click source. It is found once as a plain View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_mine_renzheng, "field 'tvMineRenzheng' and method 'btnClick'");
    target.tvMineRenzheng = Utils.castView(view, R.id.tv_mine_renzheng, "field 'tvMineRenzheng'", TextView.class);
    view2131297520 = view;
    // DebouncingOnClickListener filters out clicks that follow too quickly and calls doClick for
    // the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so btnClick can switch on its id. Every clickable view
        // here gets the same forwarding.
        target.btnClick(p0);
      }
    });
    // The four order-count badges and the balance, suggestion-count and score text views are
    // fields only and get no listener.
    target.tvDfkNum = Utils.findRequiredViewAsType(source, R.id.tv_dfk_num, "field 'tvDfkNum'", TextView.class);
    target.tvDshNum = Utils.findRequiredViewAsType(source, R.id.tv_dsh_num, "field 'tvDshNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvTkshNum = Utils.findRequiredViewAsType(source, R.id.tv_tksh_num, "field 'tvTkshNum'", TextView.class);
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    target.tvSuggrestNum = Utils.findRequiredViewAsType(source, R.id.tv_suggrest_num, "field 'tvSuggrestNum'", TextView.class);
    target.tvCore = Utils.findRequiredViewAsType(source, R.id.tv_mine_core, "field 'tvCore'", TextView.class);
    // In btnClick this row leads to mallOrder, as do the four relatly_order rows further down.
    view = Utils.findRequiredView(source, R.id.relatly_mine_order, "method 'btnClick'");
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Paid orders: btnClick opens them for a logged-in user and opens the login screen otherwise.
    view = Utils.findRequiredView(source, R.id.tv_mine_paid, "method 'btnClick'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Score row: btnClick passes the score from the fragment's current info on to the score
    // screen.
    view = Utils.findRequiredView(source, R.id.relatly_mine_core, "method 'btnClick'");
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Message icon: this entry is login-guarded in btnClick.
    view = Utils.findRequiredView(source, R.id.imgv_message, "method 'btnClick'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // relatly_order_dfk, _dsh, _dpj and _tush each reach their own mallOrder case in btnClick.
    view = Utils.findRequiredView(source, R.id.relatly_order_dfk, "method 'btnClick'");
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_order_dsh, "method 'btnClick'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_order_dpj, "method 'btnClick'");
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatly_order_tush, "method 'btnClick'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Collection entry: this entry is login-guarded in btnClick.
    view = Utils.findRequiredView(source, R.id.mine_tv_collect, "method 'btnClick'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Cooperation entry: btnClick opens a web page with ACTION_VIEW and no login check.
    view = Utils.findRequiredView(source, R.id.tv_mine_cooperation, "method 'btnClick'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // House center: this entry is login-guarded in btnClick.
    view = Utils.findRequiredView(source, R.id.mine_tv_house_center, "method 'btnClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Action list: this entry is login-guarded in btnClick.
    view = Utils.findRequiredView(source, R.id.mine_tv_action, "method 'btnClick'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Housekeeping orders: this entry is login-guarded in btnClick.
    view = Utils.findRequiredView(source, R.id.mine_tv_housekeep_order, "method 'btnClick'");
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Payment history: btnClick opens the housing-estate screen with type "jiaofeijilu" when the
    // user is logged in.
    view = Utils.findRequiredView(source, R.id.mine_tv_payment_history, "method 'btnClick'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Its btnClick case starts a screen for result with request code 100, which
    // MineFgt.onActivityResult handles.
    view = Utils.findRequiredView(source, R.id.tv_mine_baoshi_order, "method 'btnClick'");
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Feedback entry: btnClick sends type "2" to the complaint screen.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'btnClick'");
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Wallet entry: opened in btnClick with no login check.
    view = Utils.findRequiredView(source, R.id.relatly_mine_wallet, "method 'btnClick'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Account management: opened in btnClick with no login check.
    view = Utils.findRequiredView(source, R.id.tv_account_manger, "method 'btnClick'");
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Settings entry: opened in btnClick with no login check.
    view = Utils.findRequiredView(source, R.id.imgv_setting, "method 'btnClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // This id and the tv_mine_renzheng view bound first share one case in btnClick.
    view = Utils.findRequiredView(source, R.id.tv_mine_housing_estate, "method 'btnClick'");
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Opens the evaluation record screen in btnClick with no extras.
    view = Utils.findRequiredView(source, R.id.ll_mine_complaint_suggrest, "method 'btnClick'");
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Invoice rise: btnClick builds its own bundle with type "2".
    view = Utils.findRequiredView(source, R.id.tv_invoice_rise, "method 'btnClick'");
    view2131297495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Every id bound here must have a case in MineFgt.btnClick. A click on an id without a case
    // would pass through the switch with no effect.
    view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'btnClick'");
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is already null by then.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment no longer holds these views. Any MineFgt method that touches them
    // later will meet null.
    target.imgvMineHead = null;
    target.tvMineName = null;
    target.tvMineRenzheng = null;
    target.tvDfkNum = null;
    target.tvDshNum = null;
    target.tvCommentNum = null;
    target.tvTkshNum = null;
    target.tvMineBalance = null;
    target.tvSuggrestNum = null;
    target.tvCore = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the fragment.
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;

    // Cleared last, because the null check at the top of unbind depends on it.
    this.target = null;
  }
}
