/*
 * Collects an after-sale refund request for an order and submits it. initData reads the order ids,
 * price and status from the launching intent and builds the fixed choice lists. btnClick stores
 * the user's picks in the tui_* string fields as rows are tapped or dialog items chosen. On commit
 * it validates those picks and posts them through Order with the photo files and request code 0.
 * onSuccess handles that code by opening RefundDetailsAty and closing this screen. Photos come
 * back from camera or gallery through the crop callbacks into imgs, which MyPicAdapter shows as a
 * grid of up to three with an add slot.
 */
package com.altenix.jiazhou.ui.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.utils.Toolkit;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderRefundAty extends BasePhotoAty {
    TextView tvTuihuo;
    TextView tvTuikuan;
    RelativeLayout relatlyTuihuo;
    RelativeLayout relatlyTuikuan;
    TextView tvRefundPrice;
    //退款方式
    TextView tvTuikuanType;
    RecyclerView photoRecyclerview;
    //退款原因
    TextView tvTuikuanCause;
    EditText editRefundDesc;
    FButton fbtnCommit;
    ImageView imgvRefundType1;
    ImageView imgvRefundType2;
    LinearLayout linerlyShouhuoState;
    ImageView imgvShouhuoState1;
    ImageView imgvShouhuoState2;
    TextView tvWeishoudao;
    TextView tvYishoudao;
    RelativeLayout relatlyWeishoudao;
    RelativeLayout relatlyYishoudao;
    private CropParams cropParams;
    private MyPicAdapter picAdapter;
    /**
     * Photo files to upload. Both crop callbacks append to this list, and the adapter's delete
     * icon removes an entry and deletes its file on disk.
     */
    private List<File> imgs;
    private List<String> typeList;
    private List<String> canuseList;
    /**
     * Values sent on commit. tui_type is "1" or "2" from the two type rows, and tui_reiceve_status
     * is "1" or "2" from the receipt rows. tui_reason and tui_way come from the dialogs, and
     * tui_money and status come from the intent. Only tui_way starts non-null, as an empty string.
     */
    private String tui_money, tui_reason, tui_type, tui_reiceve_status, tui_way = "",status;
    /**
     * Intent extra that picks the Order request and decides whether branch_id is read. "1" uses
     * o_id only.
     */
    private String type;
    private String o_id = "";
    /**
     * Defaults to an empty string, so when type is "1" branch_id is still passed as "" to both the
     * request and RefundDetailsAty.
     */
    private String branch_id = "";
    @Override
    public int getLayoutId() {
        return R.layout.order_refund_aty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("退款售后");
        // tui_money is assigned only in initData, so this shows the price only if initData has run
        // by this point.
        tvRefundPrice.setText(tui_money);
        initRecyclView();
    }

    @Override
    public void requestData() {

    }

    private void initRecyclView() {
        // Three columns. MyPicAdapter never has more than three items, so the grid stays a single
        // row.
        photoRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        picAdapter = new MyPicAdapter();
        photoRecyclerview.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
        imgs = new ArrayList<>();
        // Square 1:1 crop for every picked photo. The same params object is reused for camera and
        // gallery requests and is returned by getCropParams.
        cropParams = new CropParams(this);
        cropParams.aspectX = 1;
        cropParams.aspectY = 1;
        typeList = new ArrayList<>();
        // Options for tui_way. The chosen text itself is sent, not its index.
        typeList.add("上门自取");
        typeList.add("送回上门");
        canuseList = new ArrayList<>();
        // Reasons offered in the cause dialog. The selected text becomes tui_reason.
        canuseList.add("商品瑕疵");
        canuseList.add("质量问题");
        canuseList.add("颜色/尺寸/参数不符");
        canuseList.add("少件/漏发");
        canuseList.add("收到商品时有损坏");
        // type must be present in the intent: a missing extra leaves it null, and equals then
        // throws here.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            o_id = getIntent().getStringExtra("o_id");

        } else {
            branch_id = getIntent().getStringExtra("branch_id");
            o_id = getIntent().getStringExtra("o_id");
        }

        tui_money = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");
    }

    /**
     * One handler for every clickable view, dispatched by id. The row and dialog branches only
     * update the UI and the tui_* fields; only the commit branch sends anything.
     */
    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            // Refund-without-return option. It colours the start of this label through HTML, shows
            // its check icon and shows the receipt-state row, which commit then requires.
            case R.id.relatly_tuikuan:
                tvTuikuan.setText(Html.fromHtml("<font color=\"#C1355D\">我要退款</FONT>" + "（无需退货）"));
                tvTuihuo.setTextColor(getResources().getColor(R.color.text_black));
                imgvRefundType1.setVisibility(View.VISIBLE);
                imgvRefundType2.setVisibility(View.GONE);
                tui_type = "1";
                linerlyShouhuoState.setVisibility(View.VISIBLE);
                break;
            // Return option. It hides the receipt-state row and resets the other label to plain
            // text. tui_reiceve_status is not cleared, so any earlier receipt choice is still sent
            // on commit.
            case R.id.relatly_tuihuo:

                linerlyShouhuoState.setVisibility(View.GONE);
                imgvRefundType2.setVisibility(View.VISIBLE);
                imgvRefundType1.setVisibility(View.GONE);
                tvTuihuo.setTextColor(getResources().getColor(R.color.text_shen_red));
                tvTuikuan.setText("我要退款（无需退货）");
                tui_type = "2";
                break;
            case R.id.relatly_weishoudao:
                tui_reiceve_status = "1";
                imgvShouhuoState1.setVisibility(View.VISIBLE);
                imgvShouhuoState2.setVisibility(View.GONE);

                tvWeishoudao.setTextColor(getResources().getColor(R.color.text_shen_red));
                tvYishoudao.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case R.id.relatly_yishoudao:
                tui_reiceve_status = "2";
                imgvShouhuoState2.setVisibility(View.VISIBLE);
                imgvShouhuoState1.setVisibility(View.GONE);
                tvYishoudao.setTextColor(getResources().getColor(R.color.text_shen_red));
                tvWeishoudao.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case R.id.tv_tuikuan_cause:
                // which is an index into canuseList, so the list order decides which text is
                // stored. Dismissing without a pick leaves tui_reason unchanged.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setItems(canuseList.toArray(new String[canuseList.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tui_reason = canuseList.get(which);
                                tvTuikuanCause.setText(canuseList.get(which));
                            }
                        }).setTitle("选择退款原因").create();
                alertDialog.show();
                setAlertDialog(alertDialog);

                break;
            case R.id.tv_tuikuan_type:
                AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                        .setItems(typeList.toArray(new String[typeList.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // tui_way stays "" if this dialog is never used, and commit
                                // accepts that because it does not check this field.
                                tui_way = typeList.get(which);
                                tvTuikuanType.setText(typeList.get(which));
                            }
                        }).setTitle("选择退款方式").create();
                alertDialog2.show();
                setAlertDialog(alertDialog2);
                break;
            case R.id.fbtn_commit:
                // Checks run in this order and stop at the first missing value: type, then reason,
                // then receipt state for type "1" only. For example, type "2" with a reason passes
                // even if no receipt row was tapped.
                if (Toolkit.isEmpty(tui_type)) {
                    showToast("请先选择退款类型");
                    return;
                }
                if (Toolkit.isEmpty(tui_reason)) {
                    showToast("请先选择退款原因");
                    return;
                }
                if (tui_type.equals("1") && Toolkit.isEmpty(tui_reiceve_status)) {
                    showToast("请先选择收货状态");
                    return;
                }
                // The description may be empty and is sent as it is.
                String desc = editRefundDesc.getText().toString();
                showLoadingDialog();
                // The trailing 0 is the what value that onSuccess checks for.
                if (type.equals("1")) {
                    new Order().applyAfFaHuoAll(tui_reason, tui_money, desc, tui_type, tui_reiceve_status, tui_way, imgs, o_id, status, this, 0);
                } else {
                    new Order().applyAfFaHuoSingel(tui_reason, tui_money, desc, tui_type, tui_reiceve_status, tui_way, imgs, o_id, branch_id, status, this, 0);

                }
                break;
        }
    }

    @Override
    public void onError(String error, int what) {
        super.onError(error, what);
    }

    @Override
    public void onSuccess(String result, int what) {
        super.onSuccess(result, what);
        // Only request code 0, the commit, leads on. The server message is shown before the
        // details screen opens and this screen finishes.
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            Bundle bundle = new Bundle();
            bundle.putString("o_id", o_id);
            bundle.putString("branch_id", branch_id);
            startActivity(RefundDetailsAty.class, bundle);
            finish();
        }
    }

    /**
     * Appends the returned file and rebinds the whole grid, so the add slot moves one position
     * along.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        File file = new File(uri.getPath());
        imgs.add(file);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a compressed result the same way, adding its file to imgs.
     */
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

    /**
     * Shows imgs followed by one add slot while there are fewer than three files. For example, two
     * files give three items: positions 0 and 1 show images and position 2 is the add slot. Three
     * files give three items and no add slot, so the screen never offers a fourth.
     */
    private class MyPicAdapter extends RecyclerView.Adapter<MyPicAdapter.MyViewHolder> {

        @Override
        public MyPicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View colorView = getLayoutInflater().inflate(R.layout.imgv_choose_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(colorView);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The add-slot test relies on getItemCount adding one only while there are fewer than
            // three files.
            if (ListUtils.getSize(imgs) < 3) {
                if (position == getItemCount() - 1) {
                    holder.imgvPic.setImageResource(R.drawable.imgv_pic_add);
                    holder.imgvdelete.setVisibility(View.GONE);
                    holder.imgvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cropParams.refreshUri(OrderRefundAty.this);
                            // If camera and storage are already granted, the camera/gallery picker
                            // opens at once. Otherwise the request opens the same picker from
                            // onGranted, and a rationale or any denial sends the user to the
                            // settings prompt instead.
                            if (PermissionUtils.isGranted(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)) {
                                cropParams.refreshUri(OrderRefundAty.this);
                                FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                                builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        // The flags are set on the shared cropParams before the
                                        // camera or gallery activity starts, so they are in place
                                        // when its result is handled.
                                        cropParams.enable = true;
                                        cropParams.compress = true;
                                        Intent intent = CropHelper.buildCameraIntent(cropParams);   //打开照相机
                                        OrderRefundAty.this.startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                    }
                                }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        cropParams.enable = true;
                                        cropParams.compress = true;
                                        Intent intent = CropHelper.buildGalleryIntent(cropParams);// 打开相册
                                        OrderRefundAty.this.startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                    }
                                });
                                builder.show();
                            } else {
                                PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE).rationale(new PermissionUtils.OnRationaleListener() {
                                    @Override
                                    public void rationale(ShouldRequest shouldRequest) {
                                        // The rationale and onDenied both end at the same settings
                                        // prompt, and the request is not retried here.
                                        OrderRefundAty.this.setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                    }
                                }).callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                                        builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                            @Override
                                            public void dialogBtnOnClick() {
                                                cropParams.enable = true;
                                                cropParams.compress = true;
                                                Intent intent = CropHelper.buildCameraIntent(cropParams);   //打开照相机
                                                OrderRefundAty.this.startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                            }
                                        }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                            @Override
                                            public void dialogBtnOnClick() {
                                                cropParams.enable = true;
                                                cropParams.compress = true;
                                                Intent intent = CropHelper.buildGalleryIntent(cropParams);// 打开相册
                                                OrderRefundAty.this.startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                            }
                                        });
                                        builder.show();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                        OrderRefundAty.this.setOpenSettingActivity("请在设置界面打开相机权限和存储权限？");
                                    }
                                }).request();
                            }
                        }
                    });
                } else {
                    // Image slot below the cap. The click listener is cleared because this holder
                    // may have been the add slot before it was recycled.
                    Log.i("result", "" + "+++++++++++++++");
                    holder.imgvPic.setOnClickListener(null);
                    holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
                    holder.imgvdelete.setVisibility(View.VISIBLE);
                }
            } else {
                // At the cap every position is an image, so no add slot exists.
                holder.imgvPic.setOnClickListener(null);
                holder.imgvdelete.setVisibility(View.VISIBLE);
                holder.imgvPic.setImageBitmap(BitmapFactory.decodeFile(imgs.get(position).getPath()));
            }
            // Also attached on the add slot, where the icon is hidden. position is captured at
            // bind time, and notifyDataSetChanged rebinds every holder, so the next tap uses the
            // updated index.
            holder.imgvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgs.get(position).delete();
                    imgs.remove(position);
                    MyPicAdapter.this.notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            // For example, 0 files give 1 item (only the add slot), and 3 files give 3 items.
            if (ListUtils.getSize(imgs) < 3) {
                return ListUtils.getSize(imgs) + 1;
            } else {
                return ListUtils.getSize(imgs);
            }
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
