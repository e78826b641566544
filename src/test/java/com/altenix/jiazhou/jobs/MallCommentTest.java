package com.altenix.jiazhou.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mall.PingLunAty;
import com.altenix.jiazhou.ui.order.CommentAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: commenting on received goods with stars; the comment then shows on the product. */
public class MallCommentTest extends MallJobTest {

    @Test
    public void commentReceivedGoodsThenSeeItOnTheProduct() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000004", "123456");
        Activity orders = myOrders(main);
        View received = ordersPage(orders, R.id.radobtn_dpj, 4, "订单评价");
        tap(received, "订单评价");
        Activity comment = next(CommentAty.class);
        waitForText(comment, "我要评价");
        tap(comment, "我要评价");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_star)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("很新鲜，孩子爱吃");
        click(dialog.findViewById(R.id.fbtn_submit));
        waitForToast("评价成功");
        waitForText(comment, "已评价");
        ((RatingBar) comment.findViewById(R.id.rb_taidu)).setRating(5);
        click(comment.findViewById(R.id.tv_commit));
        waitForToast("评价成功");

        Activity details = goodsDetails(main, "苹果", "有机苹果");
        waitForText(details, "评价（3）");
        click(details.findViewById(R.id.goodsdetail_chankanpinglun));
        Activity comments = next(PingLunAty.class);
        waitForText(comments, "很新鲜，孩子爱吃");
    }
}
