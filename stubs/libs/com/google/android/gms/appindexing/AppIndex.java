// Stand-in for play-services-appindexing's AppIndex, written from the app's callers. API plugs
// into the served GoogleApiClient with a client that binds to a Google Play services index
// service; where Play services or that service is missing, the connection fails through the
// GoogleApiClient's own error path. AppIndexApi only logs, since no index service can be had here.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppIndex {

    private static final String TAG = "AppIndex";
    private static final Api.ClientKey<IndexClient> KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<IndexClient, Api.ApiOptions.NoOptions>() {
                @Override
                public IndexClient buildClient(Context context, Looper looper, ClientSettings settings,
                                               Api.ApiOptions.NoOptions options,
                                               GoogleApiClient.ConnectionCallbacks callbacks,
                                               GoogleApiClient.OnConnectionFailedListener failed) {
                    return new IndexClient(context, looper, settings, callbacks, failed);
                }
            }, KEY);

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public void start(GoogleApiClient client, Action action) {
            Log.i(TAG, "App indexing not available; not recorded: start " + action);
        }

        @Override
        public void end(GoogleApiClient client, Action action) {
            Log.i(TAG, "App indexing not available; not recorded: end " + action);
        }
    };

    private AppIndex() {
    }

    static final class IndexClient extends GmsClient<IInterface> {
        IndexClient(Context context, Looper looper, ClientSettings settings,
                    GoogleApiClient.ConnectionCallbacks callbacks,
                    GoogleApiClient.OnConnectionFailedListener failed) {
            super(context, looper, 0, settings, callbacks, failed);
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.appindexing.service.START";
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.appindexing.internal.IAppIndexService";
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return null;
        }
    }
}
