package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;
import android.widget.EditText;

import com.altenix.jiazhou.JobTest;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mall.ConfirmOrderAty;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.ui.mall.GoodsListAty;
import com.altenix.jiazhou.ui.mall.ShoppingCarAty;
import com.altenix.jiazhou.ui.mine.AddressMangeAty;
import com.altenix.jiazhou.ui.order.MineOrderAty;
import com.altenix.jiazhou.ui.order.OrderPayAty;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the mall's job tests share: tapping what shows a text, and the toasts that answer. */
public abstract class MallJobTest extends JobTest {

    /** Taps a view, then lets the main thread run as it does between two taps. */
    protected static void click(View view) {
        shown(view).performClick();
        idle();
    }

    /** Taps the text as a user does: the nearest view that takes clicks, or the list row it is in. */
    protected static void tap(Activity screen, String text) {
        tap(withText(screen, text));
    }

    /** Taps the text shown under a view, such as a dialog's. */
    protected static void tap(View root, String text) {
        TextView found = find(root, text);
        assertTrue("no view shows \"" + text + "\": " + textsOf(root), found != null);
        tap(found);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        View child = view;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                shown(v).performClick();
                idle();
                return;
            }
            if (v instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v;
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            child = v;
        }
        throw new AssertionError("nothing takes a tap on " + view);
    }

    /** From the mall tab's search, the details of the goods found. */
    protected Activity goodsDetails(MainAty main, String keyword, String name) throws Exception {
        click(main.findViewById(R.id.radobtn_life));
        waitFor(() -> main.findViewById(R.id.tv_search) != null);
        ((EditText) main.findViewById(R.id.edit_search)).setText(keyword);
        click(main.findViewById(R.id.tv_search));
        Activity list = next(GoodsListAty.class);
        waitForText(list, name);
        tap(list, name);
        Activity details = next(GoodsDetailsAty.class);
        waitForText(details, name);
        return details;
    }

    /** The cart, opened from a screen's cart button through the choice of a delivery address. */
    protected Activity cart(Activity from, String address) throws Exception {
        click(from.findViewById(R.id.linerly_cart));
        Activity addresses = next(AddressMangeAty.class);
        waitForText(addresses, address);
        tap(addresses, address);
        Activity cart = next(ShoppingCarAty.class);
        waitFor(() -> !texts(cart).toString().contains("合计：¥ 0.00"));
        return cart;
    }

    /**
     * An order of one goods through the cart: details, cart, settling, the confirmed order; returns
     * the pay screen.
     */
    protected Activity orderToPay(MainAty main, String keyword, String name, String total) throws Exception {
        return orderToPay(main, keyword, name, total, "1栋101");
    }

    /** The same, delivered to the address shown so in my addresses. */
    protected Activity orderToPay(MainAty main, String keyword, String name, String total, String address) throws Exception {
        Activity details = goodsDetails(main, keyword, name);
        click(details.findViewById(R.id.goodsdetail_add_car));
        waitForToast("加入购物车成功");
        Activity cart = cart(details, address);
        click(cart.findViewById(R.id.tv_cart_jiesuan));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity confirm = next(ConfirmOrderAty.class);
        waitForText(confirm, "合计:¥ " + total);
        click(confirm.findViewById(R.id.tv_commit));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity pay = next(OrderPayAty.class);
        waitForText(pay, "¥ " + total);
        return pay;
    }

    /** My orders, as the app opens them after an order of pears paid by balance (user 13818000004). */
    protected Activity myOrders(MainAty main) throws Exception {
        payPearsByBalance(main);
        return next(MineOrderAty.class);
    }

    /** Orders pears and pays by balance (user 13818000004); the app then starts my orders. */
    protected void payPearsByBalance(MainAty main) throws Exception {
        Activity pay = orderToPay(main, "梨", "砀山酥梨", "9.9", "5栋303");
        click(pay.findViewById(R.id.radotbn_ye));
        click(pay.findViewById(R.id.fbtn_pay));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pswView) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pswView)).setText("123456");
        waitForToast("支付成功");
    }

    /** The orders tab's page, chosen by its button, once it shows this text. */
    protected static View ordersPage(Activity orders, int button, int index, String text) throws InterruptedException {
        click(orders.findViewById(button));
        String tag = "android:switcher:" + R.id.viewpager + ":" + index;
        waitFor(() -> {
            Fragment page = ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null && textsOf(page.getView()).contains(text);
        });
        View page = ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag(tag).getView();
        assertTrue("\"" + text + "\" not on page " + index + ": " + textsOf(page), textsOf(page).contains(text));
        return page;
    }

    /**
     * Runs what a test left queued, such as the click debouncing's re-enabling, which is shared
     * by all screens and would otherwise drop the next test's first tap.
     */
    @After
    public void runQueued() {
        idle();
    }

    /** Runs what the main thread has queued, as between two taps (the click debouncing waits for it). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text, and takes it, so that a later wait needs a new one. */
    protected static void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 3 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        }
        assertTrue("toast \"" + text + "\" not shown, last: " + ShadowToast.getTextOfLatestToast(),
                text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The visible texts under a view (a fragment's root or a dialog's). */
    protected static String textsOf(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
