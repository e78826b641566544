// Stand-in for xUtils3's org.xutils.image.ImageOptions, written from the app's callers: how
// x.image().bind shows an image, built with ImageOptions.Builder.
package org.xutils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageOptions {

    ImageView.ScaleType scaleType;
    int loadingDrawableId;
    int failureDrawableId;
    Bitmap.Config config = Bitmap.Config.ARGB_8888;

    private ImageOptions() {
    }

    public static class Builder {

        private final ImageOptions options = new ImageOptions();

        /** Scale type set on the ImageView; none leaves the view's own. */
        public Builder setImageScaleType(ImageView.ScaleType scaleType) {
            options.scaleType = scaleType;
            return this;
        }

        /** Shown while the image loads. */
        public Builder setLoadingDrawableId(int loadingDrawableId) {
            options.loadingDrawableId = loadingDrawableId;
            return this;
        }

        /** Shown when the image can't be fetched or decoded. */
        public Builder setFailureDrawableId(int failureDrawableId) {
            options.failureDrawableId = failureDrawableId;
            return this;
        }

        /** Pixel format the image is decoded to. */
        public Builder setConfig(Bitmap.Config config) {
            options.config = config;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
