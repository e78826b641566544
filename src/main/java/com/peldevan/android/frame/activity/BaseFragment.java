package com.peldevan.android.frame.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.peldevan.android.frame.R;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.http.ApiListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 的基类，与 FrameBaseActivity 相同的约定：onCreateView 以 getLayoutResId 为内容并用
 * ButterKnife 绑定控件，onActivityCreated 中 initData、requestData。
 */
public abstract class BaseFragment extends Fragment implements ApiListener,
		AdapterCallback {
	protected Context mContext;
	private Unbinder unbinder;
	private View loadingContent;
	private Dialog loadingDialog;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(inflater.getContext());
		View content = inflater.inflate(getLayoutResId(), root, false);
		root.addView(content);
		loadingContent = inflater.inflate(R.layout.frame_loading_content, root, false);
		root.addView(loadingContent);
		unbinder = ButterKnife.bind(this, content);
		return root;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		requestData();
	}

	@Override
	public void onDestroyView() {
		dismissLoadingDialog();
		unbinder.unbind();
		super.onDestroyView();
	}

	public abstract int getLayoutResId();

	public abstract void initData();

	public abstract void requestData();

	public boolean setIsInitRequestData() {
		return false;
	}

	public void btnClick(View view) {
	}

	public void showToast(String str) {
		Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(String result, int what) {
	}

	@Override
	public void onError(String result, int what) {
	}

	@Override
	public void httpThrowable(Throwable ex, boolean isOnCallback, int what) {
		if (isAdded()) {
			showToast(getString(R.string.frame_network_error));
		}
	}

	@Override
	public void onFinish(int what) {
		dismissLoadingContent();
		dismissLoadingDialog();
	}

	@Override
	public void adapterInfotoActiity(Object data) {
	}

	@Override
	public void adapterInfotoActiity(Object data, int what) {
	}

	public void showLoadingContent() {
		if (loadingContent != null) {
			loadingContent.setVisibility(View.VISIBLE);
		}
	}

	public void dismissLoadingContent() {
		if (loadingContent != null) {
			loadingContent.setVisibility(View.GONE);
		}
	}

	public void showLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = FrameBaseActivity.createLoadingDialog(getActivity());
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void setAlertDialog(AlertDialog dialog) {
		FrameBaseActivity.fitDialog(getActivity(), dialog);
	}

	public void startActivity(Class<?> cls, Bundle bundle) {
		startActivity(FrameBaseActivity.buildIntent(getActivity(), cls, bundle));
	}

	public void startActivityForResult(Class<?> cls, Bundle bundle,
			int requestCode) {
		startActivityForResult(
				FrameBaseActivity.buildIntent(getActivity(), cls, bundle),
				requestCode);
	}
}
