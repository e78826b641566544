// Stand-in for AndroidUtilCode's com.blankj.utilcode.util.ActivityUtils, written from the app's
// callers.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts {@code clz} from the top activity, or from the Application in a new task when there is
     * none. {@code options} are the start options, may be null.
     */
    public static void startActivity(Class<? extends Activity> clz, Bundle options) {
        Activity top = Utils.getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, clz);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
