// Stand-in for the door SDK's renamed copy of Volley (com.android.zlvolley): `x` is a string
// request whose subclasses give headers (h), form parameters (m) and priority (r); it runs on the
// real Volley's StringRequest.
package com.android.zlvolley.toolbox;

import com.android.volley.toolbox.StringRequest;
import com.android.zlvolley.r;
import com.android.zlvolley.u;
import com.android.zlvolley.v;

import java.util.Map;

public class x extends StringRequest {

    public x(int method, String url, v listener, u errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map<String, String> h() {
        return null;
    }

    protected Map<String, String> m() {
        return null;
    }

    public r r() {
        return r.NORMAL;
    }

    @Override
    public Map<String, String> getHeaders() {
        return h();
    }

    @Override
    protected Map<String, String> getParams() {
        return m();
    }

    @Override
    public Priority getPriority() {
        return Priority.valueOf(r().name());
    }
}
