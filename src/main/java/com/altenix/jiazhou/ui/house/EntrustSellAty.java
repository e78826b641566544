/*
 * Runs the screen where a user lists a house for sale. At start it loads the orientation choices.
 * It then collects layout, area, price, floors, orientation, description, contact details and
 * photos, checks them, and submits them through Home. The two requests are told apart by a what
 * code, 0 for the page load in requestData and 1 for the submission, and both replies come back
 * through onSuccess or onError. Photos arrive through onPhotoCropped or onCompressed, are kept in
 * imgs and are shown and deleted by the inner grid adapter. The community is picked in SetHeAty,
 * which returns its result under request code 100.
 */
package com.altenix.jiazhou.ui.house;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EntrustSellAty extends BasePhotoAty {
    TextView tvHeName;
    LinearLayout linerlyChooseHe;
    EditText editName;
    EditText editPhone;
    RecyclerView photoRecyclerview;
    ImageView imgvChoosePic;
    FButton fbtnIssue;
    EditText editRoomNum;
    EditText editHallNum;
    EditText editToiletNum;
    EditText editArea;
    EditText edidBuyPrice;
    TextView tvFace;
    LinearLayout linerlyFace;
    EditText editDesc;
    EditText editToFloor;
    EditText editAllFloor;
    /**
     * Orientation labels offered by the orientation dialog. The list stays empty until the what 0
     * reply replaces it.
     */
    private List<String> chaoxiangList;
    /**
     * The chosen orientation. Submission refuses to go ahead while it is empty.
     */
    private String face;
    private String he_name;
    /**
     * he_id and he_name are filled from SetHeAty's result, and he_id must be set before anything
     * is submitted.
     */
    private String he_id;
    private CropParams cropParams;
    /**
     * Files of the photos picked so far, in display order. The adapter, the delete buttons and the
     * submit check all read this same list.
     */
    private List<File> imgs;
    private MyPicAdapter picAdapter;
    private String h_id = "";
    private Home home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("委托出售");
        // The grid stays hidden until the first photo arrives; until then the single imgvChoosePic
        // button is the way to add one.
        photoRecyclerview.setVisibility(View.GONE);
        initRecyclView();
    }

    private void initRecyclView() {
        // Three columns, which lines up with the adapter dropping its add tile once three images
        // exist.
        photoRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        photoRecyclerview.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
        // An aspectX and aspectY of 500 each ask the cropper for a square crop.
        cropParams = new CropParams(this);
        cropParams.aspectX = 500;
        cropParams.aspectY = 500;
        home = new Home();
        chaoxiangList = new ArrayList<>();
        imgs = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // what 0 marks this request, so onSuccess parses the orientation list from its face field.
        home.trustrentPage(this, 0);
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // The image's path is wrapped as a File and appended. The first photo swaps the pick
        // button for the grid, and the adapter is refreshed to show it.
        File file = new File(uri.getPath());
        imgs.add(file);
        imgvChoosePic.setVisibility(View.GONE);
        if (!photoRecyclerview.isShown()) photoRecyclerview.setVisibility(View.VISIBLE);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompressed(Uri uri) {
        // Handles images from the compress path exactly like a crop result.
        File file = new File(uri.getPath());
        imgs.add(file);
        imgvChoosePic.setVisibility(View.GONE);
        if (!photoRecyclerview.isShown()) photoRecyclerview.setVisibility(View.VISIBLE);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the community picker, started with code 100 in btnClick, are read
        // here. The returned id is stored and the name is both stored and shown.
        if (resultCode == RESULT_OK && requestCode == 100) {
            he_id = data.getStringExtra("he_id");
            tvHeName.setText((he_name = data.getStringExtra("he_name")));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.entrust_sell_house_aty;
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.fbtn_issue:
                // The checks run in a fixed order: login, community, layout, area, price, floors,
                // orientation, description, name, phone, photos. The first failure shows its toast
                // and returns, so the user sees one problem at a time.
                if (!UserManger.isLogin(this)) {
                    showToast("请先登录");
                    startActivity(LoginPwdAty.class, null);
                    return;
                }
                if (Toolkit.isEmpty(he_id)) {
                    showToast("请先选择小区");
                    return;
                }
                String room_num = editRoomNum.getText().toString();
                String hall_num = editHallNum.getText().toString();
                String toilet_num = editToiletNum.getText().toString();
                String desc = editDesc.getText().toString();
                String name = editName.getText().toString();
                String phone = editPhone.getText().toString();
                String area = editArea.getText().toString();
                String buy_price = edidBuyPrice.getText().toString();
                String to_floor = editToFloor.getText().toString();
                String all_floor = editAllFloor.getText().toString();
                // The floor string is built before the emptiness checks. For example, 5 and 18
                // give "5层/18层".
                String floor = to_floor + "层/" + all_floor + "层";
                if (Toolkit.isEmpty(room_num) || Toolkit.isEmpty(hall_num) || Toolkit.isEmpty(toilet_num)) {
                    showToast("户型信息未填写完整");
                    return;
                }
                if (Toolkit.isEmpty(area)) {
                    showToast("请先填写建筑面积");
                    return;
                }
                if (Toolkit.isEmpty(buy_price)) {
                    showToast("请输入期望售价");
                    return;
                }
                if (Toolkit.isEmpty(to_floor) || Toolkit.isEmpty(all_floor)) {
                    showToast("楼层信息填写不全");
                    return;
                }
                if (Toolkit.isEmpty(face)) {
                    showToast("请选择房屋朝向");
                    return;
                }
                if (Toolkit.isEmpty(desc)) {
                    showToast("请输入房屋自评");
                    return;
                }
                if (Toolkit.isEmpty(name)) {
                    showToast("请输入联系人姓名");
                    return;
                } else if (!Toolkit.isMobile(phone)) {
                    showToast("请确认联系人电话");
                    return;
                }

                if (ListUtils.isEmpty(imgs)) {
                    showToast("请至少选择一张房屋图片");
                    return;
                }

                showLoadingDialog();
                // what 1 sends the reply to onSuccess, which opens HouseCenterAty and closes this
                // screen.
                home.trustsale(UserManger.getU_id(this), he_id, room_num, hall_num, toilet_num, area, buy_price, desc, floor, name, phone, face, imgs, h_id, this, 1);
                break;
            case R.id.imgv_choose_pic:
                cropParams.refreshUri(this);
                // If the permissions are already held, the camera-or-gallery sheet opens at once.
                // Otherwise the same sheet opens from onGranted after the request.
                if (PermissionUtils.isGranted("android.permission-group.CAMERA", "android.permission-group.STORAGE")) {
                    cropParams.refreshUri(this);
                    FormBotomDialogBuilder dialog = new FormBotomDialogBuilder(this);
                    dialog.setFBFirstBtnText("拍照")
                            .setFBLastBtnText("相册")
                            .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    // The shared cropParams is set to crop and compress before the
                                    // camera intent is built from it; the gallery branch does the
                                    // same.
                                    cropParams.enable = true;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            })
                            .setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = true;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                }
                            });
                    dialog.show();
                } else {
                    PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE")
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                   // A rationale request and a denial both just send the user
                                   // toward the settings screen.
                                   setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    FormBotomDialogBuilder dialog = new FormBotomDialogBuilder(EntrustSellAty.this);
                                    dialog.setFBFirstBtnText("拍照")
                                            .setFBLastBtnText("相册")
                                            .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                                @Override
                                                public void dialogBtnOnClick() {
                                                    cropParams.enable = true;
                                                    cropParams.compress = true;
                                                    Intent intent = CropHelper.buildCameraIntent(cropParams);
                                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                                }
                                            })
                                            .setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                                @Override
                                                public void dialogBtnOnClick() {
                                                    cropParams.enable = true;
                                                    cropParams.compress = true;
                                                    Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                                    startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                                }
                                            });
                                    dialog.show();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                }
                            })
                            .request();
                }
                break;
            case R.id.linerly_choose_he:
                Bundle bundle = new Bundle();
                // Request code 100 ties the picker's result to onActivityResult; the type extra is
                // passed along as it is.
                bundle.putString("type", "2");
                startActivityForResult(SetHeAty.class, bundle, 100);
                break;
            case R.id.linerly_face:
                // Lists the orientation labels loaded by request 0. The tapped item is cast to
                // String, shown, and kept in face for submission.
                ForItemDIalogBuilder builder = new ForItemDIalogBuilder(this, chaoxiangList, new ForItemDIalogBuilder.OnDialogitemClickLisener2() {

                    @Override
                    public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                        face = (String) data;
                        tvFace.setText(face);
                    }
                });
                builder.setTitle("选择房屋朝向");
                builder.show();

                break;
        }
    }


    @Override
    public void onError(String result, int what) {
        super.onError(result, what);
        // The message shown is taken from the result info parsed out of the error body.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onSuccess(String result, int what) {
        // Handles each what code before passing the result on to the base class.
        if (what == 0) {
            // JSON.parseArray reads the array in the face field into a new list, replacing the
            // empty list created in initData.
            chaoxiangList = JSON.parseArray(AppJsonUtil.getString(result, "face"),
                    String.class);
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            startActivity(HouseCenterAty.class, null);
            finish();
        }
        super.onSuccess(result, what);
    }

    /**
     * Lays out the photo grid with one tile per image, plus a trailing add tile while there are
     * fewer than three images.
     */
    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {

        @Override
        public MyPicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            MyViewHolder holder = new MyViewHolder(convertView);
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyPicAdapter.MyViewHolder holder, final int position) {

            // With fewer than three images, the last position is the add tile. For example, two
            // images make items 0 and 1 photos and item 2 the add tile, with its delete icon
            // hidden.
            if (ListUtils.getSize(imgs) < 3) {
                if (position == getItemCount() - 1) {
                    holder.imgvPic.setImageResource(R.drawable.imgv_pic_add);
                    holder.imgvdelete.setVisibility(View.GONE);
                    holder.imgvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A fresh URI is prepared before the sheet opens, so that the next
                            // capture or pick has its own target.
                            cropParams.refreshUri(EntrustSellAty.this);
                            FormBotomDialogBuilder dialog = new FormBotomDialogBuilder(getContext());
                            dialog.setFBFirstBtnText("拍照")
                                    .setFBLastBtnText("相册")
                                    .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                        @Override
                                        public void dialogBtnOnClick() {
                                            cropParams.enable = true;
                                            cropParams.compress = true;
                                            Intent intent = CropHelper.buildCameraIntent(cropParams);
                                            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                        }
                                    })
                                    .setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                        @Override
                                        public void dialogBtnOnClick() {
                                            cropParams.enable = true;
                                            cropParams.compress = true;
                                            Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                        }
                                    });
                            dialog.show();
                        }
                    });
                } else {
                    Log.i("result", "+++++++++++++++");
                    holder.imgvPic.setOnClickListener(null);
                    // The stored file is decoded again each time the tile is bound.
                    holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
                    holder.imgvdelete.setVisibility(View.VISIBLE);
                }
            } else {
                // At three or more images every position is a photo, so each tile shows its delete
                // icon and takes no tap.
                holder.imgvdelete.setVisibility(View.VISIBLE);
                holder.imgvPic.setOnClickListener(null);
                holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
            }
            // Deleting removes the file from disk and from imgs at the bound position, then
            // rebinds the whole grid. When the list becomes empty, the single pick button comes
            // back and the grid is hidden.
            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgs.get(position).delete();
                    imgs.remove(position);
                    picAdapter.notifyDataSetChanged();
                    if (ListUtils.getSize(imgs) == 0) {
                        imgvChoosePic.setVisibility(View.VISIBLE);
                        photoRecyclerview.setVisibility(View.GONE);
                    } else {
                        imgvChoosePic.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // For example, 0 images give 1 item (just the add tile), 2 give 3, and 3 give 3 with
            // no add tile.
            if (ListUtils.getSize(imgs) < 3)
                return ListUtils.getSize(imgs) + 1;
            else
                return ListUtils.getSize(imgs);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imgvPic;
            ImageView imgvdelete;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Finds the picture and delete icons inside the imgv_choose_item layout that
                // onCreateViewHolder inflated.
                imgvPic = (ImageView) itemView.findViewById(R.id.imgv_pic);
                imgvdelete = (ImageView) itemView.findViewById(R.id.imgv_delete);
            }
        }
    }
}
