package com.peldevan.android.frame.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册选图与裁剪的 Intent，裁剪文件的位置，以及选图的复制与压缩。结果由 BasePhotoCropActivity 按请求码处理。
 */
public class CropHelper {
	/**
	 * 相册选图的请求码
	 */
	public static final int REQUEST_GALLERY = 127;
	/**
	 * 拍照的请求码
	 */
	public static final int REQUEST_CAMERA = 128;
	/**
	 * 裁剪的请求码
	 */
	public static final int REQUEST_CROP = 129;

	/**
	 * 相机把照片写到 params.uri
	 */
	public static Intent buildCameraIntent(CropParams params) {
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
				MediaStore.EXTRA_OUTPUT, params.uri);
	}

	/**
	 * 从相册选一张图片，选中的图片在结果 Intent 的 data 中
	 */
	public static Intent buildGalleryIntent(CropParams params) {
		return new Intent(Intent.ACTION_GET_CONTENT).setType(params.type)
				.addCategory(Intent.CATEGORY_OPENABLE);
	}

	/**
	 * 裁剪 source，结果写到 params.uri
	 */
	public static Intent buildCropIntent(Uri source, CropParams params) {
		return new Intent("com.android.camera.action.CROP")
				.setDataAndType(source, params.type)
				.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
				.putExtra("crop", params.crop)
				.putExtra("scale", params.scale)
				.putExtra("aspectX", params.aspectX)
				.putExtra("aspectY", params.aspectY)
				.putExtra("outputX", params.outputX)
				.putExtra("outputY", params.outputY)
				.putExtra("return-data", params.returnData)
				.putExtra("outputFormat", params.outputFormat)
				.putExtra("noFaceDetection", params.noFaceDetection)
				.putExtra("scaleUpIfNeeded", params.scaleUpIfNeeded)
				.putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
	}

	/**
	 * 缓存目录中一个新的 jpg 文件的 Uri，每次调用都不同
	 */
	public static Uri generateUri(Context context) {
		File dir = context.getExternalCacheDir() != null ? context
				.getExternalCacheDir() : context.getCacheDir();
		return Uri.fromFile(new File(dir, "crop_" + System.nanoTime() + ".jpg"));
	}

	/**
	 * 删除 uri 指向的文件（若存在）
	 */
	public static boolean clearCachedCropFile(Uri uri) {
		return uri != null && new File(uri.getPath()).delete();
	}

	/**
	 * 把 source 的内容复制到 target 指向的文件
	 */
	public static void copyToFile(Context context, Uri source, Uri target)
			throws IOException {
		try (InputStream in = context.getContentResolver().openInputStream(source);
				OutputStream out = new FileOutputStream(target.getPath())) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		}
	}

	/**
	 * 把 params.uri 的图片按 2 的幂缩小到不超过 compressWidth x compressHeight，以 JPEG 和
	 * compressQuality 写到一个新文件，返回它的 Uri
	 */
	public static Uri compress(Context context, CropParams params)
			throws IOException {
		String source = params.uri.getPath();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source, options);
		options.inSampleSize = 1;
		while (options.outWidth / options.inSampleSize > params.compressWidth
				|| options.outHeight / options.inSampleSize > params.compressHeight) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(source, options);
		if (bitmap == null) {
			throw new IOException("not an image: " + source);
		}
		Uri target = generateUri(context);
		try (OutputStream out = new FileOutputStream(target.getPath())) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, params.compressQuality, out);
		} finally {
			bitmap.recycle();
		}
		return target;
	}
}
