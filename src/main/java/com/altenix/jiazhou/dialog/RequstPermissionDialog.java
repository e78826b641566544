/*
 * Centered, full-width prompt with a title, an optional message and up to two buttons, which the
 * back key and outside touches cannot close. Callers fill it through the setters after
 * construction and send both buttons to one listener via setOnClickListener. Because the dialog is
 * not cancelable, that listener must dismiss it.
 */
package com.altenix.jiazhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altenix.jiazhou.R;

public class RequstPermissionDialog extends Dialog {

    private TextView titleTv, contentTv,okTv,  noTv;

    public RequstPermissionDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_request_permission, null);
        intiView(view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void intiView(View view) {
        titleTv = view.findViewById(R.id.tv_title);
        contentTv = view.findViewById(R.id.tv_content);
        okTv = view.findViewById(R.id.tv_comfir);
        noTv = view.findViewById(R.id.tv_cancel);
    }

    /**
     * Both buttons share the listener, which tells them apart by view id, R.id.tv_comfir or
     * R.id.tv_cancel.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        okTv.setOnClickListener(listener);
        noTv.setOnClickListener(listener);
    }

    public void setTitlem(String mtitle) {
        titleTv.setText(mtitle);
    }

    /**
     * Makes the message visible as well as setting its text, and nothing here hides it again.
     */
    public void setContentm(String mcontent) {
        contentTv.setText(mcontent);
        contentTv.setVisibility(View.VISIBLE);
    }

    /**
     * Null or empty text hides the button with GONE, and other text shows it and sets the label.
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
     * Same rule for the cancel button, so passing empty text here leaves a single confirm button.
     */
    public void setNoText(String mok) {
        if (TextUtils.isEmpty(mok)) {
            noTv.setVisibility(View.GONE);
        } else {
            noTv.setVisibility(View.VISIBLE);
            noTv.setText(mok);
        }
    }
}
