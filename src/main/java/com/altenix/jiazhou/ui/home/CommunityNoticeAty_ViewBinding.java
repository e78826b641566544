package com.altenix.jiazhou.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.altenix.jiazhou.R;

/**
 * Binds the views of CommunityNoticeAty in commnuity_notice_aty, and sends their clicks to btnClick.
 */
public class CommunityNoticeAty_ViewBinding<T extends CommunityNoticeAty> implements Unbinder {
  protected T target;

  private View tvRemarkClickView;

  public CommunityNoticeAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.communtiyDetailsTitle = Utils.findRequiredViewAsType(source, R.id.communty_details_title, "field 'communtiyDetailsTitle'", TextView.class);
    target.communtiyDetailsTime = Utils.findRequiredViewAsType(source, R.id.communty_details_time, "field 'communtiyDetailsTime'", TextView.class);
    target.communtiyDetailsWeb = Utils.findRequiredViewAsType(source, R.id.communty_details_web, "field 'communtiyDetailsWeb'", WebView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'btnClick'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    tvRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.communtiyDetailsTitle = null;
    target.communtiyDetailsTime = null;
    target.communtiyDetailsWeb = null;
    target.etRemark = null;
    target.tvRemark = null;
    target.recyclerView = null;
    target.tvCommentNum = null;
    target.ptrFrame = null;
    target.scrollView = null;

    tvRemarkClickView.setOnClickListener(null);
    tvRemarkClickView = null;

    this.target = null;
  }
}
