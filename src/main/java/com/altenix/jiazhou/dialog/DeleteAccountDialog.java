/*
 * Centered, full-width dialog in which the user requests a verification code and enters it. The
 * back key and outside touches cannot close it. One listener passed to setOnClickListener handles
 * confirm, cancel and the code-request button alike. Callers read the entered code with
 * getInputCode and reach the request button through getVerButton.
 */
package com.altenix.jiazhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.ClearEditText;

public class DeleteAccountDialog extends Dialog {
    private ClearEditText ver_code;
    private TextView okTv, noTv, button_ver_code;

    public DeleteAccountDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_delete_account, null);
        intiView(view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void intiView(View view) {
        ver_code = view.findViewById(R.id.edit_verify);
        button_ver_code = view.findViewById(R.id.tv_get_verify);
        okTv = view.findViewById(R.id.tv_comfir);
        noTv = view.findViewById(R.id.tv_cancel);
    }

    /**
     * Three views share this listener, so it must branch on view id: R.id.tv_comfir,
     * R.id.tv_cancel or R.id.tv_get_verify.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        okTv.setOnClickListener(listener);
        noTv.setOnClickListener(listener);
        button_ver_code.setOnClickListener(listener);
    }

    /**
     * Returns the text untrimmed, and an empty string if the input view was not found in the
     * layout.
     */
    public String getInputCode() {
        if (ver_code != null) {
            return ver_code.getText().toString();
        }
        return "";
    }

    /**
     * Hands out the code-request button itself so callers can change its text or state directly.
     */
    public TextView getVerButton() {
        return button_ver_code;
    }
}
