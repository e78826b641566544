package com.peldevan.android.frame.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peldevan.android.frame.R;

/**
 * 底部的两项选择对话框（如“拍照”“相册”）和一个取消按钮。按钮点击后对话框关闭。
 * setContentView 可换成整个自定义内容。
 */
public class FormBotomDialogBuilder extends FormBotomForAllViewDialogBuilder {
	private final TextView first;
	private final TextView last;

	public FormBotomDialogBuilder(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(
				R.layout.frame_form_bottom_dialog, null);
		setFB_AddCustomView(view);
		first = (TextView) view.findViewById(R.id.frame_fb_first);
		last = (TextView) view.findViewById(R.id.frame_fb_last);
		view.findViewById(R.id.frame_fb_cancel).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
	}

	public FormBotomDialogBuilder setFBFirstBtnText(String text) {
		first.setText(text);
		return this;
	}

	public FormBotomDialogBuilder setFBLastBtnText(String text) {
		last.setText(text);
		return this;
	}

	public FormBotomDialogBuilder setFBFirstBtnClick(DialogBtnCallBack callBack) {
		setClick(first, callBack);
		return this;
	}

	public FormBotomDialogBuilder setFBLastBtnClick(DialogBtnCallBack callBack) {
		setClick(last, callBack);
		return this;
	}

	private void setClick(View button, final DialogBtnCallBack callBack) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				callBack.dialogBtnOnClick();
			}
		});
	}

	public interface DialogBtnCallBack {
		void dialogBtnOnClick();
	}
}
