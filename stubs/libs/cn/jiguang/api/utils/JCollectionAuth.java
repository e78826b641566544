// Stand-in for the JCore SDK's data-collection consent switch (push can't be had here), written
// from the app's callers. It only keeps the answer; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
