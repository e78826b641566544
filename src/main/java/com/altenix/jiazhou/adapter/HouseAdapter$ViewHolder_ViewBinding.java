/*
 * Connects HouseAdapter.ViewHolder fields to views of a row layout through ButterKnife. The
 * constructor looks up nine views by id in the source view and stores them in the holder; unbind
 * later clears those fields and drops the holder, and may succeed only once.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class HouseAdapter$ViewHolder_ViewBinding<T extends HouseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HouseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the quoted field name if the id is absent or the
    // view has the wrong type, so both HouseAdapter row layouts must contain every one of these
    // ids.
    target.imgvHousePic = Utils.findRequiredViewAsType(source, R.id.imgv_house_pic, "field 'imgvHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvhouseKeyword1 = Utils.findRequiredViewAsType(source, R.id.tvhouse_keyword_1, "field 'tvhouseKeyword1'", TextView.class);
    target.tvhouseKeyword2 = Utils.findRequiredViewAsType(source, R.id.tvhouse_keyword_2, "field 'tvhouseKeyword2'", TextView.class);
    target.tvhouseKeyword3 = Utils.findRequiredViewAsType(source, R.id.tvhouse_keyword_3, "field 'tvhouseKeyword3'", TextView.class);
    target.tvhouseKeyword4 = Utils.findRequiredViewAsType(source, R.id.tvhouse_keyword_4, "field 'tvhouseKeyword4'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which is how repeated unbinding is
    // reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvHousePic = null;
    target.tvHouseName = null;
    target.tvHouseInfo = null;
    target.tvHouseAddress = null;
    target.tvHousePrice = null;
    target.tvhouseKeyword1 = null;
    target.tvhouseKeyword2 = null;
    target.tvhouseKeyword3 = null;
    target.tvhouseKeyword4 = null;

    this.target = null;
  }
}
