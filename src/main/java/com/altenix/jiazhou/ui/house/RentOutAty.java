/*
 * Collects a rental listing and submits it through Home.trustrent. The listing holds a community
 * picked in SetHeAty, room, hall and toilet counts, area, rent, rent mode, facility checkboxes, a
 * contact name, phone and title, a payment method and photos. Results from Home come back through
 * onSuccess and onError, keyed by request code: 0 loads the payment options into paywayList, and 1
 * reports the submit result, opens HouseCenterAty and finishes. Cropped or compressed photos from
 * CropHelper are appended to imgs, which MyPicAdapter shows together with an add tile while fewer
 * than three are held. Facility checkboxes write 0 or 1 flags into chooseList, a list parallel to
 * facilitys that getWith_home joins when the form is submitted.
 */
package com.altenix.jiazhou.ui.house;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Home;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.ui.mine.HouseCenterAty;
import com.altenix.jiazhou.ui.setting.SetHeAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.ForItemDIalogBuilder;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RentOutAty extends BasePhotoAty {

    /**
     * Contact title sent with the listing; the default matches the first option, and the sex
     * RadioGroup listener replaces it.
     */
    private String linksex = "先生";
    /**
     * Filled from the SetHeAty result under request code 100 and submitted as it is; validation
     * checks he_name, not this field.
     */
    private String he_id;
    private String he_name;
    /**
     * Rent mode sent on submit; the default matches the first lease radio, and the lease
     * RadioGroup listener switches it.
     */
    private String rent_way = "整租";
    /**
     * Passed as the last form argument of trustrent; nothing in this class changes it from the
     * empty string.
     */
    private String h_id = "";
    /**
     * Null until an item is picked in the payment dialog; submit refuses while it is empty.
     */
    private String pay_way;
    RadioButton radobtnLady;
    RadioButton radobtnSir;
    RadioGroup radogroupSex;
    EditText editName;
    EditText editPhone;
    TextView tvPayWay;
    LinearLayout linerlyPayWay;
    RadioButton leaseRadobtnZhengzhu;
    RadioButton leaseRadobtnHezhu;
    RadioButton leaseRadobtnBuxian;
    RadioGroup leaseRadiogrupType;
    EditText editRentPrice;
    TagFlowLayout facilityFlowlayout;
    ImageView imgvChoosePic;
    RecyclerView photoRecyclerview;
    EditText editToiletNum;
    EditText editHallNum;
    EditText editRoomNum;
    EditText editDesc;
    EditText editArea;
    FButton fbtnReserver;
    /**
     * One CropParams instance shared by every camera and gallery launch, and handed out through
     * getCropParams.
     */
    private CropParams cropParams;
    private Home home;
    /**
     * Photo files in display order, so an adapter position maps straight to an index here. The
     * delete icon removes an entry and also deletes its file on disk.
     */
    private List<File> imgs;
    private MyPicAdapter picAdapter;
    /**
     * Empty until request 0 succeeds, so a payment dialog opened before that has no items to pick.
     */
    private List<String> paywayList;
    private List<String> facilitys;
    /**
     * Parallel to facilitys: index i holds 1 while facility i is checked and 0 otherwise.
     */
    private List<Integer> chooseList;
    TextView tvHeName;
    LinearLayout linerlyChooseHe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("委托出租");
        // Fills facilitys and chooseList in step and attaches the tag adapter before any checkbox
        // can report a change.
        initFacility();

        //设置联系人性别
        radogroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than the lady button counts as the sir option.
                if (checkedId == R.id.radobtn_lady)
                    linksex = "女士";
                else
                    linksex = "先生";

            }
        });

        leaseRadiogrupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no default branch, an unrecognised id leaves rent_way unchanged.
                switch (checkedId) {
                    case R.id.lease_radobtn_zhengzhu:
                        rent_way = "整租";
                        break;
                    case R.id.lease_radobtn_hezhu:
                        rent_way = "合租";
                        break;
                    case R.id.lease_radobtn_buxian:
                        rent_way = "不限";
                        break;
                }
            }
        });
        initRecyclView();
    }

    private void initRecyclView() {
        // Three columns, matching the three-photo threshold in MyPicAdapter.
        photoRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        photoRecyclerview.setAdapter(picAdapter);
    }

    private void initFacility() {
        facilitys = new ArrayList<>();
        chooseList = new ArrayList<>();

        // Each facility is added together with a 0 so the two lists keep the same length.
        // getWith_home and the checkbox listener both index by position, so a new facility needs
        // its own 0 added alongside it.
        facilitys.add("床");
        chooseList.add(0);
        facilitys.add("宽带");
        chooseList.add(0);
        facilitys.add("电视");
        chooseList.add(0);
        facilitys.add("洗衣机");
        chooseList.add(0);
        facilitys.add("冰箱");
        chooseList.add(0);
        facilitys.add("空调");
        chooseList.add(0);
        facilitys.add("暖气");
        chooseList.add(0);
        facilitys.add("热水器");
        chooseList.add(0);

        MyTagAdapter tagAdapter = new MyTagAdapter(facilitys);

        facilityFlowlayout.setAdapter(tagAdapter);

    }

    @Override
    public void initData() {
        cropParams = new CropParams(this);
        // aspectX and aspectY of 1 ask CropHelper for square crops.
        cropParams.aspectX = 1;
        cropParams.aspectY = 1;
        home = new Home();
        imgs = new ArrayList<>();
        paywayList = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();

        // Request code 0 tells onSuccess to parse the pay_way array from the response.
        home.trustsalePage(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 100 is the request code used when SetHeAty is launched; it returns the he_id and
                // he_name extras, and the name is shown in the chooser row.
                case 100:
                    he_id = data.getStringExtra("he_id");
                    he_name = data.getStringExtra("he_name");
                    tvHeName.setText(he_name);
                    break;
            }
        }
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            // Both branches offer the same camera or gallery choice. Without the permissions, the
            // choice appears only after the request's onGranted callback runs; on a denial or a
            // rationale, a prompt to open settings is shown instead.
            case R.id.imgv_choose_pic:
                cropParams.refreshUri(this);//重新启动时刷新Uri
                boolean isgranted = PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE);
                if (isgranted == false) {
                    PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(ShouldRequest shouldRequest) {
                                    setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    final FormBotomDialogBuilder builder2 = new FormBotomDialogBuilder(RentOutAty.this);
                                    builder2.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                        @Override
                                        public void dialogBtnOnClick() {
                                            // enable and compress are set before every launch. The
                                            // result comes back through onPhotoCropped or
                                            // onCompressed, and each of them appends to imgs.
                                            cropParams.enable = true;
                                            cropParams.compress = true;
                                            Intent intent = CropHelper.buildCameraIntent(cropParams);
                                            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                        }
                                    }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                        @Override
                                        public void dialogBtnOnClick() {
                                            cropParams.enable = true;
                                            cropParams.compress = true;
                                            Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                        }
                                    });
                                    builder2.show();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                }
                            })
                            .request();
                } else {
                    cropParams.refreshUri(this);//重新启动时刷新Uri
                    final FormBotomDialogBuilder builder = new FormBotomDialogBuilder(this);
                    builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            cropParams.enable = true;
                            cropParams.compress = true;
                            Intent intent = CropHelper.buildCameraIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                        }
                    }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            cropParams.enable = true;
                            cropParams.compress = true;
                            Intent intent = CropHelper.buildGalleryIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                        }
                    });
                    builder.show();
                }

                break;
            case R.id.fbtn_reserver:
                // A user who is not logged in is sent to the login screen and nothing is
                // submitted; the typed fields stay as they are.
                if (!UserManger.isLogin(this)) {
                    showToast("请先登录");
                    startActivity(LoginPwdAty.class, null);
                } else {

                    String room_num = editRoomNum.getText().toString();
                    String hall_num = editHallNum.getText().toString();
                    String toilet_num = editToiletNum.getText().toString();
                    String desc = editDesc.getText().toString();
                    String linkname = editName.getText().toString();
                    String linktel = editPhone.getText().toString();
                    String rent_area = editArea.getText().toString();
                    String rent_price = editRentPrice.getText().toString();
                    // Empty when no facility is checked; it is not validated, so an empty value is
                    // sent.
                    String with_home = getWith_home();

                    // Checks run in this order and stop at the first failure with a toast. The
                    // description and facilities are optional, and the community check looks at
                    // he_name because he_id is never checked.
                    if (Toolkit.isEmpty(he_name)) {
                        showToast("请先选择小区");
                        return;
                    }
                    if (Toolkit.isEmpty(room_num) || Toolkit.isEmpty(hall_num) || Toolkit.isEmpty(toilet_num)) {
                        showToast("户型信息未填写完整");
                        return;
                    }

                    if (Toolkit.isEmpty(rent_area)) {
                        showToast("请输入房屋面积");
                        return;
                    }

                    if (Toolkit.isEmpty(rent_price)) {
                        showToast("请先填写租金");
                        return;
                    }


                    if (Toolkit.isEmpty(linkname)) {
                        showToast("请输入联系人姓名");
                        return;
                    }

                    // Phone is checked with Toolkit.isMobile rather than for emptiness, so any
                    // text that is not in mobile format is rejected here.
                    if (!Toolkit.isMobile(linktel)) {
                        showToast("请确认联系人电话");
                        return;
                    }

                    // At least one photo must be held before the payment method is checked.
                    if (ListUtils.isEmpty(imgs)) {
                        showToast("至少添加一张房屋图片");
                        return;
                    }
                    if (Toolkit.isEmpty(pay_way)) {
                        showToast("请选择支付方式");
                        return;
                    }

                    // The loading dialog opens before the request; its response arrives later in
                    // onSuccess or onError.
                    showLoadingDialog();

                    // Request code 1 routes the response in onSuccess to the success toast, the
                    // redirect and finish.
                    home.trustrent(UserManger.getU_id(this), he_id, room_num, hall_num, toilet_num, rent_area, rent_price, rent_way, with_home, pay_way, desc, linkname, linktel, linksex, imgs, h_id, this, 1);
                }
                break;
            case R.id.linerly_choose_he:
                Bundle bundle = new Bundle();
                // Opens SetHeAty with type "2"; the pick comes back in onActivityResult under code
                // 100.
                bundle.putString("type", "2");
                startActivityForResult(SetHeAty.class, bundle, 100);
                break;
            case R.id.linerly_pay_way:
                // The picked item is cast to String, stored as pay_way and shown in the row.
                ForItemDIalogBuilder forItemDIalogBuilder = new ForItemDIalogBuilder(this, paywayList, new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                    @Override
                    public void onItemClick(ForItemDIalogBuilder itemDIalog, Object item, int position) {
                        pay_way = (String) item;
                        tvPayWay.setText(pay_way);
                    }
                });
                forItemDIalogBuilder.setTitle("选择支付方式");
                forItemDIalogBuilder.show();

                break;
        }
    }

    /**
     * Joins the checked facility names with commas, placing a comma only between entries. For
     * example, if the first and third boxes are checked, chooseList starts 1,0,1,0 and the result
     * is "床,电视".
     */
    public String getWith_home() {

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < chooseList.size(); i++) {
            // The Integer from the list is unboxed before comparing with 1.
            if (chooseList.get(i) == 1) {
                if (stringBuffer.length() > 0)
                    stringBuffer.append(",");
                stringBuffer.append(facilitys.get(i));
            }
        }

        return stringBuffer.toString();
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
        // The message text is parsed from the error body by AppJsonUtil and shown as a toast.
        showToast(AppJsonUtil.getResultInfo(error).getMessage());
    }

    @Override
    public void onSuccess(String result, int what) {
        // what 0 replaces paywayList with a new list parsed from the pay_way field; what 1 is the
        // submit response.
        if (what == 0) {
            paywayList = JSON.parseArray(AppJsonUtil.getString(result, "pay_way"), String.class);
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            startActivity(HouseCenterAty.class,null);
            finish();
        }
        // The base handler runs after the request-specific handling, for both codes.
        super.onSuccess(result, what);
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // The file is built from the URI path and added to the end of imgs, so it appears just
        // before the add tile.
        File file = new File(uri.getPath());
        imgs.add(file);
        // Once a photo exists, the large picker is hidden and the grid takes its place.
        imgvChoosePic.setVisibility(View.GONE);
        if (!photoRecyclerview.isShown()) {
            photoRecyclerview.setVisibility(View.VISIBLE);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompressed(Uri uri) {
        // Does the same as onPhotoCropped for compressed results.
        File file = new File(uri.getPath());
        imgs.add(file);
        imgvChoosePic.setVisibility(View.GONE);
        if (!photoRecyclerview.isShown()) {
            photoRecyclerview.setVisibility(View.VISIBLE);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // With fewer than three photos, the last position is the add tile and earlier
            // positions index imgs. With two photos the count is 3: positions 0 and 1 show photos
            // and position 2 adds. With three photos, every position is a photo.
            if (ListUtils.getSize(imgs) < 3) {
                if (position == getItemCount() - 1) {
                    holder.imgvPic.setImageResource(R.drawable.imgv_pic_add);
                    holder.imgvdelete.setVisibility(View.GONE);
                    // The add tile opens the same camera or gallery choice as the large picker,
                    // without a permission check.
                    holder.imgvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cropParams.refreshUri(RentOutAty.this);//重新启动时刷新Uri
                            final FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                            builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = true;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = true;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                }
                            });
                            builder.show();
                        }
                    });
                } else {
                    Log.i("result", "+++++++++++++++");
                    // A recycled holder may still carry the add tile's listener, so it is cleared
                    // before a photo is bound.
                    holder.imgvPic.setOnClickListener(null);
                    // Decodes the file at this position into a bitmap on every bind.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgs.get(position).getPath());
                    holder.imgvPic.setImageBitmap(bitmap);
                    holder.imgvdelete.setVisibility(View.VISIBLE);
                }
            } else {
                // At three or more photos there is no add tile, so every position shows a photo
                // with its delete icon.
                holder.imgvdelete.setVisibility(View.VISIBLE);
                holder.imgvPic.setOnClickListener(null);
                Bitmap bitmap = BitmapFactory.decodeFile(imgs.get(position).getPath());
                holder.imgvPic.setImageBitmap(bitmap);
            }

            // The listener is also attached to the add tile, but its delete icon is hidden there,
            // so the tile cannot be deleted.
            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file is deleted from disk before the entry is removed.
                    // notifyDataSetChanged then rebinds every row, so the captured positions match
                    // the shortened list.
                    imgs.get(position).delete();
                    imgs.remove(position);
                    notifyDataSetChanged();
                    // When the last photo goes, the large picker comes back and the grid is
                    // hidden; otherwise the grid stays and the picker stays hidden.
                    if (ListUtils.getSize(imgs)==0){
                        imgvChoosePic.setVisibility(View.VISIBLE);
                        photoRecyclerview.setVisibility(View.GONE);
                    }else {
                        imgvChoosePic.setVisibility(View.GONE);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Adds one slot for the add tile while fewer than three photos are held; an empty list
            // still gives 1.
            if (ListUtils.getSize(imgs) < 3) {
                return ListUtils.getSize(imgs) + 1;
            } else
                return ListUtils.getSize(imgs);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * The photo or add-tile image; imgvdelete is the delete icon drawn over it.
             */
            ImageView imgvPic;
            ImageView imgvdelete;

            public MyViewHolder(View itemView) {
                super(itemView);
                imgvPic = (ImageView) itemView.findViewById(R.id.imgv_pic);
                imgvdelete = (ImageView) itemView.findViewById(R.id.imgv_delete);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_rent_out_aty;
    }

    private class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, String o) {
            // Each tag view is inflated without a parent, and the checkbox text is set to the
            // facility name.
            View inflate = getLayoutInflater().inflate(R.layout.house_facility_listitem, null);
            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.facility_cbox);
            checkBox.setText(o);
            // The listener writes this tag's 0 or 1 into chooseList at the same index, which
            // getWith_home reads on submit.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chooseList.set(position, 1);
                    } else {
                        chooseList.set(position, 0);
                    }
                }
            });

            return inflate;
        }
    }
}
