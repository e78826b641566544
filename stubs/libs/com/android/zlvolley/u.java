// Stand-in for the door SDK's renamed copy of Volley (com.android.zlvolley): `u` is the listener of
// a failed request, Volley's Response.ErrorListener.
package com.android.zlvolley;

import com.android.volley.Response;

public interface u extends Response.ErrorListener {
}
