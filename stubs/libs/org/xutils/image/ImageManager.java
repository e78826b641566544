// Stand-in for xUtils3's image manager (what x.image() returns), written from the app's callers:
// fetches the URL with the same HTTP code as x.http() and decodes it with BitmapFactory.
package org.xutils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import org.xutils.http.HttpManager;
import org.xutils.http.RequestParams;

import java.util.Map;
import java.util.WeakHashMap;

public class ImageManager {

    private static final ImageOptions DEFAULT = new ImageOptions.Builder().build();

    private final HttpManager http;
    /** The URL each view waits for, so a recycled row shows only its latest image. Main thread only. */
    private final Map<ImageView, String> pending = new WeakHashMap<>();

    public ImageManager(HttpManager http) {
        this.http = http;
    }

    public void bind(ImageView view, String url) {
        bind(view, url, DEFAULT);
    }

    public void bind(final ImageView view, final String url, final ImageOptions options) {
        if (options.scaleType != null) {
            view.setScaleType(options.scaleType);
        }
        if (options.loadingDrawableId != 0) {
            view.setImageResource(options.loadingDrawableId);
        }
        if (TextUtils.isEmpty(url)) {
            pending.remove(view);
            showFailure(view, options);
            return;
        }
        pending.put(view, url);
        http.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                try {
                    byte[] data = HttpManager.request("GET", new RequestParams(url)).body;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inPreferredConfig = options.config;
                    decoded = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
                } catch (Exception e) {
                    Log.w("ImageManager", "loading " + url + " failed: " + e);
                }
                final Bitmap bitmap = decoded;
                http.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.equals(pending.get(view))) {
                            return;
                        }
                        pending.remove(view);
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        } else {
                            showFailure(view, options);
                        }
                    }
                });
            }
        });
    }

    private static void showFailure(ImageView view, ImageOptions options) {
        if (options.failureDrawableId != 0) {
            view.setImageResource(options.failureDrawableId);
        }
    }
}
