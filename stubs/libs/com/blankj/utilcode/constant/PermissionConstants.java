// Stand-in for AndroidUtilCode's com.blankj.utilcode.constant.PermissionConstants, written from the
// app's callers: the permission groups they pass to PermissionUtils.
package com.blankj.utilcode.constant;

public final class PermissionConstants {

    public static final String CAMERA = "android.permission-group.CAMERA";
    public static final String STORAGE = "android.permission-group.STORAGE";

    private PermissionConstants() {
    }
}
