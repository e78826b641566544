/*
 * First-launch guide that shows three swipe pages and collects the privacy agreement before the
 * main flow starts. The first-open flag is cleared as soon as the screen opens. Binding the last
 * page reveals a go button and an agreement checkbox and also pops the agreement dialog.
 * Agreement, given through that dialog or through the checkbox plus button, is stored in
 * UserManger and leads to ChooseHeAty. Declining in the dialog and then in the confirm-again
 * dialog stores basic mode and opens BasicMainAty.
 */
package com.altenix.jiazhou.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.dialog.AgreementCheckAgainDialog;
import com.altenix.jiazhou.dialog.AgreementDialog;
import com.altenix.jiazhou.dialog.ConfirmDialog;
import com.altenix.jiazhou.ui.basic.BasicMainAty;
import com.altenix.jiazhou.ui.home.ChooseHeAty;
import com.altenix.jiazhou.ui.setting.AgreementAty;
import com.altenix.jiazhou.utils.OnClickUtil;
import com.altenix.jiazhou.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

public class GuideAty extends BaseAty {

    ConvenientBanner convenientBanner;

    private List<Integer> imgvIds;

    AgreementDialog agreementDialog;
    AgreementCheckAgainDialog agreementCheckAgainDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the action bar that BaseAty.onCreate set up, giving the pages the full screen.
        mActionbar.hide();

        // No looping or auto-turning and a start at page 0, so the user swipes through the pages
        // once, in order.
        convenientBanner.setCanLoop(false);
        convenientBanner.stopTurning();
        convenientBanner.setcurrentitem(0);

        // Cleared before any agreement, so the next launch skips the guide even if the user leaves
        // without agreeing.
        UserManger.setIsFirstOpen(GuideAty.this, false);

        // Same dialog pair as the splash screen: the confirm-again dialog can reopen the agreement
        // or switch to basic mode.
        agreementCheckAgainDialog = new AgreementCheckAgainDialog(this);
        agreementCheckAgainDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.think_again:
                        agreementCheckAgainDialog.dismiss();
                        agreementDialog.show();
                        break;
                    case R.id.out:
                        agreementCheckAgainDialog.dismiss();
                        // Stored so that later launches route straight to BasicMainAty from the
                        // splash screen.
                        UserManger.setBasicModel(GuideAty.this, true);
                        startActiviy(BasicMainAty.class, null);
                        finish();
                        break;
                }
            }
        });

        agreementDialog = new AgreementDialog(this);
        agreementDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.act_agree_exit:
                        agreementCheckAgainDialog.show();
                        agreementDialog.dismiss();
                        break;
                    case R.id.act_agree_btn:
                        // Accepting in the dialog has the same effect as ticking the checkbox and
                        // pressing the go button.
                        UserManger.setPrivacyAgreement(GuideAty.this, true);
                        startActiviy(ChooseHeAty.class, null);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.guide_aty;
    }

    @Override
    public void initData() {

        // Three pages give positions 0 to 2, and UpdateUI treats position 2 as the last page, so
        // that check must change if pages are added or removed.
        imgvIds = new ArrayList<>();
        imgvIds.add(R.drawable.imgv_banner_1);
        imgvIds.add(R.drawable.imgv_banner_2);
        imgvIds.add(R.drawable.imgv_banner_3);

        // A new holder is created for each page, and the indicator drawables are given in
        // unselected, then selected order.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new MyBannerAdapter();
            }
        }, imgvIds)
                .setPageIndicator(new int[]{R.drawable.imgv_banner_nochoose,R.drawable.imgv_banner_choose})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    public void requestData() {

    }

    /**
     * Each instance holds the views of one page, so the listeners set in createView act on that
     * page's checkbox and button.
     */
    private class MyBannerAdapter implements Holder<Integer> {
        private ImageView imgv;
        private TextView tvGoto, agreementTv;
        private CheckBox agreementCb;
        private LinearLayout agreementLl;

        @Override
        public View createView(Context context) {
            View view = getLayoutInflater().inflate(R.layout.guide_banner_item, null);
            imgv = view.findViewById(R.id.imgv);
            tvGoto = view.findViewById(R.id.tv_goto);
            agreementTv = view.findViewById(R.id.agreement_tv);
            agreementCb = view.findViewById(R.id.agreement_cb);
            agreementLl = view.findViewById(R.id.agreement_ll);

            // Starts unchecked; ticking it opens the confirm dialog, which unticks it again if the
            // user refuses.
            agreementCb.setChecked(false);
            agreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setDialog(agreementCb);
                    }
                }
            });

            tvGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The go button only stores the agreement and moves on when the box is ticked;
                    // otherwise it shows a reminder toast.
                    if (!agreementCb.isChecked()) {
                        showToast("请勾选同意用户许可协议&隐私条款");
                    } else {
                        UserManger.setPrivacyAgreement(GuideAty.this, true);
                        startActiviy(ChooseHeAty.class, null);
                        finish();
                    }
                }
            });

            agreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the agreement text without changing any stored flag.
                    startActiviy(AgreementAty.class, null);
                }
            });
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            imgv.setImageResource(data);
            // Position 2 is the last page, and each time it is bound the agreement dialog is
            // shown.
            if (position == 2) {
                tvGoto.setVisibility(View.VISIBLE);
                agreementLl.setVisibility(View.VISIBLE);
                agreementDialog.show();
            } else {
                tvGoto.setVisibility(View.GONE);
                agreementLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Confirms that the user has read the terms after the checkbox is ticked; "同意" only closes the
     * dialog and leaves the box ticked.
     */
    public void setDialog(final CheckBox cb) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitlem("提示");
        confirmDialog.setContentm("已阅读并同意“用户许可协议&隐私条款”");
        confirmDialog.setOkText("同意");
        confirmDialog.setNoText("拒绝");
        confirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that OnClickUtil.isTooFast reports as too quick are ignored, so a double
                // tap cannot handle the dialog twice.
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ok_tv:
                        confirmDialog.dismiss();
                        break;
                    case R.id.no_tv:
                        confirmDialog.dismiss();
                        // Unticking calls the checkbox listener with false, which does nothing, so
                        // the dialog does not reopen.
                        cb.setChecked(false);
                        break;
                }
            }
        });
        confirmDialog.show();
    }
}
