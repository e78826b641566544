package com.altenix.jiazhou.utils.pay;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享图片转换
 */
public class Util {

    /**
     * PNG bytes of the bitmap, for a WeChat message thumbnail; recycles the bitmap afterwards when
     * needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
