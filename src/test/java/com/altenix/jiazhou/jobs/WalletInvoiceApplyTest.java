package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.mine.invoice.ApplyAty;
import com.altenix.jiazhou.ui.mine.invoice.InvoiceDetailsAty;
import com.altenix.jiazhou.ui.mine.invoice.InvoiceHistoryAty;
import com.altenix.jiazhou.ui.mine.invoice.InvoiceRiseAty;
import com.altenix.jiazhou.ui.mine.invoice.InvoiceSuccessAty;
import com.altenix.jiazhou.ui.mine.invoice.SubmitInvoiceAty;

import org.junit.Test;

/** Applying for an invoice over paid items, its success screen, the history and details. */
public class WalletInvoiceApplyTest extends WalletBaseTest {

    /** Taps item i of month m on the apply screen, choosing it or leaving it. */
    private static void tapItem(Activity apply, int month, int i) throws InterruptedException {
        RecyclerView months = apply.findViewById(R.id.recycler_view);
        RecyclerView items = row(months, month).findViewById(R.id.recycler_view);
        shown(row(items, i)).performClick();
        settle(200);
    }

    /** Chooses the title at this row on InvoiceRiseAty and hands it back to the submit screen. */
    private void chooseTitle(Activity submit, int i) throws Exception {
        click(submit, R.id.tv_head);
        Activity titles = next(InvoiceRiseAty.class);
        RecyclerView list = titles.findViewById(R.id.recycler_view);
        shown(row(list, i)).performClick();
        shadowOf(submit).receiveResult(new Intent(submit, InvoiceRiseAty.class),
                shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
    }

    @Test
    public void applyForAnInvoiceThenSeeItInTheHistory() throws Exception {
        Activity main = mineTab(TEL);
        click(main, R.id.tv_invoice);
        Activity apply = next(ApplyAty.class);
        waitForText(apply, "2026-12");
        // December's water bill and November's property fee; October's is invoiced already.
        tapItem(apply, 0, 0);
        tapItem(apply, 1, 1);
        waitForText(apply, "开票金额：200.0");

        click(apply, R.id.tv_next);
        Activity submit = next(SubmitInvoiceAty.class);
        waitForText(submit, "开票金额：200.0");
        chooseTitle(submit, 1);
        waitForText(submit, "阳光科技有限公司");
        ((EditText) submit.findViewById(R.id.et_phone)).setText("13819000001");
        ((EditText) submit.findViewById(R.id.et_email)).setText("finance@example.com");
        click(submit, R.id.tv_submit);

        Activity success = next(InvoiceSuccessAty.class);
        waitForText(success, "200.00元");
        waitForText(success, "税号：91330100MA2B000001");
        waitForText(success, "finance@example.com");
        click(success, R.id.tv_details);
        Activity details = next(InvoiceDetailsAty.class);
        RecyclerView lines = details.findViewById(R.id.rv_details);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals(2, lines.getAdapter().getItemCount());
        waitForText(details, "2026年12月水费");
        click(success, R.id.tv_back);

        // The items applied for are marked; the history lists the new invoice first.
        click(main, R.id.tv_invoice);
        apply = next(ApplyAty.class);
        waitForText(apply, "已申请");
        shadowOf(apply).clickMenuItem(R.id.menu_invoice);
        Activity history = next(InvoiceHistoryAty.class);
        RecyclerView invoices = history.findViewById(R.id.recycler_view);
        waitFor(() -> invoices.getAdapter().getItemCount() >= 3);
        waitForText(history, "￥200.00");
        shown(row(invoices, 2)).performClick();
        Activity old = next(InvoiceDetailsAty.class);
        waitForText(old, "2026年9月垃圾清运费");
        waitForText(old, "个人");
    }

    @Test
    public void applicationNeedsTitlePhoneEmailAndItems() throws Exception {
        click(mineTab(TEL), R.id.tv_invoice);
        Activity apply = next(ApplyAty.class);
        waitForText(apply, "2026-12");
        click(apply, R.id.tv_next);
        Activity submit = next(SubmitInvoiceAty.class);
        click(submit, R.id.tv_submit);
        waitForToast("请选择发票抬头");
        chooseTitle(submit, 0);
        waitForText(submit, "个人");
        click(submit, R.id.tv_submit);
        waitForToast("请输入手机号");
        ((EditText) submit.findViewById(R.id.et_phone)).setText("13819000001");
        click(submit, R.id.tv_submit);
        waitForToast("请输入邮箱");
        ((EditText) submit.findViewById(R.id.et_email)).setText("qian@example.com");
        // Nothing was chosen on the apply screen, which the server refuses.
        click(submit, R.id.tv_submit);
        waitForToast("请选择开票的订单");
    }
}
