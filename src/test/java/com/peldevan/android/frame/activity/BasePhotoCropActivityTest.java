package com.peldevan.android.frame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.peldevan.android.frame.R;
import com.peldevan.android.frame.crop.CropHelper;
import com.peldevan.android.frame.crop.CropParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The pick-and-crop flow: the camera's or the gallery's picture, cropped or not, comes back to
 * the screen as a file.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePhotoCropActivityTest {

    public static class PhotoAty extends BasePhotoCropActivity {
        CropParams params;
        Uri cropped;
        Uri compressed;

        @Override
        public int getLayoutId() {
            return R.layout.frame_yzypmj_dialog_item;
        }

        @Override
        public void initData() {
            params = new CropParams(this);
        }

        @Override
        public void requestData() {
        }

        @Override
        public boolean setIsInitRequestData() {
            return false;
        }

        @Override
        public void initListener() {
        }

        @Override
        public void btnClick(View view) {
        }

        @Override
        public void showToast(String str) {
        }

        @Override
        public CropParams getCropParams() {
            return params;
        }

        @Override
        public void onPhotoCropped(Uri uri) {
            cropped = uri;
        }

        @Override
        public void onCompressed(Uri uri) {
            compressed = uri;
        }
    }

    private PhotoAty aty;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        aty = Robolectric.buildActivity(PhotoAty.class).setup().get();
        shadow = shadowOf(aty);
    }

    private static void writeImage(Uri uri) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(uri.getPath());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    @Test
    public void cameraPictureIsCompressedIntoANewFile() throws Exception {
        aty.params.enable = false;
        aty.params.compress = true;
        aty.startActivityForResult(CropHelper.buildCameraIntent(aty.params), CropHelper.REQUEST_CAMERA);
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(aty.params.uri, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        writeImage(aty.params.uri);

        shadow.receiveResult(camera, Activity.RESULT_OK, null);

        assertNull(aty.cropped);
        assertNotEquals(aty.params.uri, aty.compressed);
        File file = new File(aty.compressed.getPath());
        assertTrue(file.length() > 0);
    }

    @Test
    public void galleryPictureIsCroppedIntoTheParamsFile() throws Exception {
        aty.params.enable = true;
        aty.params.compress = false;
        Uri picked = CropHelper.generateUri(aty);
        writeImage(picked);
        aty.startActivityForResult(CropHelper.buildGalleryIntent(aty.params), CropHelper.REQUEST_GALLERY);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadow.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        assertEquals(aty.params.uri, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertNull(aty.cropped);

        writeImage(aty.params.uri);
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(aty.params.uri, aty.cropped);
        assertNull(aty.compressed);
    }
}
