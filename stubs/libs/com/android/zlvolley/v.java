// Stand-in for the door SDK's renamed copy of Volley (com.android.zlvolley): `v` is the listener of
// a successful response, Volley's Response.Listener.
package com.android.zlvolley;

import com.android.volley.Response;

public interface v extends Response.Listener<String> {
}
