/*
 * Holds the settings for one image crop request as public, mutable fields, with the defaults kept
 * in the class constants. The constructor fills every field from a default (a 1:1 aspect, 300 by
 * 300 output and JPEG format, for example) and then sets uri through refreshUri. Callers change
 * the fields directly afterwards.
 */
package com.peldevan.android.frame.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class CropParams {
	/**
	 * 裁剪的图片文类型：image/*
	 */
	public static final String CROP_TYPE = "image/*";
	/**
	 * 默认裁剪后的图片宽300，高300
	 */
	public static final int DEFAULT_OUTPUT = 300;
	/**
	 * 默认压缩图片宽
	 */
	public static final int DEFAULT_COMPRESS_WIDTH = 640;
	/**
	 * 默认压缩图片高
	 */
	public static final int DEFAULT_COMPRESS_HEIGHT = 854;
	/**
	 * 默认裁剪框宽高比例为1
	 */
	public static final int DEFAULT_ASPECT = 1;
	/**
	 * 加载图片的格式JPEG
	 */
	public static final String OUTPUT_FORMAT = Bitmap.CompressFormat.JPEG
			.toString();

	/**
	 * 默认压缩图片保存质量90%
	 */
	public static final int DEFAULT_COMPRESS_QUALITY = 90;

	public Context context;
	public Uri uri;
	public String outputFormat;
	public String crop;// 裁剪动作crop=true
	public String type;// 图像文件类型 image/*
	/**
	 * 裁剪图片后是否能缩放，false不可以缩放
	 */
	public boolean scale;// 保持Bitmap的比例，需要结合outputX,outputY使用
	public boolean returnData;// 是否直接返回bitmap

	public boolean noFaceDetection;// 是否关闭人脸检测

	public boolean scaleUpIfNeeded;// 裁剪图小于裁剪框时是否放大

	public boolean enable;// 开启裁剪

	public boolean rotateToCorrectDirection;// 是否旋转到正确方向

	public boolean compress;// 压缩图片
	public int compressQuality;// 图片保存质量默认使用90%的图片保存质量
	public int compressWidth;// 压缩图片宽
	public int compressHeight;// 压缩图片高

	public int aspectX;// 裁剪框宽比例
	public int aspectY;// 裁剪框高比例

	public int outputX;// 裁剪后图片宽
	public int outputY;// 裁剪后图片高

	public CropParams(Context context) {
		this.context = context;
		this.type = CROP_TYPE;
		// Holds "JPEG", because calling toString on an enum constant returns its name.
		this.outputFormat = OUTPUT_FORMAT;
		this.crop = "true";
		this.scale = true;
		this.returnData = false;
		this.noFaceDetection = true;
		this.scaleUpIfNeeded = true;
		this.enable = true;
		this.rotateToCorrectDirection = false;
		this.compress = false;
		this.compressQuality = DEFAULT_COMPRESS_QUALITY;
		this.compressWidth = DEFAULT_COMPRESS_WIDTH;
		this.compressHeight = DEFAULT_COMPRESS_HEIGHT;
		this.aspectX = DEFAULT_ASPECT;
		this.aspectY = DEFAULT_ASPECT;
		this.outputX = DEFAULT_OUTPUT;
		this.outputY = DEFAULT_OUTPUT;
		// Runs last, after context is stored. uri is the only field not taken from a constant.
		refreshUri(context);

	}

	/**
	 * Replaces uri with a new value from CropHelper.generateUri for the given context, which need
	 * not be the stored one.
	 */
	public void refreshUri(Context c) {
		uri = CropHelper.generateUri(c);
	}
}
