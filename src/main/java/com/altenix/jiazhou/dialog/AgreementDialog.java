/*
 * Centered, full-width agreement prompt that cannot be closed by the back key or an outside touch.
 * The constructor inflates the layout and builds a description whose bracketed agreement title
 * links to AgreementAty. The accept and exit buttons share the listener given to
 * setOnClickListener, and setOkText and setNoText relabel or hide them. Because the dialog is not
 * cancelable, that listener must dismiss it.
 */
package com.altenix.jiazhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.setting.AgreementAty;

public class AgreementDialog extends Dialog {

    private TextView okTv, noTv,tvDes;
    private Context context;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        this.context=context;
        View view = View.inflate(context, R.layout.dialog_agreement_layout, null);
        intiView(view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void intiView(View view) {
        tvDes = view.findViewById(R.id.act_agree_des);
        okTv = view.findViewById(R.id.act_agree_btn);
        noTv = view.findViewById(R.id.act_agree_exit);
        // Runs after tvDes is looked up, because setDesSpann writes straight into it.
        setDesSpann();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        okTv.setOnClickListener(listener);
        noTv.setOnClickListener(listener);
    }


    /**
     * A null or empty label hides the button entirely with GONE rather than INVISIBLE. Any other
     * text makes it visible again and sets the label.
     */
    public void setOkText(String mok) {
        if (TextUtils.isEmpty(mok)) {
            okTv.setVisibility(View.GONE);
        } else {
            okTv.setVisibility(View.VISIBLE);
            okTv.setText(mok);
        }
    }

    /**
     * Same rule as setOkText, applied to the exit button.
     */
    public void setNoText(String mok) {
        if (TextUtils.isEmpty(mok)) {
            noTv.setVisibility(View.GONE);
        } else {
            noTv.setVisibility(View.VISIBLE);
            noTv.setText(mok);
        }
    }

    /**
     * Makes the agreement title in the description open the agreement page.
     */
    private void setDesSpann() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("我们依据相关法律制定了《用户许可协议&隐私条款》，请在点击同意之前仔细阅读并充分理解相关条款，方便您了解自己的权利。");
        ClickableSpan clickableSpan_privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page with no extras bundle.
                ActivityUtils.startActivity(AgreementAty.class, null);
            }
        };
        // Offsets 11 to 24, end exclusive, cover the bracketed title including both brackets. They
        // are fixed positions, so any edit to the text before or inside the title must move them
        // as well.
        spannableString.setSpan(clickableSpan_privacy, 11, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan,
        // and the link would do nothing.
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        tvDes.setText(spannableString);
    }

}
