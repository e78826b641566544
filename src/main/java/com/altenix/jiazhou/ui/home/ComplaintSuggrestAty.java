/*
 * A screen where the user picks a type and a department, writes a text, attaches up to three
 * photos and submits them along with contact data. onCreate reads the "type" extra, sets up the
 * photo grid and two horizontal single-select lists, then requests form data tagged 2. onSuccess
 * fills both lists from that response and shows its qrcode details. It also picks the first entry
 * of each list as the default. Camera or gallery picks come back through onPhotoCropped or
 * onCompressed, which append to list. Submit validates the form and sends a request tagged 1,
 * whose success shows the message and closes the screen. The fields type, subType, list and
 * mComplaintSuggrest are shared between these callbacks.
 */
package com.altenix.jiazhou.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.RequstPermissionDialog;
import com.altenix.jiazhou.entity.ComplaintSuggrest;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BasePhotoAty;
import com.altenix.jiazhou.ui.mine.MineHousingEstateAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.FullyGridLayoutManager;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.ClearEditText;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;
import com.peldevan.android.frame.utils.ListUtils;
import com.peldevan.android.frame.view.dialog.FormBotomDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议
 */
public class ComplaintSuggrestAty extends BasePhotoAty {
    /**
     * App indexing client, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;
    private ComplaintImageAdapter1 adapter;
    /**
     * Picked image files, created in initData. The two photo callbacks add to it, the delete
     * button removes from it, and submit sends it.
     */
    private List<File> list;

    /**
     * Crop settings with a 500x500 output, set in initData. getCropParams returns them, and the
     * add cell sets their enable and compress flags before each pick.
     */
    private CropParams cropParams;
    private HousingEstate housingEstate;
    /**
     * Single-select list for the type; its items are the strings in title.
     */
    private TitileAdapter titleAdapter;
    private TitileAdapter subTitleAdapter;
    private List<String> title;
    private List<String> subTitle;
    private ComplaintSuggrest mComplaintSuggrest;
    /**
     * Selected type text, defaulted to the first server entry in onSuccess and replaced on each
     * tap; submit rewrites "建议" and "其他" to "咨询".
     */
    private String type = "";
    private String subType =  "";
    /**
     * Set only when jump_type is "3"; otherwise stays "". It is sent to adviceInfo, and onSuccess
     * uses it to decide whether tvInfo is shown.
     */
    private String code_id = "";
    /**
     * Filled from the chosen housing estate at submit; stays "" when none was chosen.
     */
    private String bd_id = "";
    /**
     * Value of the "type" extra: "3" means a code_id extra is read, "1" sets the title 投诉表扬, and
     * any other value sets 用户反馈.
     */
    private String jump_type = "";

    EditText et_phone, et_name;

    EditText complanitContent;
    RecyclerView complanitImagesRecylerview;
    TextView complanitLianxiren;
    TextView complanitLianxidianhua;
    FButton complaintSugestSubmite;
    ClearEditText editHouse;
    RecyclerView recyclerView;
    RecyclerView recyclerDepartment;

    TextView tvAddress;//地点
    TextView tvDepartment ;//相关部门
    TextView tvInfo ;//房屋信息
    TextView tvHome ;//选择小区
    TextView tvTime ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jump_type =getIntent().getStringExtra("type");
        if (jump_type.equals("3")){
            code_id = getIntent().getStringExtra("code_id");
        }else if (jump_type.equals("1")){
            mActionbar.setTitle("投诉表扬");
        }else{
            mActionbar.setTitle("用户反馈");
        }
        // The grid's layout manager is attached in initData, not here.
        adapter = new ComplaintImageAdapter1();
        complanitImagesRecylerview.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title=  new ArrayList<>();

        titleAdapter = new TitileAdapter(R.layout.item_text,title);
        recyclerView.setAdapter(titleAdapter);
        // A tap stores the item text in type and moves the highlight; notifyDataSetChanged redraws
        // every row, so the old highlight is cleared.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String)adapter.getItem(position);
                type = item;
                titleAdapter.setmPosition(position);
                titleAdapter.notifyDataSetChanged();
            }
        });

        recyclerDepartment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        subTitle=  new ArrayList<>();
        subTitleAdapter = new TitileAdapter(R.layout.item_text,title);
        recyclerDepartment.setAdapter(subTitleAdapter);
        // Same selection logic as the type list, but the text goes to subType.
        subTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String)adapter.getItem(position);
                subType = item;
                subTitleAdapter.setmPosition(position);
                subTitleAdapter.notifyDataSetChanged();
            }
        });

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // The response arrives in onSuccess with what == 2, which fills both lists and the qrcode
        // labels.
        showLoadingContent();
        Log.e("tag", code_id);
        new User().adviceInfo(code_id, this, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complaint_suggest_aty;
    }

    @Override
    public void initData() {
        list = new ArrayList<File>();
        cropParams = new CropParams(this);
        // Cropped photos are produced at 500 by 500 pixels.
        cropParams.outputX = 500;
        cropParams.outputY = 500;
        // Three columns, so two photos plus the add cell fill one row.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this,3);
        complanitImagesRecylerview.setLayoutManager(fullyGridLayoutManager);
        // Name and phone are prefilled from the stored user info and stay editable; submit reads
        // them from these fields.
        et_name.setText(UserManger.getUserInfo(this).getU_name());
        et_phone.setText(UserManger.getUserInfo(this).getU_tel());
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.complaint_sugest_submite:
                submitcomplaintinfo();
                break;
            case R.id.tv_home:
                // Opens the estate picker under request code 100; onActivityResult reads the
                // chosen estate.
                Bundle bundle = new Bundle();
                bundle.putString("type", "AutoDeduction");
                startActivityForResult(MineHousingEstateAty.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled; on cancel the previous selection and label
        // stay.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            housingEstate = (HousingEstate) data.getSerializableExtra("info");
            // The three name parts are joined with "-", so parts A, B and C show as "A-B-C". The
            // same text goes into editHouse, which submit sends as the contact address.
            tvHome.setText(housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
            editHouse.setText(housingEstate.getHe_name() + "-" + housingEstate.getB_name() + "-" + housingEstate.getH_name());
        }
    }

    /**
     * Holder for one grid cell; its two image fields are bound by ButterKnife through the
     * generated binding class.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        ImageView complaintImg1;
        ImageView comlaintImageDelete;

        public MyViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Grid adapter over list that appends an add cell while fewer than three files are held.
     */
    class ComplaintImageAdapter1 extends RecyclerView.Adapter<MyViewHolder1> {

        @Override
        public MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder1(getLayoutInflater().inflate(R.layout.item_comlaintimageview, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder1 holder, final int position) {
            // Below three files, the last position is the add cell. For example, with two files
            // there are three items: positions 0 and 1 show photos and position 2 shows the add
            // icon.
            if (ListUtils.getSize(list) < 3) {
                if (position == getItemCount() - 1) {
                    holder.complaintImg1.setImageResource(R.drawable.imgv_pic_add);
                    holder.comlaintImageDelete.setVisibility(View.GONE);
                    // the last cell is the "add picture" button
                    holder.complaintImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Recheck against the current count, since the listener captured the
                            // position it was bound with.
                            if (position != getItemCount() - 1) {
                                return;
                            } else {
                                cropParams.refreshUri(ComplaintSuggrestAty.this);

                                // Bottom dialog: the first button takes a photo with the camera
                                // and the last picks one from the gallery.
                                final FormBotomDialogBuilder builder = new FormBotomDialogBuilder(getContext());
                                builder.setFBFirstBtnText("拍照").setFBLastBtnText("相册").setFBFirstBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        // Without camera permission, an explanation dialog opens
                                        // instead. Cancel closes both dialogs, and confirm closes
                                        // the explanation and opens the settings screen. No
                                        // capture starts in either case.
                                        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                            final RequstPermissionDialog dialog = new RequstPermissionDialog(ComplaintSuggrestAty.this);
                                            dialog.setContentm("“加州家”需要使用“拍照权限”用于拍照上传图片，以便提交您的反馈内容，授权后可使用。");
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
                                            // Cropping and compression are turned on, and the
                                            // camera intent is started under
                                            // CropHelper.REQUEST_CAMERA.
                                            cropParams.enable = true;
                                            cropParams.compress = true;
                                            Intent intent = CropHelper.buildCameraIntent(cropParams);
                                            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                                        }
                                    }
                                }).setFBLastBtnClick(new FormBotomDialogBuilder.DialogBtnCallBack() {
                                    @Override
                                    public void dialogBtnOnClick() {
                                        // The gallery path follows the camera path but needs
                                        // READ_EXTERNAL_STORAGE and uses
                                        // CropHelper.REQUEST_GALLERY.
                                        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            final RequstPermissionDialog dialog = new RequstPermissionDialog(ComplaintSuggrestAty.this);
                                            dialog.setContentm("“加州家”需要使用“相册权限”用于相册上传图片，以便提交您的反馈内容，授权后可使用。");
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
                                            cropParams.enable = true;
                                            cropParams.compress = true;
                                            Intent intent = CropHelper.buildGalleryIntent(cropParams);
                                            startActivityForResult(intent, CropHelper.REQUEST_GALLERY);
                                        }

                                    }
                                });
                                builder.show();
                            }

                        }
                    });
                } else {
                    // Holders are recycled, so the add cell's click listener is cleared before a
                    // photo is decoded from its file path into this cell.
                    holder.complaintImg1.setOnClickListener(null);
                    holder.complaintImg1.setImageBitmap(BitmapFactory.decodeFile(list.get(position).getAbsolutePath()));
                    holder.comlaintImageDelete.setVisibility(View.VISIBLE);
                }

            } else {
                // At three or more files there is no add cell, and every position shows a photo
                // with its delete button.
                holder.comlaintImageDelete.setVisibility(View.VISIBLE);
                holder.complaintImg1.setOnClickListener(null);
                holder.complaintImg1.setImageBitmap(BitmapFactory.decodeFile(list.get(position).getAbsolutePath()));
            }

            // Delete removes the file at the bound position and redraws the whole grid, so the add
            // cell returns once the count drops below three.
            holder.comlaintImageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.remove(position);
                    ComplaintImageAdapter1.this.notifyDataSetChanged();

                }
            });
        }

        @Override
        public int getItemCount() {
            // Item count is the file count plus one below three, and the file count otherwise: 0
            // files give 1, 2 give 3, and 3 give 3.
            if (ListUtils.getSize(list) < 3) {
                return ListUtils.getSize(list) + 1;
            } else {
                return ListUtils.getSize(list);
            }

        }
    }

    /**
     * Checks run in this order: type, department, content, then address. The first one that fails
     * shows a toast and returns without sending anything.
     */
    private void submitcomplaintinfo() {

        if (type == null || type.equals("")) {
            showToast("请选择类型");
            return;
        }
        // The texts "建议" and "其他" are sent as "咨询"; the change is written back into type itself.
        if (("建议".equals(type))||"其他".equals(type)){
            type = "咨询";
        }

        if (subTitle == null || subTitle.equals("")) {
            showToast("请选择部门");
            return;
        }
        String contentStr = complanitContent.getText().toString();
        String clearEditText = editHouse.getText().toString();
        if (TextUtils.isEmpty(contentStr)) {
            showToast("请填写详细内容！");
            return;
        }

        // Without a chosen estate, bd_id keeps its earlier value, "" at first.
        if (housingEstate != null) {
            bd_id = housingEstate.getBd_id();
        }

        // The address comes from editHouse, filled by the estate picker or typed by hand.
        if (TextUtils.isEmpty(clearEditText)) {
            showToast("请填写联系地址");
            return;
        }
        // The request is tagged 1. The estate id and position come from the qrcode part of the
        // response tagged 2, so that response must already be stored in mComplaintSuggrest.
        showLoadingDialog();
        new User().advise(list, type,subType, UserManger.getU_id(this), et_name.getText().toString(), et_phone.getText().toString(), contentStr, clearEditText, mComplaintSuggrest.getQrcode().getHe_id(),mComplaintSuggrest.getQrcode().getPosition(), bd_id, this, 1);

    }

    /**
     * Single-select list of strings; the row at mPosition is drawn orange and all other rows gray.
     */
    class TitileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Starts at 0, matching onSuccess, which selects the first entry by default.
         */
        private int mPosition = 0;

        public TitileAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        public void setmPosition(int mPosition) {
            this.mPosition = mPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_title, item);
            TextView view = (TextView) helper.getView(R.id.tv_title);
            // Compares the row's position with the selected index each time a row is bound.
            if (mPosition == helper.getPosition()) {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_orange));
                view.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_grad));
                view.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onPhotoCropped(Uri uri) {
        Log.i("result", "获取的文件地址是"+uri.getPath());
        list.add(new File(uri.getPath()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCompressed(Uri uri) {
        // Does the same as onPhotoCropped for the compressed result.
        Log.i("result", "获取的文件地址是1"+uri.getPath());
        list.add(new File(uri.getPath()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onSuccess(String result, int what) {
        // Tag 1 is the submit response, whose message is shown before the screen closes; tag 2 is
        // the form data.
        if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        } else if (what == 2) {
             mComplaintSuggrest = AppJsonUtil.getObject(result, ComplaintSuggrest.class);
             // Both lists are cleared and refilled, and the first entry becomes the default, so
             // submit passes its type check without a tap.
             title.clear();
            title.addAll(mComplaintSuggrest.getType());
            titleAdapter.setNewData(title);
            type = title.get(0);
            subTitle.clear();
            subTitle.addAll(mComplaintSuggrest.getDepartment());
            subTitleAdapter.setNewData(subTitle);
            subType =  subTitle.get(0);
            // Both branches fill the same three labels from the qrcode part. They differ only in
            // tvInfo, which is shown when a code_id was passed in.
            if (code_id.equals("")){//选择小区做投诉反馈
                tvAddress.setText(mComplaintSuggrest.getQrcode().getPosition());
                tvDepartment.setText(mComplaintSuggrest.getQrcode().getHe_name()+" - "+mComplaintSuggrest.getQrcode().getDesc());
                tvTime.setText(mComplaintSuggrest.getQrcode().getScan_time());
                tvInfo.setVisibility(View.GONE);
            }else {//扫码做用户反馈
                tvAddress.setText(mComplaintSuggrest.getQrcode().getPosition());
                tvDepartment.setText(mComplaintSuggrest.getQrcode().getHe_name()+" - "+mComplaintSuggrest.getQrcode().getDesc());
                tvTime.setText(mComplaintSuggrest.getQrcode().getScan_time());
                tvInfo.setVisibility(View.VISIBLE);
            }
        }
        // The base handler runs after the tagged handling, for either tag.
        super.onSuccess(result, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a completed view action for this page, used to start and end app indexing.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("ComplaintSuggrestAty Page") // TODO: Define a title for the content shown.
                // TODO: Make sure this auto-generated URL is correct.
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connect first, then start indexing; onStop ends indexing before it disconnects, the
        // reverse order.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
