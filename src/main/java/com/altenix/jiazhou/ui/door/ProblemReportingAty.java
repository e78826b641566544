/*
 * Reports a door problem: the screen starts from a PermitInfo passed in the intent, and the user
 * may switch housing estate through MineHousingEstateAty. The user then picks a door position from
 * a list the server returns, types a description and attaches up to three photos taken with the
 * camera or picked from the gallery. he_id, bd_id, door_mac, door_name and the photo file list are
 * shared fields that btnClick, onActivityResult, the door dialog and the image adapter read and
 * write. Both network calls report back through onSuccess, which tells them apart by the tag
 * passed with each request (1 for the door list, 2 for the submission).
 */
package com.altenix.jiazhou.ui.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.PermitInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.utils.Util;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * initData must run before any click, since it reads the launching intent and creates the photo
 * list and adapter that later code uses.
 */
public class ProblemReportingAty extends BasePhotoAty {


    @BindView(R.id.tv_choose_project)
    TextView tvChooseProject;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fbtn_submit)
    FButton fbtnSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Building ID from the intent's PermitInfo or the last chosen estate; getPosition sends it to
     * fetch that building's doors.
     */
    private String bd_id = "";

    /**
     * item holds the PermitInfo from the launching intent, and info holds the door list from the
     * latest position request.
     */
    PermitInfo item;
    PermitInfo info;
    String he_name = "";
    /**
     * door_mac and door_name are set together from one door-list entry and cleared together when
     * the estate changes, so they always describe the same door.
     */
    String door_mac = "";
    String door_name = "";
    String content = "";
    String company = "";//手机厂商
    String model = "";//手机型号
    String version = "";//手机版本
    /**
     * Estate ID sent with the problem report; initData and each estate choice overwrite it.
     */
    String he_id = "";
    ImageAdapter adapter;
    /**
     * Crop settings shared by every photo pick; output is fixed at 500 by 500 in initData, and the
     * picker buttons turn on enable and compress before each launch.
     */
    private CropParams cropParams;
    /**
     * Photo files in display order; the adapter shows them and the submit call sends them, and the
     * grid offers no add tile once three are held.
     */
    private List<File> list;
    @OnClick({R.id.fbtn_submit, R.id.tv_choose_project, R.id.tv_position})
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                // Estate name, description and device brand, model and version are read only at
                // submit time, so edits made after a failed check are picked up on the next tap.
                he_name = tvChooseProject.getText().toString();
                content = etContent.getText().toString();

                company = Util.getDeviceBrand();
                model = Util.getSystemModel();
                version = Util.getSystemVersion();

                // The door is checked before the description, so with both missing only the door
                // prompt shows; photos are optional and an empty list is sent as is.
                if(TextUtils.isEmpty(door_name)){
                    showToast("请选择开门位置");
                    return;
                }
                if(TextUtils.isEmpty(content)){
                    showToast("请输入问题描述");
                    return;
                }
                showLoadingDialog();
                // Tag 2 routes the server reply to the what == 2 branch in onSuccess, which closes
                // the screen.
                new User().addProblem(UserManger.getU_id(this),he_id,he_name,door_mac,door_name,content,list,company,model,version,this,2);
                break;
            case R.id.tv_choose_project:
                Bundle bundle = new Bundle();
                bundle.putString("type", "AutoDeduction");
                // Request code 100 is the only one onActivityResult handles; the type extra is
                // passed on to the estate list screen.
                startActivityForResult(MineHousingEstateAty.class, bundle, 100);
                break;
            case R.id.tv_position:
                getPosition();
                break;
        }
    }

    /**
     * Asks for the permits of the current bd_id with tag 1; the reply opens the door dialog from
     * onSuccess.
     */
    private void getPosition() {
        showLoadingDialog();
        new User().passports(UserManger.getU_id(this), bd_id, this, 1);
    }
    /**
     * Last estate returned by the estate chooser; it stays null until the user changes estate.
     */
    HousingEstate housingEstate;
    @Override
    public void onSuccess(String result, int what) {
        super.onSuccess(result, what);
        if(what == 1){
            info = AppJsonUtil.getObject(result,PermitInfo.class);
            showDoorDialog();
        }else if(what == 2){
            showToast("提交成功");
            finish();
        }
    }

    /**
     * This local list shadows the photo-file field of the same name, so inside this method list
     * holds only door names.
     */
    private void showDoorDialog() {
        //创建含列表的对话框
        List<String> list = new ArrayList<>();
        // Names are added in the same order as getYiruan_param, so the dialog index maps back to
        // the same entry.
        for(PermitInfo.YiruanParamBean bean : info.getYiruan_param()){
            list.add(bean.getDoor_name());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setTitle("选择位置")
                .setItems(list.toArray(new String[list.size()]),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes getYiruan_param directly: tapping the second name gives
                        // which 1, and the second entry's name and BL mac are stored.
                        tvPosition.setText(info.getYiruan_param().get(which).getDoor_name());
                        door_mac = info.getYiruan_param().get(which).getDoor_BLmac();
                        door_name = info.getYiruan_param().get(which).getDoor_name();
                    }
                }).create();
        dialog.show();
        setAlertDialog(dialog);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    housingEstate = (HousingEstate) data.getSerializableExtra("info");
                    tvChooseProject.setText(housingEstate.getHe_name());
                    bd_id = housingEstate.getBd_id();
                    he_id = housingEstate.getHe_id();
                    // A new estate has its own doors, so the old door choice is cleared and submit
                    // is blocked until a position is picked again.
                    tvPosition.setText("");
                    door_mac = "";
                    door_name = "";
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.problem_reporting_aty;
    }

    @Override
    public void initData() {
        item = (PermitInfo) getIntent().getSerializableExtra("info");
        he_id = item.getHe_id();
        bd_id = item.getBd_id();
        tvChooseProject.setText(item.getHe_name());


        // The photo list must exist before the adapter is set, because the adapter reads it to
        // count and draw its tiles.
        list=new ArrayList<>();
        cropParams = new CropParams(this);
        cropParams.outputX = 500;
        cropParams.outputY = 500;
        // Three columns match the three-photo limit, so the photos and the add tile always fit on
        // one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void requestData() {

    }

    @Override
    public void onPhotoCropped(Uri uri) {
        list.add(new File(uri.getPath()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCompressed(Uri uri) {
        list.add(new File(uri.getPath()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }
    //---------图片显示----------------
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.complaint_img1)
        ImageView complaintImg1;
        @BindView(R.id.comlaint_image_delete)
        ImageView comlaintImageDelete;

        public MyViewHolder1(View itemView) {
            super(itemView);
            // Fills the two fields through ProblemReportingAty$MyViewHolder1_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Positions 0 to n-1 show the n photo files, and while n is below 3 one more position at the
     * end shows the add tile. For example, 2 photos give 3 items with position 2 as the add tile,
     * and 3 photos give 3 items with no add tile.
     */
    class ImageAdapter extends RecyclerView.Adapter<MyViewHolder1> {
        @Override
        public ProblemReportingAty.MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder1(getLayoutInflater().inflate(R.layout.item_comlaintimageview, parent, false));
        }

        @Override
        public void onBindViewHolder(final ProblemReportingAty.MyViewHolder1 holder, final int position) {
            if (ListUtils.getSize(list) < 3) {
                // The last position is the add tile only while fewer than three photos are held.
                if (position == getItemCount() - 1) {
                    holder.complaintImg1.setImageResource(R.drawable.imgv_pic_add);
                    // The add tile has no photo to delete, so its delete icon is hidden.
                    holder.comlaintImageDelete.setVisibility(View.GONE);
                    holder.complaintImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both the camera and storage permission groups must be granted before
                            // the picker dialog opens; otherwise they are requested first.
                            if (!PermissionUtils.isGranted("android.permission-group.CAMERA", "android.permission-group.STORAGE")) {
                                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                                    @Override
                                    public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                        setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                    }
                                }).callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        // Permission is granted asynchronously, so the tile is
                                        // checked again: if the list changed and this position is
                                        // no longer the add tile, no picker opens.
                                        if (position != getItemCount() - 1) {
                                            return;
                                        }
                                        //刷新uri
                                        cropParams.refreshUri(ProblemReportingAty.this);
                                        //弹出选择照片的对话框
                                        FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                                        builder.setFBFirstBtnText("拍照")
                                                .setFBLastBtnText("相册")
                                                .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                                    @Override
                                                    public void dialogBtnOnClick() {
                                                        // The camera and gallery buttons set the same flags
                                                        // and differ only in the intent builder and the
                                                        // request code.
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
                                        builder.show();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever,
                                                         List<String> permissionsDenied) {
                                        setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                    }
                                }).request();
                            } else {

                                // Same check and same picker dialog as the granted callback above,
                                // used when the permissions are already held.
                                if (position != getItemCount() - 1) {
                                    return;
                                }
                                //刷新uri
                                cropParams.refreshUri(ProblemReportingAty.this);
                                //弹出选择照片的对话框
                                FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                                builder.setFBFirstBtnText("拍照")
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
                                builder.show();
                            }
                        }
                    });
                } else {
                    // Holders are recycled, so a cell that last showed the add tile must lose its
                    // picker listener before it shows a photo.
                    holder.complaintImg1.setOnClickListener(null);
                    // The file is decoded in full on each bind; the 500 by 500 crop output keeps
                    // these bitmaps small.
                    holder.complaintImg1.setImageBitmap(BitmapFactory.decodeFile(list.get(position).getAbsolutePath()));
                    holder.comlaintImageDelete.setVisibility(View.VISIBLE);
                }
            } else {
                // With three photos every position is a photo, so no cell gets the add tile.
                holder.comlaintImageDelete.setVisibility(View.VISIBLE);
                holder.complaintImg1.setOnClickListener(null);
                holder.complaintImg1.setImageBitmap(BitmapFactory.decodeFile(list.get(position).getAbsolutePath()));
            }
            // Attached on every bind, including the add tile, where the icon is hidden. Deleting
            // index 0 of three photos leaves two, the count stays 3 and the add tile returns; the
            // full refresh rebinds every cell, so each captured position matches the list again.
            holder.comlaintImageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            if (ListUtils.getSize(list) < 3) {
                return ListUtils.getSize(list) + 1;
            } else {
                return ListUtils.getSize(list);
            }
        }
    }
}
