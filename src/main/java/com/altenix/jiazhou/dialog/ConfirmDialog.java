/*
 * Centered, full-width prompt with a title, an optional message, an optional input field and up to
 * two buttons. The back key and outside touches cannot close it. Callers configure it through the
 * setters after construction and send both buttons to one listener via setOnClickListener. When
 * the confirm button fires, they read the typed value back with getContentEt.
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
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.jiazhou.R;

public class ConfirmDialog extends Dialog {

    private TextView titleTv, contentTv, okTv, noTv;
    private EditText contentEt;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_confirm_layout, null);
        intiView(view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void intiView(View view) {
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        contentEt = view.findViewById(R.id.content_et);
        okTv = view.findViewById(R.id.ok_tv);
        noTv = view.findViewById(R.id.no_tv);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        okTv.setOnClickListener(listener);
        noTv.setOnClickListener(listener);
    }

    public void setTitlem(String mtitle) {
        titleTv.setText(mtitle);
    }

    /**
     * This only turns the message on and nothing in this class hides it again, so a later call
     * just replaces the text.
     */
    public void setContentm(String mcontent) {
        contentTv.setText(mcontent);
        contentTv.setVisibility(View.VISIBLE);
    }

    /**
     * The argument becomes the field's hint, not its text, and the field stays shown from then on.
     */
    public void setContentEtm(String mcontent) {
        contentEt.setHint(mcontent);
        contentEt.setVisibility(View.VISIBLE);
    }

    /**
     * Null or empty text hides the button with GONE, and anything else shows it and sets the
     * label. Passing "" to setNoText therefore gives a single-button dialog.
     */
    public void setOkText(String mok) {
        if (TextUtils.isEmpty(mok)) {
            okTv.setVisibility(View.GONE);
        } else {
            okTv.setVisibility(View.VISIBLE);
            okTv.setText(mok);
        }
    }

    public void setNoText(String mok) {
        if (TextUtils.isEmpty(mok)) {
            noTv.setVisibility(View.GONE);
        } else {
            noTv.setVisibility(View.VISIBLE);
            noTv.setText(mok);
        }
    }

    /**
     * Surrounding whitespace is trimmed, so input made only of spaces comes back as an empty
     * string.
     */
    public String getContentEt() {
        return contentEt.getText().toString().trim();
    }
}
