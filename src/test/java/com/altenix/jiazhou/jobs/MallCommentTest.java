package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mall.PingLunAty;
import com.altenix.jiazhou.ui.order.CommentAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Commenting on received goods with stars and a photo; the comment then shows on the product. */
public class MallCommentTest extends MallJobTest {

    @Test
    public void commentReceivedGoodsThenSeeItOnTheProduct() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000004", "123456");
        Activity orders = myOrders(main);
        View received = ordersPage(orders, R.id.radobtn_dpj, 4, "订单评价");
        tap(received, "订单评价");
        CommentAty comment = (CommentAty) next(CommentAty.class);
        waitForText(comment, "我要评价");
        tap(comment, "我要评价");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_star)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("很新鲜，孩子爱吃");
        // The add cell offers the camera and the album; the photo comes back as the picker's
        // compressed file does.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.imgv_pic_add));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.frame_fb_last) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.frame_fb_last));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).getNextStartedActivity().getAction());
        File photo = new File(comment.getCacheDir(), "comment.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        comment.onCompressed(Uri.fromFile(photo));
        assertEquals(2, ((ViewGroup) dialog.findViewById(R.id.linerly_photos)).getChildCount());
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
        View row = withText(comments, "很新鲜，孩子爱吃");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.mall_pinglun_img1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.mall_pinglun_img2).getVisibility());
    }
}
