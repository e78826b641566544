package com.altenix.jiazhou;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.xutils.x;

/**
 * Starts the libraries that the screens use and never start themselves: Fresco for the
 * SimpleDraweeViews, Universal Image Loader, the Logger, xUtils for x.http() and x.image(), and
 * AndroidUtilCode's Utils for PermissionUtils and ActivityUtils.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Logger.addLogAdapter(new AndroidLogAdapter());
        x.Ext.init(this);
        Utils.init(this);
    }
}
