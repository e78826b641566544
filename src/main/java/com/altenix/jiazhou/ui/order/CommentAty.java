package com.altenix.jiazhou.ui.order;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;

import com.blankj.utilcode.util.PermissionUtils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.OrderCommentAdapter;
import com.altenix.jiazhou.entity.OrderGoodInfo;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价: each good of the order ("o_id" extra) gets its own comment and star, and the order
 * as a whole three ratings (attitude, efficiency, quality). A good's comment takes up to three
 * photos, sent as Order.commitGoodsPj's p_imgs.
 */
public class CommentAty extends BasePhotoAty {

    ListView listview;
    RatingBar rbTaidu;
    RatingBar rbXiaolv;
    RatingBar rbZhiliang;
    private String o_id = "";
    private List<OrderGoodInfo> list;
    private OrderCommentAdapter adapter;
    private NiftyDialogBuilder commentDialog;
    private CropParams cropParams;
    private List<File> imgs;
    private LinearLayout photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("订单评价");
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_aty;
    }

    @Override
    public void initData() {
        o_id = getIntent().getStringExtra("o_id");
        cropParams = new CropParams(this);
        cropParams.aspectX = 1;
        cropParams.aspectY = 1;
        list = new ArrayList<>();
        adapter = new OrderCommentAdapter(this, list, R.layout.order_comment_item, this);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Order().orderPjPage(o_id, UserManger.getU_id(this), this, 0);
    }

    /**
     * The adapter hands over a good that is not commented yet (what 0).
     */
    @Override
    public void adapterInfotoActiity(Object data, int what) {
        if (what == 0) {
            showCommentDialog((OrderGoodInfo) data);
        }
    }

    private void showCommentDialog(final OrderGoodInfo good) {
        commentDialog = new NiftyDialogBuilder(this);
        commentDialog.setND_NoTitle(true);
        commentDialog.setND_NoBtn(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_post_it_comment, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });
        final RatingBar star = (RatingBar) view.findViewById(R.id.rb_star);
        star.setRating(5);
        final EditText content = (EditText) view.findViewById(R.id.et_content);
        // Each good's comment starts with no photos; the add cell opens the camera or album.
        imgs = new ArrayList<>();
        photos = (LinearLayout) view.findViewById(R.id.linerly_photos);
        photos.setVisibility(View.VISIBLE);
        photos.findViewById(R.id.imgv_pic_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)) {
                    choosePhoto();
                } else {
                    PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            choosePhoto();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                        }
                    }).request();
                }
            }
        });
        view.findViewById(R.id.fbtn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                new Order().commitGoodsPj(content.getText().toString(), imgs, (int) star.getRating() + "",
                        UserManger.getU_id(CommentAty.this), good.getG_id(), o_id, CommentAty.this, 1);
                commentDialog.dismiss();
            }
        });
        commentDialog.setND_AddCustomView(view);
        commentDialog.show();
    }

    /** The camera or the album, as OrderRefundAty offers them; the photo comes back compressed. */
    private void choosePhoto() {
        cropParams.refreshUri(this);
        cropParams.enable = true;
        cropParams.compress = true;
        FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
        builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                startActivityForResult(CropHelper.buildCameraIntent(cropParams), CropHelper.REQUEST_CAMERA);
            }
        }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                startActivityForResult(CropHelper.buildGalleryIntent(cropParams), CropHelper.REQUEST_GALLERY);
            }
        });
        builder.show();
    }

    /** Shows the photo before the add cell; the add cell goes at three, as the goods' comments show three. */
    private void addPhoto(File file) {
        imgs.add(file);
        View add = photos.findViewById(R.id.imgv_pic_add);
        ImageView pic = new ImageView(this);
        pic.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        photos.addView(pic, photos.indexOfChild(add), new LinearLayout.LayoutParams(add.getLayoutParams()));
        add.setVisibility(imgs.size() < 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        addPhoto(new File(uri.getPath()));
    }

    @Override
    public void onCompressed(Uri uri) {
        addPhoto(new File(uri.getPath()));
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.tv_commit:
                showLoadingDialog();
                new Order().orderPj(o_id, UserManger.getU_id(this), (int) rbTaidu.getRating() + "",
                        (int) rbXiaolv.getRating() + "", (int) rbZhiliang.getRating() + "", this, 2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, OrderGoodInfo.class));
                adapter.notifyDataSetChanged();
                break;
            //单个商品评价：重新加载，以显示"已评价"
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Order().orderPjPage(o_id, UserManger.getU_id(this), this, 0);
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, what);
    }
}
