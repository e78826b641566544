/*
 * Lets the user list an item for sale by collecting a description, original and asking price, a
 * category, a contact name and phone, and up to three photos, then sending them through Community.
 * Photos come from the camera or the gallery through CropHelper intents built from the shared
 * cropParams. They are compressed with Luban into an external-storage folder, and the resulting
 * files collect in imgs, which the grid adapter draws. The category list is fetched on the first
 * tap and cached in classInfo. Network replies come back through onSuccess, keyed by request code
 * 0 for categories and 1 for the publish call.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.TiaosaoClassInfo;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BasePhotoAty;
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

import butterknife.BindView;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishObjectAty extends BasePhotoAty {
    @BindView(R.id.publish_recycleview)RecyclerView publishRecycleview;
    @BindView(R.id.publish_addpicture_img)ImageView publishAddpictureImg;
    @BindView(R.id.publish_text)TextView publishText;
    @BindView(R.id.publish_content)EditText publishContent;
    @BindView(R.id.publish_old_price)EditText publishOldPrice;
    @BindView(R.id.publish_price)EditText publishPrice;
    @BindView(R.id.publish_class)TextView publishClass;
    @BindView(R.id.publish_people_name)EditText publishPeopleName;
    @BindView(R.id.publish_people_tell)EditText publishPeopleTell;
    @BindView(R.id.publish_submit)FButton publishSubmit;
    /**
     * Created in initData; btnClick and SubmitGood read it, so clicks rely on initData having run
     * first.
     */
    private Community community;
    /**
     * One instance serves every picker button and is also handed to the base class through
     * getCropParams.
     */
    private CropParams cropParams;
    private MyPicAdapter picAdapter;
    /**
     * Compressed photo files owned by this screen; its size drives the grid's item count, and each
     * file is deleted from disk when removed or when the screen is destroyed.
     */
    private List<File> imgs;
    /**
     * Null until the first category reply arrives; once set, tapping the category row opens the
     * picker without another request.
     */
    private TiaosaoClassInfo classInfo;
    /**
     * Category text picked from the dialog and sent with the publish call; it stays null if the
     * user never picks one.
     */
    private String t_cat;

    @Override
    public int getLayoutId() {
        return R.layout.publish_object_aty;
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("发布宝贝");
        initRecyclView();
    }

    private void initRecyclView() {
        // Three columns match the three-photo limit the adapter keeps, so a full set fills one
        // row.
        publishRecycleview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        publishRecycleview.setAdapter(picAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every compressed file still listed, so photos picked but never published do not
        // stay in the shared folder returned by getPath.
        if (!ListUtils.isEmpty(imgs)) {
            for (File file : imgs) {
                file.delete();
            }
        }
    }

    @Override
    public void initData() {
        community = new Community();
        cropParams = new CropParams(this);
        // Starts empty, which makes the adapter show only the add tile and makes SubmitGood refuse
        // to publish.
        imgs = new ArrayList<>();
    }

    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.publish_addpicture_img:
                // The uri is refreshed before the permission check, so the granted-callback path
                // also builds its intent against a fresh uri.
                cropParams.refreshUri(this);
                // If the camera and storage groups are not both granted, they are requested first;
                // a rationale or a denial sends the user to the settings prompt, and only a grant
                // opens the source dialog.
                if (!PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)) {
                    PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(final ShouldRequest shouldRequest) {
                                    setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                }
                            }).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            FormBotomDialogBuilder builder2 = new FormBotomDialogBuilder(PublishObjectAty.this);
                            builder2.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    // Every picker button sets enable off and compress on before
                                    // building its intent; the result returns under
                                    // CropHelper.REQUEST_CAMERA or REQUEST_GALLERY.
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper
                                            .buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper
                                            .buildGalleryIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                }
                            });
                            builder2.show();

                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                        }
                    }).request();
                } else {
                    // With permission already held, the same camera-or-gallery dialog opens
                    // directly.
                    cropParams.refreshUri(this);
                    FormBotomDialogBuilder builder = new FormBotomDialogBuilder(this);
                    builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            cropParams.enable = false;
                            cropParams.compress = true;
                            Intent intent = CropHelper
                                    .buildCameraIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                        }
                    }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            cropParams.enable = false;
                            cropParams.compress = true;
                            Intent intent = CropHelper
                                    .buildGalleryIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.linerly_class:
                // On the first tap, request 0 starts and a loading dialog shows; onSuccess opens
                // the picker when the reply arrives. Later taps reuse the cached list.
                if (classInfo == null) {
                    showLoadingDialog();
                    community.getTcat(this,0);
                } else {
                    ForItemDIalogBuilder forItemDIalogBuilder = new ForItemDIalogBuilder(this, classInfo.getAttr_val(), new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                        @Override
                        public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                            // The position indexes the same attr_val list the dialog shows, so the
                            // picked text is the one displayed.
                            t_cat = classInfo.getAttr_val().get(position);
                            publishClass.setText(t_cat);
                        }
                    });
                    forItemDIalogBuilder.setTitle("选择商品分类").show();
                }
                break;
            case R.id.publish_submit:
                SubmitGood();
                break;

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with its own toast. For
     * example, if the description is filled but the asking price is empty, only the asking-price
     * toast appears. The phone must pass Toolkit.isMobile rather than just be non-empty, and at
     * least one photo is required.
     */
    private void SubmitGood() {
        String mPublishContent = publishContent.getText().toString();
        String mPublishOldPrice = publishOldPrice.getText().toString();
        String mPublishPrice = publishPrice.getText().toString();
        String mPublishPeopleName = publishPeopleName.getText().toString();
        String mPublishPeopleTell = publishPeopleTell.getText().toString();
        if (Toolkit.isEmpty(mPublishContent)) {
            showToast("请输入你对宝贝的描述");
            return;
        }
        if (Toolkit.isEmpty(mPublishOldPrice)) {
            showToast("请输入宝贝原价");
            return;
        }
        if (Toolkit.isEmpty(mPublishPrice)) {
            showToast("请输入转让价格");
            return;
        }
        if (Toolkit.isEmpty(mPublishPeopleName)) {
            showToast("请输入联系人姓名");
            return;
        }
        if (!Toolkit.isMobile(mPublishPeopleTell)) {
            showToast("请输入正确的联系电话");
            return;
        }
        if (ListUtils.isEmpty(imgs)) {
            showToast("发布宝贝至少上传一张图片");
            return;
        }
        showLoadingDialog();
        // Request code 1 sends the reply to the onSuccess branch that shows the server message and
        // closes the screen; "2" and the empty string are passed as fixed values.
        community.publish_theme("2", imgs, UserManger.getU_id(this), mPublishContent, UserManger.getHe_id(this)
                , t_cat, mPublishOldPrice, mPublishPrice, mPublishPeopleName, mPublishPeopleTell, "", this, 1);

    }


    /**
     * Compresses the returned image into getPath(). ignoreBy(100) leaves files under 100 KB
     * uncompressed, and the filter excludes empty paths and GIFs from compression.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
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
                        // On success the file is appended, the large add button and its label are
                        // hidden, and the grid is shown and redrawn. On error only a toast appears
                        // and nothing is added.
                        imgs.add(file);
                        publishAddpictureImg.setVisibility(View.GONE);
                        publishText.setVisibility(View.GONE);
                        if (!publishRecycleview.isShown())
                            publishRecycleview.setVisibility(View.VISIBLE);
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("出现异常");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Handles the compressed-result callback with the same Luban pipeline and the same list and
     * view updates as onPhotoCropped.
     */
    @Override
    public void onCompressed(Uri uri) {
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
                        publishAddpictureImg.setVisibility(View.GONE);
                        publishText.setVisibility(View.GONE);
                        if (!publishRecycleview.isShown())
                            publishRecycleview.setVisibility(View.VISIBLE);
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("出现异常");
                    }
                }).launch();
    }

    /**
     * Builds a folder path under external storage and creates it when missing. mkdirs returns
     * false when the folder already exists, so the same path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Isoul/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onSuccess(String result, int requesetCode) {
        // Code 0 comes from getTcat(this,0). Only the first element of the parsed list is kept,
        // and its attr_val strings become the picker items.
        if (requesetCode == 0) {
            classInfo = AppJsonUtil.getArrayList(result, TiaosaoClassInfo.class).get(0);
            ForItemDIalogBuilder forItemDIalogBuilder=new ForItemDIalogBuilder(this, classInfo.getAttr_val(), new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                @Override
                public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                    t_cat = classInfo.getAttr_val().get(position);
                    publishClass.setText(t_cat);
                }
            });
            forItemDIalogBuilder.setTitle("选择商品分类").show();
        }else if(requesetCode==1){
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        super.onSuccess(result, requesetCode);
    }

    /**
     * Shows one tile per compressed photo plus a trailing add tile while there are fewer than
     * three. Each tile's delete icon removes that photo.
     */
    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Example: with 2 images, getItemCount is 3, positions 0 and 1 decode their files, and
            // position 2 becomes the add tile. With 3 images there is no add tile.
            if (ListUtils.getSize(imgs) < 3) {
                if (position == getItemCount() - 1) {
                    holder.imgvPic.setImageResource(R.drawable.imgv_pic_add);
                    holder.imgvdelete.setVisibility(View.GONE);
                    holder.imgvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears any cached crop file at the current uri before offering a new
                            // capture.
                            CropHelper.clearCachedCropFile(cropParams.uri); //先清除缓存
                            FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                            builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper
                                            .buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper
                                            .buildGalleryIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                }
                            });
                            builder.show();
                        }
                    });
                } else {
                    Log.i("result", "+++++++++++++++");
                    // Holders are recycled, so a holder that last served as the add tile must lose
                    // its listener before it shows a photo.
                    holder.imgvPic.setOnClickListener(null);
                    holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
                    holder.imgvdelete.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgvdelete.setVisibility(View.VISIBLE);
                holder.imgvPic.setOnClickListener(null);
                holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
            }
            // Deletes the file from disk and from the list, then redraws the whole grid. When the
            // list becomes empty, the large add button and label come back and the grid is hidden.
            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgs.get(position).delete();        //删除缓存
                    imgs.remove(position);
                    MyPicAdapter.this.notifyDataSetChanged();
                    if (ListUtils.getSize(imgs) == 0) {
                        publishAddpictureImg.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                        publishRecycleview.setVisibility(View.GONE);
                    } else {
                        publishAddpictureImg.setVisibility(View.GONE);
                        publishText.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The extra slot for the add tile exists only while there are fewer than three images.
            if (ListUtils.getSize(imgs) < 3) {
                return ListUtils.getSize(imgs) + 1;
            } else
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
