/*
 * Edits an existing community listing passed in as the "info" extra. initData fills the form from
 * it and, when it has image URLs, downloads them one at a time, saving each as a PNG file in imgs.
 * Camera or gallery picks go through cropParams and are appended to the same list by
 * onPhotoCropped or onCompressed. MyPicAdapter shows that list in a three-column grid with an add
 * tile and per-image delete. btnClick either fetches the category list (request 0) or submits
 * (request 1), and onSuccess dispatches on that number; onDestroy deletes every file still held in
 * imgs.
 */
package com.altenix.jiazhou.ui.home.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ShequItem;
import com.altenix.jiazhou.entity.TiaosaoClassInfo;
import com.altenix.jiazhou.http.Community;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ImageLoaderHelper;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.ForItemDIalogBuilder;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditObjectAty extends BasePhotoAty {
    /**
     * These ten view fields are filled in by EditObjectAty_ViewBinding and set back to null by its
     * unbind.
     */
    RecyclerView publishRecycleview;
    ImageView publishAddpictureImg;
    TextView publishText;
    EditText publishContent;
    EditText publishOldPrice;
    EditText publishPrice;
    TextView publishClass;
    EditText publishPeopleName;
    EditText publishPeopleTell;
    FButton publishSubmit;
    private CropParams cropParams;
    /**
     * Local files to upload: downloaded copies of the item's existing images plus newly picked
     * ones, in grid order. The adapter and its delete buttons index this list directly by
     * position.
     */
    private List<File> imgs;
    private Community community;
    /**
     * Fetched on the first category tap and reused for later taps, so the list is requested from
     * the server only once per screen.
     */
    private TiaosaoClassInfo classInfo;
    private MyPicAdapter picAdapter;
    /**
     * Starts as the listing's own category and is replaced when a dialog entry is picked;
     * SubmitGood refuses to send while it is empty.
     */
    private String t_cat;//当前分类
    /**
     * The listing being edited; its c_id goes out with the submit request.
     */
    private ShequItem  shequItem;
    @Override
    public int getLayoutId() {
        return R.layout.publish_object_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("编辑宝贝");
        initRecyclView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the downloaded copies and the picked files alike, since both live in imgs.
        if (!ListUtils.isEmpty(imgs)) {
            for (File img : imgs) {
                img.delete();
            }
        }
    }

    private void initRecyclView() {
        // Three columns, matching the three-image threshold at which MyPicAdapter stops adding its
        // add tile.
        this.publishRecycleview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        this.publishRecycleview.setAdapter(picAdapter);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        community = new Community();
        cropParams = new CropParams(this);
        imgs = new ArrayList<>();
        // Every following line dereferences this item, so the starting intent must carry a
        // ShequItem under "info".
        shequItem= (ShequItem) getIntent().getSerializableExtra("info");
       t_cat=shequItem.getT_cat();
        publishContent.setText(shequItem.getContent());
        publishOldPrice.setText(shequItem.getT_old_price());
        publishPrice.setText(shequItem.getT_new_price());
        publishClass.setText(shequItem.getT_cat());
        publishPeopleName.setText(shequItem.getT_linkman());
        publishPeopleTell.setText(shequItem.getT_linktel());
        // With existing pictures, the big add button and its hint give way to the grid, and the
        // loading view stays up until downloadNextOrFinish passes the last URL. With none, the
        // empty-state button stays visible.
        if(ListUtils.getSize(shequItem.getImgs())>0){
            publishAddpictureImg.setVisibility(View.GONE);
            publishText.setVisibility(View.GONE);
            publishRecycleview.setVisibility(View.VISIBLE);
            showLoadingContent();
            downLoadImgs();
        }


    }
   /**
    * Index into the listing's image URLs of the download in progress; it starts at 0 and only
    * moves forward.
    */
   private int picNum;
   /**
    * The load target, held here: the image loader holds its target weakly and drops a load whose
    * target was collected.
    */
   private ImageView loadTarget;
    private void downLoadImgs() {

        // An ImageView of its own is passed as the target; only the bitmap handed to the listener
        // is used.
        loadTarget = new ImageView(this);
        // Loads the URL at picNum. Completion saves the bitmap and advances, failure advances
        // without saving, so the downloads run strictly one after another.
        ImageLoaderHelper.getImageLoaderHelper().setUrlImage(shequItem.getImgs().get(picNum), loadTarget, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed URL is skipped, so imgs can end up holding fewer files than the listing
                // had URLs.
                downloadNextOrFinish();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    //在这里保存
                saveMyBitmap("" + System.currentTimeMillis(), loadedImage);
                Log.i("result","进入图片下载次数"+picNum);
                downloadNextOrFinish();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }

        });

    }

    /** Downloads the next picture, or after the last one closes the loading view and shows the grid. */
    private void downloadNextOrFinish() {
        // Example: with 3 URLs, picNum runs 0, 1, 2. At 2 the test 2 == 3 - 1 holds, the loading
        // view closes and the grid is redrawn once with all saved files.
        if(picNum==ListUtils.getSize(shequItem.getImgs())-1){
            dismissLoadingContent();
            picAdapter.notifyDataSetChanged();
        }else {
            picNum++;
            downLoadImgs();
        }
    }

    /**
     * Writes the bitmap into the external storage root under the given name plus ".png" and
     * appends the file to imgs, so downloaded pictures are uploaded and deleted exactly like
     * picked ones.
     */
    public void saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File(android.os.Environment.getExternalStorageDirectory(), bitName + ".png");
        try {
            f.createNewFile();
        } catch (IOException e) {

        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // PNG is lossless and ignores the quality argument, so 100 only satisfies the signature.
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
        // Reached even if flush or close failed; only a failure to open the output stream keeps
        // the file out of imgs.
        imgs.add(f);
    }
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_class:
                // With no category list yet, the tap starts request 0 and onSuccess opens the
                // dialog. Once the list is loaded, the dialog opens directly with the same item
                // handler.
                if (classInfo == null) {
                    showLoadingDialog();
                    community.getTcat(this, 0);
                } else {
                    new ForItemDIalogBuilder(this, classInfo.getAttr_val(), new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                        @Override
                        public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                            t_cat = classInfo.getAttr_val().get(position);
                            publishClass.setText(t_cat);
                        }
                    }).setTitle("选择商品分类").show();
                }
                break;
            case R.id.publish_submit:
                SubmitGood();
                break;
            //添加图片
            case R.id.publish_addpicture_img:
                // Refreshes the crop target uri before either the permission request or the
                // chooser, so each pick writes to a fresh output.
                cropParams.refreshUri(this);
                // Camera and storage must both be granted. Otherwise they are requested, and the
                // chooser opens only from onGranted; a rationale or denial shows the settings
                // prompt instead.
                if (!PermissionUtils.isGranted(PermissionConstants.CAMERA,PermissionConstants.STORAGE)){
                    PermissionUtils.permission(PermissionConstants.CAMERA,PermissionConstants.STORAGE)
                            .rationale(new PermissionUtils.OnRationaleListener(){

                                @Override
                                public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                }
                            }).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            FormBotomDialogBuilder builder2 = new FormBotomDialogBuilder(EditObjectAty.this);
                            builder2.setFBFirstBtnText("拍照")
                                    .setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    // Cropping off and compression on: every pick path in this
                                    // class uses these same settings.
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = false;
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
                }else {
                    cropParams.refreshUri(this);
                    FormBotomDialogBuilder builder = new FormBotomDialogBuilder(this);
                    builder.setFBFirstBtnText("拍照")
                            .setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            cropParams.enable = false;
                            cropParams.compress = true;
                            Intent intent = CropHelper.buildCameraIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                        }
                    }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            cropParams.enable = false;
                            cropParams.compress = true;
                            Intent intent = CropHelper.buildGalleryIntent(cropParams);
                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                        }
                    });
                    builder.show();

                }
                break;
        }
    }


    /**
     * 提交发布宝贝
     */
    private void SubmitGood() {
        // Checks run in this order and stop at the first failure with a toast, so only one message
        // appears per tap.
        String content = publishContent.getText().toString();
        String oldPrice = publishOldPrice.getText().toString();
        String price = publishPrice.getText().toString();
        String peopleName = publishPeopleName.getText().toString();
        String peopleTell = publishPeopleTell.getText().toString().trim();
        if (Toolkit.isEmpty(content)) {
            showToast("请输入你对宝贝的描述");
            return;
        }
        if (Toolkit.isEmpty(oldPrice)) {
            showToast("请输入宝贝原价");
            return;
        }
        if (Toolkit.isEmpty(price)) {
            showToast("请输入转让价格");
            return;
        }
        if (Toolkit.isEmpty(t_cat)) {
            showToast("请先选择商品分类");
            return;
        }
        if (Toolkit.isEmpty(peopleName)) {
            showToast("请输入联系人姓名");
            return;
        }
        // Only the phone number is trimmed before its check, because Toolkit.isMobile validates
        // the exact string.
        if (!Toolkit.isMobile(peopleTell)) {
            showToast("请输入正确的联系电话");
            return;
        }
        // At least one picture is required; with pre-existing images this is met once any download
        // has succeeded.
        if (ListUtils.isEmpty(imgs)) {
            showToast("发布宝贝至少上传一张图片");
            return;
        }
        showLoadingDialog();
        // Request code 1 routes the reply to onSuccess, which shows the server message and closes
        // the screen.
        community.publish_theme("2", imgs, UserManger.getU_id(this), content, UserManger.getHe_id(this),t_cat, oldPrice, price, peopleName, peopleTell,shequItem.getC_id(), this, 1);
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // Both result callbacks do the same work: append the file to imgs, swap the empty-state
        // button for the grid, and redraw it.
        File file = new File(uri.getPath());
        imgs.add(file);
        publishAddpictureImg.setVisibility(View.GONE);
        publishText.setVisibility(View.GONE);
        if (!publishRecycleview.isShown()) {
            publishRecycleview.setVisibility(View.VISIBLE);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompressed(Uri uri) {
        File file = new File(uri.getPath());
        imgs.add(file);
        publishAddpictureImg.setVisibility(View.GONE);
        publishText.setVisibility(View.GONE);
        if (!publishRecycleview.isShown()) {
            publishRecycleview.setVisibility(View.VISIBLE);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // Only the first entry of the returned array is used. Its attr_val strings fill the
            // dialog, and the chosen string becomes t_cat and the label.
            classInfo = AppJsonUtil.getArrayList(result, TiaosaoClassInfo.class).get(0);
            new ForItemDIalogBuilder(this, classInfo.getAttr_val(), new ForItemDIalogBuilder.OnDialogitemClickLisener2() {
                @Override
                public void onItemClick(ForItemDIalogBuilder itemDIalog, Object data, int position) {
                    t_cat = classInfo.getAttr_val().get(position);
                    publishClass.setText(t_cat);
                }
            }).setTitle("选择商品分类").show();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        }
        // The base handler runs after the request-specific handling.
        super.onSuccess(result, what);
    }

    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Below three images, the last position is the add tile and the rest are pictures.
            // Example: with 2 files, positions 0 and 1 show images and position 2 shows the add
            // icon without a delete mark. At three or more, every position is a picture.
            if (ListUtils.getSize(imgs) < 3) {
                if (position == getItemCount() - 1) {
                    holder.imgvPic.setImageResource(R.drawable.imgv_pic_add);
                    holder.imgvdelete.setVisibility(View.GONE);
                    holder.imgvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tile opens the same camera and gallery chooser as the large add
                            // button, but without a permission check.
                            cropParams.refreshUri(EditObjectAty.this);
                            FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                            builder.setFBFirstBtnText("拍照")
                                    .setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildCameraIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                }
                            }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                @Override
                                public void dialogBtnOnClick() {
                                    cropParams.enable = false;
                                    cropParams.compress = true;
                                    Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                    startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                }
                            });
                            builder.show();
                        }
                    });
                } else {
                    // The listener is cleared because recycled holders may have been add tiles.
                    holder.imgvPic.setOnClickListener(null);
                    // Decodes the full file from disk on every bind.
                    holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
                    holder.imgvdelete.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgvdelete.setVisibility(View.VISIBLE);
                holder.imgvPic.setOnClickListener(null);
                holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));

            }
            // The delete listener is attached on every branch, but the delete mark is hidden on
            // the add tile, so only picture rows expose it.
            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the file from storage before dropping it from the list.
                    // notifyDataSetChanged then rebinds every row so each listener captures its
                    // new position.
                    imgs.get(position).delete();
                    imgs.remove(position);
                    notifyDataSetChanged();
                    // When the last picture is removed, the screen returns to the empty state with
                    // the large add button.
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
            // Adds one slot for the add tile while fewer than three images exist. Example: 2 files
            // give 3 items, and 3 files give 3 items with no add tile.
            if (ListUtils.getSize(imgs) < 3) {
                return ListUtils.getSize(imgs) + 1;
            }
            return ListUtils.getSize(imgs);

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imgvPic;
            ImageView imgvdelete;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.imgvPic = (ImageView) itemView.findViewById(R.id.imgv_pic);
                this.imgvdelete = (ImageView) itemView.findViewById(R.id.imgv_delete);
            }
        }

    }
}
