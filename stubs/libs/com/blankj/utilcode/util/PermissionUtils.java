// Stand-in for AndroidUtilCode's com.blankj.utilcode.util.PermissionUtils, written from the app's
// callers. Checks and requests go through Android's permission APIs (ContextCompat /
// ActivityCompat, and Fragment.requestPermissions on the top activity for the answer).
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * {@code PermissionUtils.permission(...).rationale(...).callback(...).request()}. Permissions
 * may be given one by one or as groups (android.permission-group.*), which stand for the
 * permissions the app uses from them.
 */
public final class PermissionUtils {

    private final Set<String> permissions;
    private OnRationaleListener rationale;
    private FullCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = expand(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /** True when every permission (of every group) given is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions of a group; a single permission stands for itself. */
    private static Set<String> expand(String... permissions) {
        Set<String> result = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (Manifest.permission_group.CAMERA.equals(permission)) {
                result.add(Manifest.permission.CAMERA);
            } else if (Manifest.permission_group.STORAGE.equals(permission)) {
                // From Android 13 pictures are read with READ_MEDIA_IMAGES; the older two are
                // never granted to an app that targets it.
                if (Build.VERSION.SDK_INT >= 33) {
                    result.add("android.permission.READ_MEDIA_IMAGES");
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else if (Manifest.permission_group.LOCATION.equals(permission)) {
                result.add(Manifest.permission.ACCESS_FINE_LOCATION);
                result.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else if (Manifest.permission_group.CONTACTS.equals(permission)) {
                result.add(Manifest.permission.READ_CONTACTS);
            } else if (Manifest.permission_group.PHONE.equals(permission)) {
                result.add(Manifest.permission.CALL_PHONE);
            } else {
                result.add(permission);
            }
        }
        return result;
    }

    /**
     * Called instead of asking when the user has turned a permission down before and Android
     * suggests explaining why it is needed.
     */
    public PermissionUtils rationale(OnRationaleListener listener) {
        rationale = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Asks the user for the permissions not yet granted, from the top activity, then calls back:
     * onGranted when all are granted, else onDenied.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        Activity activity = Utils.getTopActivity();
        if (missing.isEmpty() || activity == null || Build.VERSION.SDK_INT < 23) {
            // Before Android 6 a permission is granted at install or never.
            finish(activity);
            return;
        }
        if (rationale != null) {
            for (String permission : missing) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationale.rationale(new OnRationaleListener.ShouldRequest() {
                    });
                    return;
                }
            }
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.permissions = missing.toArray(new String[0]);
        activity.getFragmentManager().beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    private void finish(Activity activity) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    public interface OnRationaleListener {

        void rationale(ShouldRequest shouldRequest);

        /** Handed to rationale; the request stops there. */
        interface ShouldRequest {
        }
    }

    public interface FullCallback {

        void onGranted(List<String> permissionsGranted);

        /**
         * {@code permissionsDeniedForever}: those Android will not ask for again;
         * {@code permissionsDenied}: every one not granted.
         */
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /**
     * Added to the top activity without a view to ask for the permissions and receive the answer.
     */
    public static class RequestFragment extends Fragment {

        PermissionUtils request;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created by the system after the request was lost.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.finish(activity);
        }
    }
}
