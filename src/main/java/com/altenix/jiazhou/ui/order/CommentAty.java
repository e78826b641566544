package com.altenix.jiazhou.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.adapter.OrderCommentAdapter;
import com.altenix.jiazhou.entity.OrderGoodInfo;
import com.altenix.jiazhou.http.Order;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.peldevan.android.frame.view.dialog.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价: each good of the order ("o_id" extra) gets its own comment and star, and the order
 * as a whole three ratings (attitude, efficiency, quality).
 */
public class CommentAty extends BaseAty {

    ListView listview;
    RatingBar rbTaidu;
    RatingBar rbXiaolv;
    RatingBar rbZhiliang;
    private String o_id = "";
    private List<OrderGoodInfo> list;
    private OrderCommentAdapter adapter;
    private NiftyDialogBuilder commentDialog;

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
        view.findViewById(R.id.fbtn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                new Order().commitGoodsPj(content.getText().toString(), null, (int) star.getRating() + "",
                        UserManger.getU_id(CommentAty.this), good.getG_id(), o_id, CommentAty.this, 1);
                commentDialog.dismiss();
            }
        });
        commentDialog.setND_AddCustomView(view);
        commentDialog.show();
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
