/*
 * Binds the entrust-sell screen's views from a source view into the target's fields, routes clicks
 * on four of them to the target's btnClick, and undoes both in unbind. The constructor runs each
 * lookup in turn. Butterknife's findRequiredView throws IllegalStateException naming the field
 * when an id is absent, so a layout lacking any of these ids fails at construction. The four
 * private View fields keep the clickable views so unbind can detach their listeners after clearing
 * the target's fields. An instance serves one construct-then-unbind cycle; a second unbind throws
 * because target is already null.
 */
package com.altenix.jiazhou.ui.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class EntrustSellAty_ViewBinding<T extends EntrustSellAty> implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads a null value here as a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three View fields do the
   * same for their views.
   */
  private View imgvChoosePicView;

  private View linerlyChooseHeView;

  private View linerlyFaceView;

  private View fbtnIssueView;

  /**
   * The click listeners capture target, so it stays reachable through these views until unbind
   * removes the listeners.
   */
  public EntrustSellAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.photoRecyclerview = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'photoRecyclerview'", RecyclerView.class);
    View view;
    // The view is fetched once and used for both the typed field and the listener, so the cast and
    // the click binding refer to the same instance.
    view = Utils.findRequiredView(source, R.id.imgv_choose_pic, "field 'imgvChoosePic' and method 'btnClick'");
    target.imgvChoosePic = Utils.castView(view, R.id.imgv_choose_pic, "field 'imgvChoosePic'", ImageView.class);
    imgvChoosePicView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one is
    // handled, so a double tap calls btnClick once. p0 is the clicked view, which btnClick can
    // tell apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvHeName = Utils.findRequiredViewAsType(source, R.id.tv_he_name, "field 'tvHeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_choose_he, "field 'linerlyChooseHe' and method 'btnClick'");
    target.linerlyChooseHe = Utils.castView(view, R.id.linerly_choose_he, "field 'linerlyChooseHe'", LinearLayout.class);
    linerlyChooseHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editRoomNum = Utils.findRequiredViewAsType(source, R.id.edit_room_num, "field 'editRoomNum'", EditText.class);
    target.editHallNum = Utils.findRequiredViewAsType(source, R.id.edit_hall_num, "field 'editHallNum'", EditText.class);
    target.editToiletNum = Utils.findRequiredViewAsType(source, R.id.edit_toilet_num, "field 'editToiletNum'", EditText.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
    target.edidBuyPrice = Utils.findRequiredViewAsType(source, R.id.edid_buy_price, "field 'edidBuyPrice'", EditText.class);
    target.editToFloor = Utils.findRequiredViewAsType(source, R.id.edit_to_floor, "field 'editToFloor'", EditText.class);
    target.editAllFloor = Utils.findRequiredViewAsType(source, R.id.edit_all_floor, "field 'editAllFloor'", EditText.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_face, "field 'linerlyFace' and method 'btnClick'");
    target.linerlyFace = Utils.castView(view, R.id.linerly_face, "field 'linerlyFace'", LinearLayout.class);
    linerlyFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_issue, "field 'fbtnIssue' and method 'btnClick'");
    target.fbtnIssue = Utils.castView(view, R.id.fbtn_issue, "field 'fbtnIssue'", FButton.class);
    fbtnIssueView = view;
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
    // After the first unbind target is null, so a second call throws here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoRecyclerview = null;
    target.imgvChoosePic = null;
    target.tvHeName = null;
    target.linerlyChooseHe = null;
    target.editRoomNum = null;
    target.editHallNum = null;
    target.editToiletNum = null;
    target.editArea = null;
    target.edidBuyPrice = null;
    target.editToFloor = null;
    target.editAllFloor = null;
    target.tvFace = null;
    target.linerlyFace = null;
    target.editDesc = null;
    target.editName = null;
    target.editPhone = null;
    target.fbtnIssue = null;

    // Removing the listeners drops their captured reference to target, which nulling the fields
    // above leaves in place.
    imgvChoosePicView.setOnClickListener(null);
    imgvChoosePicView = null;
    linerlyChooseHeView.setOnClickListener(null);
    linerlyChooseHeView = null;
    linerlyFaceView.setOnClickListener(null);
    linerlyFaceView = null;
    fbtnIssueView.setOnClickListener(null);
    fbtnIssueView = null;

    this.target = null;
  }
}
