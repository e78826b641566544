// Stand-in for xUtils3's entry class org.xutils.x, written from the app's callers: x.Ext.init at
// start, then x.http() for requests and x.image() for loading images into ImageViews.
package org.xutils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.xutils.http.HttpManager;
import org.xutils.image.ImageManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class x {

    private static Executor executor;
    private static HttpManager http;
    private static ImageManager image;

    private x() {
    }

    public static HttpManager http() {
        if (http == null) {
            throw new IllegalStateException("x.Ext.init(Application) was not called");
        }
        return http;
    }

    public static ImageManager image() {
        http();
        return image;
    }

    public static class Ext {

        /**
         * Must run first, from Application.onCreate: sets up the background threads of the
         * requests and the hand-over of their results to the main thread.
         */
        public static void init(Application app) {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "xutils-http");
                        t.setDaemon(true);
                        return t;
                    }
                });
            }
            http = new HttpManager(executor, new Handler(Looper.getMainLooper()));
            image = new ImageManager(http);
        }
    }
}
