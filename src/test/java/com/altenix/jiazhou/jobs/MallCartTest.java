package com.altenix.jiazhou.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The cart, filled from a product's details; quantities, selection and deletion move the
 * total. A tall screen, so that the cart shows both its lines.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class MallCartTest extends MallJobTest {

    @Test
    public void addChangeSelectAndDeleteFollowTheTotal() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        Activity details = goodsDetails(main, "橙", "赣南脐橙");
        click(details.findViewById(R.id.goodsdetail_add_car));
        waitForToast("加入购物车成功");
        click(details.findViewById(R.id.goodsdetail_choosegoods));
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "5kg");
        waitForText(details, "¥36.00");
        click(details.findViewById(R.id.goodsdetail_add_car));
        waitForToast("加入购物车成功");

        Activity cart = cart(details, "1栋101");
        waitForText(cart, "合计：¥ 55.90");
        waitForText(cart, "去结算（2）");
        ListView lines = cart.findViewById(R.id.shoppingcar_list);
        waitFor(() -> lines.getChildCount() == 2);
        click(lines.getChildAt(0).findViewById(R.id.imgv_cart_add));
        idle();
        waitForText(cart, "合计：¥ 75.80");
        click(lines.getChildAt(0).findViewById(R.id.imgv_cart_jian));
        waitForText(cart, "合计：¥ 55.90");

        // Unselecting a line leaves it out of the total; selecting it again takes it back.
        click(lines.getChildAt(1));
        waitForText(cart, "合计：¥ 19.90");
        click(lines.getChildAt(1));
        waitForText(cart, "合计：¥ 55.90");

        // Deleting the selected line (5kg): the cart, opened again, keeps only the other one.
        click(lines.getChildAt(0));
        shadowOf(cart).clickMenuItem(R.id.shopping_menu_bianji);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("删除成功");
        waitForText(cart, "去结算（0）");
        cart.finish();
        Activity again = cart(details, "1栋101");
        waitForText(again, "合计：¥ 19.90");
        waitForText(again, "去结算（1）");
    }
}
