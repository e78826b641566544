/*
 * Full-width sheet pinned to the bottom of the screen that offers two choices and cannot be closed
 * by the back key or an outside touch. Both buttons feed the single listener passed to
 * setOnClickListener, so that call must follow construction, and the listener must dismiss the
 * dialog itself.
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

public class AgreementCheckAgainDialog extends Dialog {

    private TextView okTv, nopTv;


    public AgreementCheckAgainDialog(@NonNull Context context) {
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_agreement_double, null);
        intiView(view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void intiView(View view) {
        okTv = view.findViewById(R.id.think_again);
        nopTv = view.findViewById(R.id.out);
    }

    /**
     * Each call replaces the listener on both buttons, and the listener tells them apart by view
     * id, R.id.think_again or R.id.out.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        okTv.setOnClickListener(listener);
        nopTv.setOnClickListener(listener);
    }

}
