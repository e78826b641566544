/*
 * Lets the user write a post of text plus at most three pictures and publish it. After a camera
 * and storage permission check, a picture is taken by camera or chosen from the gallery. Luban
 * compresses each picture into a folder on external storage and appends the result to imgs.
 * MyPicAdapter shows imgs in a three-column grid and deletes an entry on request. The publish menu
 * item sends the text, the type extra and imgs through Community with request code 0, and
 * onSuccess closes the screen on that code. initData must run before any click, since it creates
 * imgs, cropParams and the adapter.
 */
package com.altenix.jiazhou.ui.home.community;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.ui.loginorreg.LoginPwdAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FabuZhutiAty extends BasePhotoAty {

    EditText editContent;
    ImageView imgvChoosePic;
    RecyclerView photoRecyclerview;

    /**
     * Read from the "type" intent extra in initData and passed unchanged to publish_theme.
     */
    private String type;//话题类型
    private CropParams cropParams;//剪切图片参数
    /**
     * Shared by the adapter, the publish call and onDestroy; btnClick refuses to open a picker
     * once it holds three files.
     */
    private List<File> imgs;//压缩后的图片
    /**
     * Created in initData; this activity is passed as its callback, so publish results come back
     * to onSuccess.
     */
    private Community community = null;
    private MyPicAdapter picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("发布主题");
    }

    @Override
    public void initData() {
        community = new Community();
        cropParams = new CropParams(this);
        // A 1:1 ratio for CropHelper; the picker buttons set enable to false before each pick.
        cropParams.aspectX = 1;
        cropParams.aspectY = 1;
        imgs = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        // Three columns, matching the three-picture limit, so all pictures fit on one row.
        photoRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        photoRecyclerview.setAdapter(picAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The compressed copies exist only for upload, so they are removed from disk when the
        // screen is destroyed.
        if (!ListUtils.isEmpty(imgs)) {
            for (File file : imgs) {
                file.delete();
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fabu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Empty text or a logged-out user stops publishing and returns true, which skips the call
        // to super; otherwise a loading dialog shows until the code-0 response.
        if (item.getItemId() == R.id.menu_fabu) {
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
            // imgs may be empty, so a text-only post is sent with an empty list.
            community.publish_theme(type, imgs, UserManger.getU_id(this), s, UserManger.getHe_id(this), this, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        if (view.getId() == R.id.imgv_choose_pic) {
            // The count is checked before a picker opens, so with three pictures already listed no
            // dialog appears.
            if (imgs.size() == 3) {
                showToast("最多可以添加三张图片，无法继续添加");
                return;
            }
            // If either group is missing, the request runs first and its onGranted shows the same
            // camera/gallery dialog as the else branch; a rationale or a denial instead asks the
            // user to open the settings screen.
            if (!PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)) {
                PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                // Clears any cached crop file at cropParams.uri, so a new pick
                                // does not start from the previous file at that uri.
                                CropHelper.clearCachedCropFile(cropParams.uri);
                                FormBotomDialogBuilder builder = new FormBotomDialogBuilder(FabuZhutiAty.this);
                                builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册")
                                        .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                            @Override
                                            public void dialogBtnOnClick() {
                                                // Each pick turns cropping off and compression on in
                                                // the shared cropParams; getCropParams hands this
                                                // same instance to the base class.
                                                cropParams.enable = false;
                                                cropParams.compress = true;
                                                Intent PicIntent = CropHelper.buildCameraIntent(cropParams);
                                                startActivityForResult(PicIntent, CropHelper.REQUEST_CAMERA);
                                            }
                                        }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        cropParams.enable = false;
                                        cropParams.compress = true;
                                        Intent PicIntent = CropHelper.buildGalleryIntent(cropParams);
                                        startActivityForResult(PicIntent, CropHelper.REQUEST_GALLERY);
                                    }
                                });
                                builder.show();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                            }
                        })
                        .request();
            } else {
                // Permissions already granted: the same camera/gallery dialog opens without a
                // request.
                CropHelper.clearCachedCropFile(cropParams.uri);
                FormBotomDialogBuilder builder = new FormBotomDialogBuilder(FabuZhutiAty.this);
                builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册")
                        .setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                cropParams.enable = false;
                                cropParams.compress = true;
                                Intent PicIntent = CropHelper.buildCameraIntent(cropParams);
                                startActivityForResult(PicIntent, CropHelper.REQUEST_CAMERA);
                            }
                        }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        cropParams.enable = false;
                        cropParams.compress = true;
                        Intent PicIntent = CropHelper.buildGalleryIntent(cropParams);
                        startActivityForResult(PicIntent, CropHelper.REQUEST_GALLERY);
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // The result is compressed into getPath(). ignoreBy(100) leaves files of 100 KB or less
        // uncompressed. The filter returns false for an empty path or a ".gif" path, so those are
        // not compressed either. Each successful file is appended to imgs, and an error only shows
        // a toast.
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        imgs.add(file);
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("出现异常");
                    }
                }).launch();
    }

    @Override
    public void onCompressed(Uri uri) {
        // Same pipeline as onPhotoCropped, so either callback ends with one more file in imgs.
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        imgs.add(file);
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("出现异常");
                    }
                }).launch();
    }

    private String getPath() {
        // The path ends with a slash. mkdirs creates the folder when it is missing, and its false
        // result for an existing folder is ignored.
        String path = Environment.getExternalStorageDirectory() + "/Isoul/image/";
        File file = new File(path);
        file.mkdirs();// 创建文件夹
        return path;
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shequ_fabu_zhuti_aty;
    }

    @Override
    public void onSuccess(String result, int what) {
        // Code 0 is the publish response: the server message is shown and the screen closes. super
        // still runs for every code.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, what);
    }


    /**
     * Binds straight to the activity's imgs list, so changes from the compress callbacks and
     * deletions show after notifyDataSetChanged.
     */
    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.imgvdelete.setVisibility(View.VISIBLE);
            // Decodes the compressed file at full size on every bind.
            holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the file from disk before dropping it from the list. The full
                    // refresh rebinds every row, so each captured position matches the shortened
                    // list again.
                    imgs.get(position).delete();
                    imgs.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(imgs);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imgvPic;
            ImageView imgvdelete;

            public MyViewHolder(View itemView) {
                super(itemView);
                imgvPic = (ImageView) itemView.findViewById(R.id.imgv_pic);
                imgvdelete = (ImageView) itemView.findViewById(R.id.imgv_delete);
            }
        }
    }
}
