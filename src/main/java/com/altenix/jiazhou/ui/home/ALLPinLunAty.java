/*
 * Lets the user rate a payment as one of three levels with written feedback, and shows a scratch
 * panel and a notice based on the server's reply. The radio listener keeps the chosen level in
 * pinluntype, which submitPingjia sends along with the text, the "type" extra and a house id.
 * Requests made with code 1 (in requestData and onResume) are answered in onSuccess by showing or
 * hiding llScratch and filling tvNotice. The submit request uses code 0, whose reply shows the
 * server message, clears the text and closes the screen.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.http.Base;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mine.invoice.ApplyAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.AppManager;

public class ALLPinLunAty extends BaseAty {

    RadioButton manyi;
    RadioButton haixing;
    RadioButton bumanyi;
    RadioGroup complanitRadiogroup;
    EditText pinglunContent;

    FButton fbtnScratch;
    TextView tvNotice;
    LinearLayout llScratch;
    /**
     * Starts at "1", the code of the first option, so submitting without touching the radio group
     * sends "1".
     */
    private String pinluntype = "1";

    private HousingEstate info;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("缴费评价");

        initviewclick();
    }

    private void initviewclick() {
        //1满意  2一般 3不满意
        complanitRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == manyi.getId()) {
                    pinluntype = "1";
                } else if (i == haixing.getId()) {
                    pinluntype = "2";
                } else if (i == bumanyi.getId()) {
                    pinluntype = "3";
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home/up passes MainAty.class to AppManager's killOtherActivity, then falls through
            // to super, which still handles the item.
            AppManager.getInstance().killOtherActivity(MainAty.class);
        }
        if (item.getItemId() == R.id.menu_publish) {
            submitPingjia();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        // The launching intent must carry extras with a "type" string, because equals is called on
        // it with no null check.
        type = this.getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            // info is loaded only when type is "1"; with another type the message goes without a
            // house.
            info = (HousingEstate) this.getIntent().getSerializableExtra("info");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Base().pjPage(UserManger.getU_id(this), this, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the code-1 request on every resume, so the scratch panel and notice are fetched
        // again after returning from ScratchResultAty or ApplyAty.
        new Base().pjPage(UserManger.getU_id(this), this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pinjia_aty;
    }


    @Override
    public void btnClick(View v) {
        super.btnClick(v);
        switch (v.getId()) {
            case R.id.fbtn_scratch:
                startActiviy(ScratchResultAty.class, null);
                break;
            case R.id.tv_invoice:
                startActiviy(ApplyAty.class, null);
                break;
        }
    }

    private void submitPingjia() {
        // Only an exactly empty text is rejected; text made only of spaces passes and is sent.
        if (pinglunContent.getText().toString().equals("")) {
            showToast("请输入评价内容！");
            return;
        }
        showLoadingContent();
        // Sends an empty house id when no HousingEstate was loaded, for example when type is "2".
        String houseId = info == null ? "" : info.getH_id();
        Log.e("house_id", info == null ? "" : info.getHe_id());
        // Request code 0 sends the reply to the first branch of onSuccess, which closes the
        // screen.
        new Base().leaveMes(pinluntype, pinglunContent.getText().toString(), type, UserManger.getU_id(this), houseId, this, 0);
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            pinglunContent.setText("");
            finish();
        } else if (what == 1) {
            // Only the exact value "0" hides the scratch panel; any other value shows it.
            if (AppJsonUtil.getString(result, "canScratch").equals("0")) {
                llScratch.setVisibility(View.GONE);
            } else {
                llScratch.setVisibility(View.VISIBLE);
            }
            tvNotice.setText(AppJsonUtil.getString(result, "note"));
        }
        super.onSuccess(result, what);
    }
}
