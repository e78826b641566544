// Stand-in for the door SDK's renamed copy of Volley (com.android.zlvolley): `r` is the request
// priority. The requests themselves run on the real Volley (see toolbox/x.java).
package com.android.zlvolley;

public enum r {
    LOW, NORMAL, HIGH, IMMEDIATE
}
