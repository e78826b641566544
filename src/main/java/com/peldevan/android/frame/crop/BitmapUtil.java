package com.peldevan.android.frame.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片的读取
 */
public class BitmapUtil {

	/**
	 * 读取 uri 的图片，失败时为 null
	 */
	public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException | SecurityException e) {
			e.printStackTrace();
			return null;
		}
	}
}
