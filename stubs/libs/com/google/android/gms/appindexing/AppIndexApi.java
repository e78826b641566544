// Stand-in for play-services-appindexing's AppIndexApi, written from the app's callers.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

/** Tells the index that the user started or ended an action. */
public interface AppIndexApi {
    void start(GoogleApiClient client, Action action);

    void end(GoogleApiClient client, Action action);
}
