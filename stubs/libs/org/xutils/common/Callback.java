// Stand-in for xUtils3's org.xutils.common.Callback, written from the app's callers (HttpUtil):
// only the callback types that they implement or name.
package org.xutils.common;

/**
 * Callbacks of a request started by {@code x.http()}. Every method runs on the main thread.
 */
public interface Callback {

    /**
     * The callbacks of a request whose result is the response body.
     */
    interface CommonCallback<ResultType> extends Callback {

        /** The server answered with a 2xx status; {@code result} is the body. */
        void onSuccess(ResultType result);

        /**
         * The request failed (no connection, a non-2xx status), or onSuccess threw; in that case
         * {@code isOnCallback} is true.
         */
        void onError(Throwable ex, boolean isOnCallback);

        /** The request was cancelled before it finished (never, in the stand-in). */
        void onCancelled(CancelledException cex);

        /** Runs last, after onSuccess, onError or onCancelled. */
        void onFinished();
    }

    /**
     * Handed to onCancelled. The stand-in cancels no request, so it is never thrown.
     */
    class CancelledException extends RuntimeException {
    }
}
