package com.altenix.jiazhou.ui.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.view.FButton;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.altenix.jiazhou.R;

/**
 * Binds the views of RentOutAty in house_rent_out_aty, and sends their clicks to btnClick.
 */
public class RentOutAty_ViewBinding<T extends RentOutAty> implements Unbinder {
  protected T target;

  private View linerlyPayWayClickView;

  private View imgvChoosePicClickView;

  private View fbtnReserverClickView;

  private View linerlyChooseHeClickView;

  public RentOutAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.radobtnLady = Utils.findRequiredViewAsType(source, R.id.radobtn_lady, "field 'radobtnLady'", RadioButton.class);
    target.radobtnSir = Utils.findRequiredViewAsType(source, R.id.radobtn_sir, "field 'radobtnSir'", RadioButton.class);
    target.radogroupSex = Utils.findRequiredViewAsType(source, R.id.radogroup_sex, "field 'radogroupSex'", RadioGroup.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_pay_way, "field 'linerlyPayWay' and method 'btnClick'");
    target.linerlyPayWay = Utils.castView(view, R.id.linerly_pay_way, "field 'linerlyPayWay'", LinearLayout.class);
    linerlyPayWayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.leaseRadobtnZhengzhu = Utils.findRequiredViewAsType(source, R.id.lease_radobtn_zhengzhu, "field 'leaseRadobtnZhengzhu'", RadioButton.class);
    target.leaseRadobtnHezhu = Utils.findRequiredViewAsType(source, R.id.lease_radobtn_hezhu, "field 'leaseRadobtnHezhu'", RadioButton.class);
    target.leaseRadobtnBuxian = Utils.findRequiredViewAsType(source, R.id.lease_radobtn_buxian, "field 'leaseRadobtnBuxian'", RadioButton.class);
    target.leaseRadiogrupType = Utils.findRequiredViewAsType(source, R.id.lease_radiogrup_type, "field 'leaseRadiogrupType'", RadioGroup.class);
    target.editRentPrice = Utils.findRequiredViewAsType(source, R.id.edit_rent_price, "field 'editRentPrice'", EditText.class);
    target.facilityFlowlayout = Utils.findRequiredViewAsType(source, R.id.facility_flowlayout, "field 'facilityFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.imgv_choose_pic, "field 'imgvChoosePic' and method 'btnClick'");
    target.imgvChoosePic = Utils.castView(view, R.id.imgv_choose_pic, "field 'imgvChoosePic'", ImageView.class);
    imgvChoosePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.photoRecyclerview = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'photoRecyclerview'", RecyclerView.class);
    target.editToiletNum = Utils.findRequiredViewAsType(source, R.id.edit_toilet_num, "field 'editToiletNum'", EditText.class);
    target.editHallNum = Utils.findRequiredViewAsType(source, R.id.edit_hall_num, "field 'editHallNum'", EditText.class);
    target.editRoomNum = Utils.findRequiredViewAsType(source, R.id.edit_room_num, "field 'editRoomNum'", EditText.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbtn_reserver, "field 'fbtnReserver' and method 'btnClick'");
    target.fbtnReserver = Utils.castView(view, R.id.fbtn_reserver, "field 'fbtnReserver'", FButton.class);
    fbtnReserverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvHeName = Utils.findRequiredViewAsType(source, R.id.tv_he_name, "field 'tvHeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linerly_choose_he, "field 'linerlyChooseHe' and method 'btnClick'");
    target.linerlyChooseHe = Utils.castView(view, R.id.linerly_choose_he, "field 'linerlyChooseHe'", LinearLayout.class);
    linerlyChooseHeClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radobtnLady = null;
    target.radobtnSir = null;
    target.radogroupSex = null;
    target.editName = null;
    target.editPhone = null;
    target.tvPayWay = null;
    target.linerlyPayWay = null;
    target.leaseRadobtnZhengzhu = null;
    target.leaseRadobtnHezhu = null;
    target.leaseRadobtnBuxian = null;
    target.leaseRadiogrupType = null;
    target.editRentPrice = null;
    target.facilityFlowlayout = null;
    target.imgvChoosePic = null;
    target.photoRecyclerview = null;
    target.editToiletNum = null;
    target.editHallNum = null;
    target.editRoomNum = null;
    target.editDesc = null;
    target.editArea = null;
    target.fbtnReserver = null;
    target.tvHeName = null;
    target.linerlyChooseHe = null;

    linerlyPayWayClickView.setOnClickListener(null);
    linerlyPayWayClickView = null;
    imgvChoosePicClickView.setOnClickListener(null);
    imgvChoosePicClickView = null;
    fbtnReserverClickView.setOnClickListener(null);
    fbtnReserverClickView = null;
    linerlyChooseHeClickView.setOnClickListener(null);
    linerlyChooseHeClickView = null;

    this.target = null;
  }
}
