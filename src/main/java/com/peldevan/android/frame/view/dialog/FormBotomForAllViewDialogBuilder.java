package com.peldevan.android.frame.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.peldevan.android.frame.R;

/**
 * 贴在屏幕底部、与屏幕同宽的对话框，内容由调用者给出。
 */
public class FormBotomForAllViewDialogBuilder extends android.app.Dialog {

	public FormBotomForAllViewDialogBuilder(Context context) {
		super(context, R.style.dialog_untran);
		setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.BOTTOM);
	}

	public void setFB_AddCustomView(View view) {
		setContentView(view);
	}
}
