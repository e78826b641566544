package com.peldevan.android.frame.activity;

import android.content.Intent;
import android.net.Uri;

import com.peldevan.android.frame.R;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;

/**
 * 拍照或从相册选图，按 getCropParams 裁剪和压缩，再把图片文件交给子类：压缩时调用
 * onCompressed（压缩后的新文件），否则调用 onPhotoCropped（params.uri 的文件）。
 * 拍照与相册的请求码是 CropHelper.REQUEST_CAMERA（128）和 REQUEST_GALLERY（127）。
 */
public abstract class BasePhotoCropActivity extends FrameBaseActivity {

	public abstract CropParams getCropParams();

	/**
	 * 裁剪后（或不裁剪时原图复制后）的图片，params.compress 为 false 时调用
	 */
	public abstract void onPhotoCropped(Uri uri);

	/**
	 * 压缩后的图片，params.compress 为 true 时调用
	 */
	public abstract void onCompressed(Uri uri);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK
				|| (requestCode != CropHelper.REQUEST_CAMERA
						&& requestCode != CropHelper.REQUEST_GALLERY
						&& requestCode != CropHelper.REQUEST_CROP)) {
			return;
		}
		CropParams params = getCropParams();
		Uri source = requestCode == CropHelper.REQUEST_GALLERY ? data.getData() : params.uri;
		if (params.enable && requestCode != CropHelper.REQUEST_CROP) {
			startActivityForResult(CropHelper.buildCropIntent(source, params),
					CropHelper.REQUEST_CROP);
			return;
		}
		try {
			if (requestCode == CropHelper.REQUEST_GALLERY) {
				// 选中的图片常是 content:// 地址，复制成 params.uri 的文件
				CropHelper.copyToFile(this, source, params.uri);
			}
			if (params.compress) {
				onCompressed(CropHelper.compress(this, params));
			} else {
				onPhotoCropped(params.uri);
			}
		} catch (Exception e) {
			e.printStackTrace();
			showToast(getString(R.string.frame_photo_error));
		}
	}
}
