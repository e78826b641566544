package com.peldevan.android.frame.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldevan.android.frame.R;

/**
 * 居中的对话框：标题、自定义内容、取消与确定两个按钮。按钮点击后对话框关闭。
 */
public class NiftyDialogBuilder extends android.app.Dialog {
	private View main;
	private TextView title;
	private FrameLayout custom;
	private View buttons;
	private TextView confirm;
	private DialogBtnCallBack confirmCallBack;

	public NiftyDialogBuilder(Context context) {
		this(context, R.style.dialog_untran);
	}

	public NiftyDialogBuilder(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	protected void init(Context context) {
		setContentView(R.layout.frame_nifty_dialog);
		main = findViewById(R.id.frame_nd_main);
		title = (TextView) findViewById(R.id.frame_nd_title);
		custom = (FrameLayout) findViewById(R.id.frame_nd_custom);
		buttons = findViewById(R.id.frame_nd_buttons);
		confirm = (TextView) findViewById(R.id.frame_nd_confirm);
		findViewById(R.id.frame_nd_cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (confirmCallBack != null) {
					confirmCallBack.dialogBtnOnClick();
				}
				dismiss();
			}
		});
	}

	public void setND_Title(String text) {
		title.setText(text);
		title.setVisibility(View.VISIBLE);
	}

	public void setND_TitleTextColor(int color) {
		title.setTextColor(color);
	}

	public void setND_TitleTextSize(int size) {
		title.setTextSize(size);
	}

	public void setND_NoTitle(boolean noTitle) {
		title.setVisibility(noTitle ? View.GONE : View.VISIBLE);
	}

	public void setND_NoBtn(boolean noBtn) {
		buttons.setVisibility(noBtn ? View.GONE : View.VISIBLE);
	}

	/**
	 * 以 view 替换内容区
	 */
	public void setND_AddCustomView(View view) {
		custom.removeAllViews();
		custom.addView(view);
	}

	public void setNd_IsOnTouchOutside(boolean cancel) {
		setCanceledOnTouchOutside(cancel);
	}

	public void setND_BtnComfirmText(String text) {
		confirm.setText(text);
	}

	public void setND_ConfirmBtnClick(DialogBtnCallBack callBack) {
		confirmCallBack = callBack;
	}

	public void setND_Background(Drawable drawable) {
		main.setBackgroundDrawable(drawable);
	}

	public interface DialogBtnCallBack {
		void dialogBtnOnClick();
	}
}
