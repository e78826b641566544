/*
 * Lets the user edit a community topic and publish it again. The topic comes in the launching
 * intent: its text fills the field, and its images are downloaded one at a time and saved as local
 * PNG files in imgs. Camera or gallery photos, opened after a permission check and a bottom
 * dialog, come back through the crop and compress callbacks and are added to the same list. The
 * grid adapter shows that list and lets the user delete entries. The publish menu item uploads
 * type, imgs, user ids and text with request code 0, and onSuccess handles that code by showing a
 * toast and closing the screen.
 */
package com.altenix.jiazhou.ui.home.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class EditZhutiAty extends BasePhotoAty {

    @BindView(R.id.imgv_choose_pic)
    ImageView imgvChoosePic;
    @BindView(R.id.photo_recyclerview)
    RecyclerView photoRecyclerview;
    @BindView(R.id.edit_content)
    EditText editContent;
    private Community community;
    /**
     * Set to a 1:1 aspect in initData. Each picker option sets enable and compress to true before
     * building its intent, and getCropParams hands this same instance to the base class.
     */
    private CropParams cropParams;
    /**
     * Local files shown in the grid and uploaded on publish. Both downloaded copies and picker
     * results go here, and entries are deleted from disk when removed in the grid or when the
     * screen is destroyed.
     */
    private List<File> imgs;
    /**
     * Read from the "type" extra and passed unchanged to publish_theme.
     */
    private String type;
    /**
     * Index into shequItem.getImgs() of the image now downloading. It starts at 0 and only moves
     * forward, in downloadNextOrFinish.
     */
    private int picNum;
    private MyPicAdapter picAdapter;
    private ShequItem shequItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("发布主题");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes from disk every file still listed, whether it was downloaded from the topic or
        // taken from the camera or gallery.
        if (!ListUtils.isEmpty(imgs)){
            for (File file : imgs){
                file.delete();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shequ_fabu_zhuti_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        community = new Community();
        cropParams = new CropParams(this);
        cropParams.aspectX = 1;
        cropParams.aspectY = 1;

        imgs = new ArrayList<>();
        // shequItem is used below without a null check, so the launching intent must carry a
        // ShequItem under "info".
        type = getIntent().getStringExtra("type");
        shequItem = (ShequItem) getIntent().getSerializableExtra("info");

        photoRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        photoRecyclerview.setAdapter(picAdapter);

        editContent.setText(shequItem.getContent());
        // With zero images, index 0 would be out of range, so the download chain and loading view
        // start only when there is at least one URL.
        if (ListUtils.getSize(shequItem.getImgs()) > 0){
            showLoadingContent();
            downLoadImgs();
        }
    }

    // Downloads the existing images one after another and stores each as a local file
    private void downLoadImgs(){
        // The ImageView only serves as the load target; only the Bitmap passed to
        // onLoadingComplete is used.
        ImageView imagView = new ImageView(this);
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(shequItem.getImgs().get(picNum), imagView
                , new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // A failed image still advances the chain so later URLs are loaded; that
                        // image simply never reaches imgs.
                        downloadNextOrFinish();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        saveMyBitmap("" + System.currentTimeMillis(), loadedImage);
                        downloadNextOrFinish();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
    }

    /** Downloads the next image, or after the last one closes the loading view and shows the grid. */
    private void downloadNextOrFinish() {
        // With 3 URLs, picNum takes 0, 1, 2; at 2 it equals 3 - 1, so the loading view closes and
        // the grid refreshes once for all images.
        if (picNum == ListUtils.getSize(shequItem.getImgs()) - 1){
            dismissLoadingContent();
            picAdapter.notifyDataSetChanged();
        }else {
            picNum ++;
            downLoadImgs();
        }
    }

    /**
     * Writes the bitmap as a PNG, where the quality value 100 has no effect. Each call that opens
     * the file appends exactly one file to imgs.
     */
    public void saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File("/sdcard/" + bitName + ".png");
        try {
            // The result and exception are ignored, because the FileOutputStream below creates or
            // truncates the file anyway.
            f.createNewFile();
        } catch (IOException e) {
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the stream cannot be opened, the method returns before imgs.add, so the image is
            // dropped.
            return;
        }
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is added even when flush or close failed above.
        imgs.add(f);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checks run in order: empty text shows a toast, then a logged-out user is sent to login;
        // both return true without sending anything.
        if (item.getItemId() == R.id.menu_fabu){
            String s = editContent.getText().toString();
            if (Toolkit.isEmpty(s)) {
                showToast("请先填写主题内容");
                return true;
            }

            if (!UserManger.isLogin(this)) {
                startActivity(LoginPwdAty.class, null);
                return true;
            }

            showLoadingDialog();
            // Request code 0 is what onSuccess matches, and this activity is passed as the
            // response callback.
            community.publish_theme(type, imgs, UserManger.getU_id(this), s, UserManger.getHe_id(this), this, 0);
        }
        // Other items, and the publish item after its request is sent, still go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        if (view.getId() == R.id.imgv_choose_pic) {
            // When both permission groups are already granted, the dialog opens directly in the
            // else branch; otherwise the request's onGranted builds the same two-button dialog,
            // and both rationale and denial show the settings prompt.
            if (!PermissionUtils.isGranted("android.permission-group.CAMERA", "android.permission-group.STORAGE")) {
                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                    }
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        FormBotomDialogBuilder builder2 = new FormBotomDialogBuilder(EditZhutiAty.this);
                        builder2.setFBFirstBtnText("拍照").setFBLastBtnText("相册")
                                .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        // cropParams is a shared field, so these flags are what
                                        // getCropParams reports when the camera or gallery result
                                        // is handled.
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
                        builder2.show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                    }
                }).request();
            } else {
                FormBotomDialogBuilder builder = new FormBotomDialogBuilder(this);
                builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册")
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
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        File file = new File(uri.getPath());
        // New photos are added after any downloaded ones, so they appear at the end of the grid.
        imgs.add(file);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompressed(Uri uri) {
        File file = new File(uri.getPath());
        imgs.add(file);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0){
            // Code 0 is the publish request; finishing leads to onDestroy, which deletes every
            // file in imgs. super.onSuccess still runs for every code.
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, what);
    }

    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout holds the picture and a delete icon.
            View view = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            return new MyViewHolder(view);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imgvPic;
            ImageView imgvdelete;

            public MyViewHolder(View itemView) {
                super(itemView);
                imgvPic = itemView.findViewById(R.id.imgv_pic);
                imgvdelete = itemView.findViewById(R.id.imgv_delete);
            }
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.imgvdelete.setVisibility(View.VISIBLE);
            // Each bind decodes the full file at imgs[position] into a Bitmap.
            holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));

            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the file from disk and from the list, then refreshes the whole grid
                    // so every remaining item is bound again with its new position.
                    imgs.get(position).delete();
                    imgs.remove(position);
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            // The grid stays empty until downloads or picker results add files.
            return ListUtils.getSize(imgs);
        }
    }
}
