/*
 * Shows one service order's details and its process steps, and lets the user rate the service.
 * requestData, and every resume after the first, fetch the order by sn through PaidService with
 * request code 0. onSuccess for code 0 fills the text views and replaces the process list. The
 * comment dialog posts a star rating and text with code 1, and its success opens a second dialog
 * that reloads the order when closed. The postItDetails object from the last load supplies the
 * order id that a comment is posted against.
 */
package com.altenix.jiazhou.ui.server;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.PostItDetailsAdapter;
import com.altenix.jiazhou.entity.PostItDetails;
import com.altenix.jiazhou.http.PaidService;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class PostItDetailsAty extends BaseAty {
    LinearLayout postItDetailsAty;
    TextView tvNum;
    TextView tvTitle;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvYyTime;
    TextView tvXdTime;
    RecyclerView recyclerView;
    TextView text;
    private String sn = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()){
            case R.id.text:
                initCommentDialog();
                break;
        }
    }

    private List<PostItDetails.ProcessBean> list;
    private PostItDetailsAdapter adapter;
    @Override
    public void initData() {
        sn = getIntent().getStringExtra("sn");

        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PostItDetailsAdapter(R.layout.item_post_it_details,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_remark:
                        initCommentDialog();
                        break;
                }
            }
        });

    }

    /**
     * Stays false until the first onResume, so the first resume leaves the initial load to
     * requestData. Each later resume, such as returning from another screen, fetches the order
     * again.
     */
    boolean isResume;
    @Override
    protected void onResume() {
        super.onResume();
        if (isResume) {
            new PaidService().orderDetail(sn, this, 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new PaidService().orderDetail(sn,this,0);
    }

    private PostItDetails postItDetails;

    @Override
    public void onSuccess(String result, int what) {
        switch (what) {
            case 0:
                postItDetails = AppJsonUtil.getObject(result, PostItDetails.class);
                tvNum.setText(postItDetails.getSn());
                tvTitle.setText(postItDetails.getS_name());
                tvName.setText(postItDetails.getLink_name());
                tvPhone.setText(postItDetails.getLink_tel());
                tvAddress.setText(postItDetails.getAddress());
                tvYyTime.setText(postItDetails.getServe_date());
                tvXdTime.setText(postItDetails.getCreate_time());
                // list is the same instance given to the adapter in initData. Clearing it before
                // addAll replaces the rows on each reload instead of appending duplicates.
                list.clear();
                list.addAll(postItDetails.getProcess());
                adapter.setNewData(list);
                break;
            // Code 1 is the comment submission started from the comment dialog.
            case 1:
                initCommentSuccessDialog();
                break;
        }
        super.onSuccess(result, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.post_it_details_aty;
    }

    NiftyDialogBuilder commentDialog;
    // 服务评价
    private void initCommentDialog() {
        // Each call builds a fresh dialog and replaces the field. The close listener dismisses
        // whatever commentDialog refers to at the moment of the click.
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
        RatingBar rating_bar = (RatingBar) view.findViewById(R.id.rb_star);
        rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                star = v;
                // The rating is never allowed below 1. Dragging the bar to 0 sets the bar back to
                // 1 and stores star = 1.
                if (v == 0) {
                    ratingBar.setRating(1);
                    star = 1;
                }
            }
        });
        final EditText content = (EditText) view.findViewById(R.id.et_content);
        ((FButton) view.findViewById(R.id.fbtn_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // star + "" sends the float as text, so 4.0f is sent as "4.0". The order id comes
                // from postItDetails, so a code 0 load must have succeeded first. The dialog
                // closes immediately, and the result arrives in onSuccess under code 1.
                new PaidService().subComment(UserManger.getU_id(PostItDetailsAty.this), star + "", content.getText().toString(), postItDetails.getO_id(), PostItDetailsAty.this, 1);
                commentDialog.dismiss();
            }
        });

        commentDialog.setND_AddCustomView(view);
        commentDialog.show();
    }

    /**
     * Kept on the activity and not reset when the dialog is rebuilt. It holds the last rating
     * chosen and stays 5 until the bar is moved.
     */
    float star = 5;
    // 评论成功
    NiftyDialogBuilder commentSuccessDialog;
    private void initCommentSuccessDialog() {
        commentSuccessDialog = new NiftyDialogBuilder(this);
        commentSuccessDialog.setND_NoTitle(true);
        commentSuccessDialog.setND_NoBtn(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_post_it_comment_success, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the success dialog in either way reloads the order with code 0, so the
                // page refreshes after the comment.
                new PaidService().orderDetail(sn,PostItDetailsAty.this,0);
                commentSuccessDialog.dismiss();
            }
        });
        commentSuccessDialog.setND_AddCustomView(view);
        ((FButton) view.findViewById(R.id.fbtn_comment_success)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PaidService().orderDetail(sn,PostItDetailsAty.this,0);
                commentSuccessDialog.dismiss();
            }
        });
        commentSuccessDialog.show();
    }


}
