package com.altenix.jiazhou.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.altenix.jiazhou.R;

/**
 * Binds the views of ComplaintSuggrestAty in complaint_suggest_aty, and sends their clicks to btnClick.
 */
public class ComplaintSuggrestAty_ViewBinding<T extends ComplaintSuggrestAty> implements Unbinder {
  protected T target;

  private View complaintSugestSubmiteClickView;

  private View tvHomeClickView;

  public ComplaintSuggrestAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.complanitContent = Utils.findRequiredViewAsType(source, R.id.complanit_content, "field 'complanitContent'", EditText.class);
    target.complanitImagesRecylerview = Utils.findRequiredViewAsType(source, R.id.complanit_images_recylerview, "field 'complanitImagesRecylerview'", RecyclerView.class);
    target.complanitLianxiren = Utils.findRequiredViewAsType(source, R.id.complanit_lianxiren, "field 'complanitLianxiren'", TextView.class);
    target.complanitLianxidianhua = Utils.findRequiredViewAsType(source, R.id.complanit_lianxidianhua, "field 'complanitLianxidianhua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complaint_sugest_submite, "field 'complaintSugestSubmite' and method 'btnClick'");
    target.complaintSugestSubmite = Utils.castView(view, R.id.complaint_sugest_submite, "field 'complaintSugestSubmite'", FButton.class);
    complaintSugestSubmiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editHouse = Utils.findRequiredViewAsType(source, R.id.edit_house, "field 'editHouse'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerDepartment = Utils.findRequiredViewAsType(source, R.id.recycler_department, "field 'recyclerDepartment'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'btnClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phone = null;
    target.et_name = null;
    target.complanitContent = null;
    target.complanitImagesRecylerview = null;
    target.complanitLianxiren = null;
    target.complanitLianxidianhua = null;
    target.complaintSugestSubmite = null;
    target.editHouse = null;
    target.recyclerView = null;
    target.recyclerDepartment = null;
    target.tvAddress = null;
    target.tvDepartment = null;
    target.tvInfo = null;
    target.tvHome = null;
    target.tvTime = null;

    complaintSugestSubmiteClickView.setOnClickListener(null);
    complaintSugestSubmiteClickView = null;
    tvHomeClickView.setOnClickListener(null);
    tvHomeClickView = null;

    this.target = null;
  }
}
