package com.peldevan.android.frame.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 用 Universal Image Loader 加载网络图片，缓存在内存和磁盘中。ImageLoader 由 Application 初始化。
 */
public class ImageLoaderHelper {
	private static ImageLoaderHelper helper;
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	public static synchronized ImageLoaderHelper getImageLoaderHelper() {
		if (helper == null) {
			helper = new ImageLoaderHelper();
		}
		return helper;
	}

	public void setUrlImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	public void setUrlImage(String url, ImageView imageView,
			ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(url, imageView, options, listener);
	}
}
