package com.zenrelin.opendoor.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.zenrelin.opendoor.util.StringUtils;

/**
 * Requests to the door vendor's server over HttpURLConnection, uncached; the answer reaches the
 * callback on the main thread.
 */
public class HttpClient {
    private static RequestQueue queue;

    public static <L extends Response.Listener<String> & Response.ErrorListener> void get(String url, String params, L callback) {
        String full = StringUtils.isEmpty(params) ? url : url + (url.contains("?") ? "&" : "?") + params;
        getQueue().add(new ParamsRequest(Request.Method.GET, full, callback, callback));
    }

    private static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
