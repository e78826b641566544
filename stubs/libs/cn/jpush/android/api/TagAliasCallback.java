// Stand-in for the JPush SDK's alias/tag callback, written from the app's callers.
package cn.jpush.android.api;

import java.util.Set;

/** Called on the main thread with 0 on success, otherwise an error code. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
