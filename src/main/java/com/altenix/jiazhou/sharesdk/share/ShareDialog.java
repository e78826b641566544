/*
 * Bottom-anchored share dialog with five platform rows (QQ, QZone, Sina, WeChat, Moments) inflated
 * from dialog_share. The constructor finds the rows, and setOnClickListener attaches a single
 * caller-supplied listener to all of them.
 */
package com.altenix.jiazhou.sharesdk.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.altenix.jiazhou.R;

public class ShareDialog extends Dialog {

    private LinearLayout qq;
    private LinearLayout qqZone;
    private LinearLayout sina;
    private LinearLayout wechat;
    private LinearLayout wechatMoments;

    public ShareDialog(Context context){
        super(context, R.style.self_dialog_style);
        View view = View.inflate(context, R.layout.dialog_share, null);
        intiView(view);
        setContentView(view);
        // The order matters: Android's setCanceledOnTouchOutside(true) turns cancelable back on,
        // so the dialog still ends up dismissible by an outside tap or back press.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Bottom gravity together with full width and wrap height makes the dialog a full-width
        // sheet along the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }



    /**
     * Fills the five row fields by id. setOnClickListener depends on this having run, as it does
     * in the constructor.
     */
    private void intiView(View view) {
        qq = (LinearLayout) view.findViewById(R.id.qq);
        qqZone = (LinearLayout) view.findViewById(R.id.qq_zone);
        wechat = (LinearLayout) view.findViewById(R.id.wechat);
        wechatMoments = (LinearLayout) view.findViewById(R.id.wechat_moments);
        sina = (LinearLayout) view.findViewById(R.id.sina);
    }

    /**
     * The same listener goes to every row, so the caller must tell rows apart by view id.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        qq.setOnClickListener(onClickListener);
        qqZone.setOnClickListener(onClickListener);
        wechatMoments.setOnClickListener(onClickListener);
        wechat.setOnClickListener(onClickListener);
        sina.setOnClickListener(onClickListener);
    }

}
