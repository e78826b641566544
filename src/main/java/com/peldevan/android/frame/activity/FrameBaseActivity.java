package com.peldevan.android.frame.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.peldevan.android.frame.R;
import com.peldevan.android.frame.adapter.AdapterCallback;
import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.utils.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面的基类。onCreate 中依次：入 AppManager 栈、以 getLayoutId 为内容并用 ButterKnife 绑定控件、
 * initData、requestData、initListener。页面本身就是它发出的请求的 ApiListener 和列表的
 * AdapterCallback；请求结束（onFinish）时关闭加载中的内容页和对话框。
 */
public abstract class FrameBaseActivity extends AppCompatActivity implements
		ApiListener, AdapterCallback {
	protected Context mContext;
	private Unbinder unbinder;
	private View loadingContent;
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		AppManager.getInstance().addActivity(this);
		// 布局为 0 的页面（如只设标题的 FleaShichangAty）不设内容
		if (getLayoutId() != 0) {
			setContentView(getLayoutId());
		}
		unbinder = ButterKnife.bind(this);
		ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
		loadingContent = getLayoutInflater().inflate(
				R.layout.frame_loading_content, content, false);
		content.addView(loadingContent);
		initData();
		// setIsInitRequestData 的两种取值下都在创建时请求一次数据，见 BaseAty 与 PingLunAty
		requestData();
		initListener();
	}

	@Override
	protected void onDestroy() {
		dismissLoadingDialog();
		unbinder.unbind();
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 页面布局
	 */
	public abstract int getLayoutId();

	public abstract void initData();

	public abstract void requestData();

	public abstract boolean setIsInitRequestData();

	public abstract void initListener();

	public abstract void btnClick(View view);

	public abstract void showToast(String str);

	/**
	 * addFragment 放入的容器 id
	 */
	public int getFragmentContainerId() {
		return 0;
	}

	public Context getContext() {
		return this;
	}

	@Override
	public void onSuccess(String result, int what) {
	}

	@Override
	public void onError(String result, int what) {
	}

	@Override
	public void httpThrowable(Throwable ex, boolean isOnCallback, int what) {
		showToast(getString(R.string.frame_network_error));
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

	/**
	 * 以加载中的页面盖住内容，直到请求结束
	 */
	public void showLoadingContent() {
		loadingContent.setVisibility(View.VISIBLE);
	}

	public void dismissLoadingContent() {
		loadingContent.setVisibility(View.GONE);
	}

	public void showLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = createLoadingDialog(this);
		}
		if (!loadingDialog.isShowing() && !isFinishing()) {
			loadingDialog.show();
		}
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	static Dialog createLoadingDialog(Context context) {
		Dialog dialog = new Dialog(context, R.style.frame_loading_dialog);
		dialog.setContentView(R.layout.frame_loading_dialog);
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * 对话框宽为屏幕宽的 95%，居中；在 show() 之后调用
	 */
	public void setAlertDialog(AlertDialog dialog) {
		fitDialog(this, dialog);
	}

	static void fitDialog(Activity activity, AlertDialog dialog) {
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.95);
		p.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(p);
	}

	public void startActivity(Class<?> cls, Bundle bundle) {
		startActivity(buildIntent(this, cls, bundle));
	}

	public void startActivityForResult(Class<?> cls, Bundle bundle,
			int requestCode) {
		startActivityForResult(buildIntent(this, cls, bundle), requestCode);
	}

	public static Intent buildIntent(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		return intent;
	}

	/**
	 * 在 getFragmentContainerId 中显示这个类的 Fragment，隐藏其他的。已添加过的直接显示，
	 * 否则以 bundle 为参数新建。
	 */
	public void addFragment(Class<? extends Fragment> cls, Bundle bundle) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		for (Fragment f : fm.getFragments()) {
			if (f.getId() == getFragmentContainerId()) {
				ft.hide(f);
			}
		}
		Fragment fragment = fm.findFragmentByTag(cls.getName());
		if (fragment == null) {
			fragment = Fragment.instantiate(this, cls.getName(), bundle);
			ft.add(getFragmentContainerId(), fragment, cls.getName());
		} else {
			ft.show(fragment);
		}
		// Committed at once, so a second call for the same tab (RadioGroup.check reports a change
		// twice) finds the fragment by its tag instead of adding another.
		ft.commitNowAllowingStateLoss();
	}
}
