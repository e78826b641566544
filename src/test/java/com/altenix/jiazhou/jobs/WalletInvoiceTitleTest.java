package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.mine.invoice.AddRiseAty;
import com.altenix.jiazhou.ui.mine.invoice.InvoiceRiseAty;

import org.junit.Test;

/** The invoice titles, listed, added for a company or a person, and deleted. */
public class WalletInvoiceTitleTest extends WalletBaseTest {

    private Activity titles;
    private RecyclerView list;

    private Activity titles() throws Exception {
        click(mineTab(TEL), R.id.tv_invoice_rise);
        titles = next(InvoiceRiseAty.class);
        list = titles.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        click(titles, R.id.tv_add_invoice);
        return next(AddRiseAty.class);
    }

    @Test
    public void addCompanyAndPersonalTitlesAndDeleteOne() throws Exception {
        Activity add = titles();
        waitForText(titles, "税号：91330100MA2B000001");
        ((EditText) add.findViewById(R.id.et_name)).setText("滨河贸易有限公司");
        ((EditText) add.findViewById(R.id.et_number)).setText("91330100MA2B000009");
        click(add, R.id.tv_add);
        waitForToast("添加成功");
        comeBackTo(titles);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        waitForText(titles, "滨河贸易有限公司");

        click(titles, R.id.tv_add_invoice);
        add = next(AddRiseAty.class);
        ((RadioButton) add.findViewById(R.id.radio_personal)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_personal_name)).setText("周先生");
        click(add, R.id.tv_add);
        waitForToast("添加成功");
        comeBackTo(titles);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());

        waitForText(titles, "周先生");

        // The latest title is deleted; the list, loaded again, keeps the other three.
        shown(row(list, 0).findViewById(R.id.iv_delete)).performClick();
        waitForToast("删除成功");
        comeBackTo(titles);
        settle(1000);
        assertEquals(3, list.getAdapter().getItemCount());
        waitForText(titles, "滨河贸易有限公司");
        assertFalse(texts(titles).contains("周先生"));
    }

    @Test
    public void companyTitleNeedsTaxNumberAndEveryTitleAName() throws Exception {
        Activity add = titles();
        click(add, R.id.tv_add);
        waitForToast("请输入税号");
        ((EditText) add.findViewById(R.id.et_number)).setText("91330100MA2B000009");
        click(add, R.id.tv_add);
        waitForToast("请输入发票抬头");
        ((RadioButton) add.findViewById(R.id.radio_personal)).setChecked(true);
        click(add, R.id.tv_add);
        waitForToast("请输入发票抬头");
        comeBackTo(titles);
        settle(1000);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
