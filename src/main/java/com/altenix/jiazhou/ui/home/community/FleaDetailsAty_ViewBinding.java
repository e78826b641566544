/*
 * Binds the views of the FleaDetailsAty layout into fields of the target activity and sends clicks
 * on five of them to target.btnClick. The constructor looks up each view by id in the source view
 * and casts it to its field type. It also keeps the five clickable views in private fields so
 * unbind can detach their listeners. unbind clears every target field, removes those listeners and
 * drops the target, so it may be called only once.
 */
package com.altenix.jiazhou.ui.home.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

/**
 * Generic over FleaDetailsAty and its subclasses, so one binding writes into the inherited fields
 * of any of them.
 */
public class FleaDetailsAty_ViewBinding<T extends FleaDetailsAty> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * This field and the four below exist only so unbind can remove the click listeners, because the
   * target fields holding the same views are nulled first.
   */
  private View viewLiuyan;

  private View viewZhan;

  private View viewCall;

  private View viewBack;

  private View viewSend;

  /**
   * Every lookup is required: a missing id makes ButterKnife throw IllegalStateException with the
   * quoted field description, so the source layout must contain all of these ids.
   */
  public FleaDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.imgvHead = Utils.findRequiredViewAsType(source, R.id.imgv_head, "field 'imgvHead'", CircularImageView.class);
    target.linerly = Utils.findRequiredViewAsType(source, R.id.linerly, "field 'linerly'", LinearLayout.class);
    target.listviewImgvs = Utils.findRequiredViewAsType(source, R.id.listview_imgvs, "field 'listviewImgvs'", LinearListView.class);
    target.listviewComment = Utils.findRequiredViewAsType(source, R.id.listview_comment, "field 'listviewComment'", LinearListView.class);
    target.linerlyFunction = Utils.findRequiredViewAsType(source, R.id.linerly_function, "field 'linerlyFunction'", LinearLayout.class);
    target.linerlyComment = Utils.findRequiredViewAsType(source, R.id.linerly_comment, "field 'linerlyComment'", LinearLayout.class);
    target.linerlyEmpty = Utils.findRequiredViewAsType(source, R.id.linerly_empty, "field 'linerlyEmpty'", LinearLayout.class);
    target.imgvSanjiao = Utils.findRequiredViewAsType(source, R.id.imgv_sanjiao, "field 'imgvSanjiao'", ImageView.class);
    // Fetched as a plain View first so the same instance can be cast into the field and also given
    // a listener; castView fails with the description if the type does not match.
    View view = Utils.findRequiredView(source, R.id.linerly_btn_liuyan, "field 'linerlyBtnLiuyan' and method 'btnClick'");
    target.linerlyBtnLiuyan = Utils.castView(view, R.id.linerly_btn_liuyan, "field 'linerlyBtnLiuyan'", LinearLayout.class);
    viewLiuyan = view;
    // All five clickable views share btnClick, which gets the clicked View and must tell them
    // apart itself, for example by id. The debouncing listener drops further clicks on any
    // debounced view until a main-thread post re-enables them, so a quick double tap calls
    // btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linerly_btn_zhan, "field 'linerlyBtnZhan' and method 'btnClick'");
    target.linerlyBtnZhan = Utils.castView(view, R.id.linerly_btn_zhan, "field 'linerlyBtnZhan'", LinearLayout.class);
    viewZhan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linerly_btn_call, "field 'linerlyBtnCall' and method 'btnClick'");
    target.linerlyBtnCall = Utils.castView(view, R.id.linerly_btn_call, "field 'linerlyBtnCall'", LinearLayout.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'btnClick'");
    target.imgvBack = Utils.castView(view, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgvDianZhan = Utils.findRequiredViewAsType(source, R.id.imgv_dian_zhan, "field 'imgvDianZhan'", ImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // Like the other four, this listener captures the constructor's target parameter, not
    // this.target, so nulling the field alone would not stop it.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'btnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvZhanNum = Utils.findRequiredViewAsType(source, R.id.tv_zhan_num, "field 'tvZhanNum'", TextView.class);
    target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'tvActionContent'", TextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvHead = null;
    target.linerly = null;
    target.listviewImgvs = null;
    target.listviewComment = null;
    target.linerlyFunction = null;
    target.linerlyComment = null;
    target.linerlyEmpty = null;
    target.imgvSanjiao = null;
    target.linerlyBtnLiuyan = null;
    target.linerlyBtnZhan = null;
    target.linerlyBtnCall = null;
    target.imgvBack = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvReadNum = null;
    target.tvPrice = null;
    target.imgvDianZhan = null;
    target.tvCommentNum = null;
    target.tvSend = null;
    target.tvZhanNum = null;
    target.tvActionContent = null;
    target.editComment = null;

    // Without this, the views would keep the anonymous listeners, which still reference the
    // activity through the captured target.
    viewLiuyan.setOnClickListener(null);
    viewLiuyan = null;
    viewZhan.setOnClickListener(null);
    viewZhan = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSend.setOnClickListener(null);
    viewSend = null;

    // Cleared last, so a repeated unbind is caught by the check above.
    this.target = null;
  }
}
