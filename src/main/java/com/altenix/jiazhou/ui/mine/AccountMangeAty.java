/*
 * Lets the signed-in user view and edit the portrait, sex and birthday, and opens the name,
 * address and account-security screens. The views are filled from the UserInfo stored by
 * UserManger. Each edit updates the view first and then sends a User request with a code: 0
 * portrait, 1 sex, 2 birthday. onSuccess writes the confirmed value back into the stored UserInfo,
 * and for sex and birthday it reads the value from the text views. Portrait changes arrive through
 * the crop and compress callbacks of BasePhotoAty, and isResume stops onResume from reloading the
 * views after a camera or gallery pick.
 */
package com.altenix.jiazhou.ui.mine;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.RequstPermissionDialog;
import com.altenix.jiazhou.entity.UserInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.crop.BitmapUtil;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.view.dialog.ForItemDIalogBuilder;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AccountMangeAty extends BasePhotoAty {
    TextView tvSex;
    TextView tvDate;
    CircularImageView imgvHead;
    LinearLayout linerlyHead;
    /**
     * Set to a 1:1 square crop in initData and shared by the camera path and the gallery path.
     */
    private CropParams cropParams;
    private File file;
    TextView tvNickName;
    /**
     * The order of this list gives the positions used by the sex dialog: 0 is male, 1 is female.
     */
    private List<String> sexs;
    private User user;
    /**
     * False until the first onResume, and set false again before a photo pick. Because of this,
     * the views reload only when the user comes back from other screens.
     */
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("账户管理");
        this.initViewsdate();
    }

    /**
     * Reads the stored profile each time, so values saved into UserManger while away show up when
     * the user returns.
     */
    private void initViewsdate() {
        //初始化用户数据
        UserInfo userInfo = UserManger.getUserInfo(this);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(userInfo.getU_portrait(), imgvHead);
        tvNickName.setText(userInfo.getU_name());
        tvSex.setText(userInfo.getSex());
        tvDate.setText(userInfo.getBirthday());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, because onCreate has just filled the views, and once after
        // a photo pick, so the local preview is not replaced.
        if (isResume) {
            initViewsdate();
        }
        isResume = true;
    }

    @Override
    public void initData() {
        cropParams = new CropParams(this);
        cropParams.aspectX = 1;
        cropParams.aspectY = 1;
        sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");
        user = new User();

    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // The cropped image is shown at once, before the upload with code 0 succeeds; onCompressed
        // below does the same for the compress path.
        file = new File(uri.getPath());
        showLoadingDialog();
        imgvHead.setImageBitmap(BitmapUtil.decodeUriAsBitmap(this, uri));
        user.editPortrait(UserManger.getU_id(this), file, this, 0);
    }

    @Override
    public void onCompressed(Uri uri) {
        file = new File(uri.getPath());
        showLoadingDialog();
        imgvHead.setImageBitmap(BitmapUtil.decodeUriAsBitmap(this, uri));
        user.editPortrait(UserManger.getU_id(this), file, this, 0);
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_data_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_head://头像
                // Drops the previous crop file and gives cropParams a new uri before each new
                // pick.
                CropHelper.clearCachedCropFile(cropParams.uri);
                cropParams.refreshUri(this);
                final FormBotomDialogBuilder builder = new FormBotomDialogBuilder(this);
                builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册")
                        .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                //拍照
                                if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                                    final RequstPermissionDialog dialog = new RequstPermissionDialog(AccountMangeAty.this);
                                    dialog.setContentm("“加州家”需要使用“拍照权限”用于拍照上传图片，以便丰富你的头像，授权后可使用。");
                                    dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.tv_cancel:
                                                    dialog.dismiss();
                                                    builder.dismiss();
                                                    break;
                                                case R.id.tv_comfir:
                                                    dialog.dismiss();
                                                    openSettingActivity();
                                                    break;
                                            }
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    // Cropping and compressing are switched on before the intent
                                    // is built, and the result returns under REQUEST_CAMERA.
                                    cropParams.enable = true;
                                    cropParams.compress = true;
                                    isResume = false;//返回时不重新读取用户信息
                                    Intent intent = CropHelper.buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            }
                        }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        //相册
                        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                            final RequstPermissionDialog dialog = new RequstPermissionDialog(AccountMangeAty.this);
                            dialog.setContentm("“加州家”需要使用“相册权限”用于相册上传图片，以便丰富你的头像，授权后可使用。");
                            dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            dialog.dismiss();
                                            builder.dismiss();//关闭dialog
                                            break;
                                        case R.id.tv_comfir:
                                            dialog.dismiss();
                                            openSettingActivity();
                                            break;
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            cropParams.enable = true;
                            cropParams.compress = true;
                            isResume = false;//返回时不重新读取用户信息
                            Intent intent = CropHelper.buildGalleryIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                        }
                    }
                });
                builder.show();
                break;
            case R.id.relatly_sex:
                new ForItemDIalogBuilder(this, sexs, new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                    @Override
                    public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                        // The label changes before the request; on success, code 1 saves this
                        // label text as the stored sex.
                        tvSex.setText(sexs.get(position));
                        showLoadingDialog();
                        user.editSex(UserManger.getU_id(getContext()), sexs.get(position), AccountMangeAty.this, 1);
                    }
                }).setTitle("选择性别").show();
                break;
            case R.id.relatly_name:
                startActivity(ChangeNameAty.class, null);
                break;
            case R.id.relatly_date:
                // The picker opens at today's date.
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Example: picking 5 March 1990 gives month 2, which becomes the text
                        // "1990-3-5", with no zero padding. The same text is sent and later
                        // stored.
                        tvDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);// 月份从0开始，需加1
                        showLoadingDialog();
                        user.editBirth(UserManger.getU_id(getContext()), tvDate.getText().toString(), AccountMangeAty.this, 2);
                    }
                }, year, month, day);
                dialog.show();
                break;
            case R.id.relatly_address:
                startActivity(AddressMangeAty.class, null);
                break;
            case R.id.relatly_account_safe:
                startActivity(AccountSafeAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            UserInfo userInfo = UserManger.getUserInfo(this);
            // The stored portrait becomes the show_data value returned by the upload.
            userInfo.setU_portrait(AppJsonUtil.getResultInfo(result).getShow_data());
            UserManger.setUserInfo(this, userInfo);
        } else if (what == 1) {//修改性别
            UserInfo userInfo = UserManger.getUserInfo(this);
            userInfo.setSex(tvSex.getText().toString());
            UserManger.setUserInfo(this, userInfo);
        } else if (what == 2) {//修改生日
            UserInfo userInfo = UserManger.getUserInfo(this);
            userInfo.setBirthday(tvDate.getText().toString());
            UserManger.setUserInfo(this, userInfo);
        }
        super.onSuccess(result, what);
    }


}
