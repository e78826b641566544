/*
 * One domain of the stand-in server's endpoints (see Api): it answers the routes it knows,
 * "Module/action", on the state that Api keeps, and null for any other route.
 */
package stubserver;

import java.io.File;
import java.util.Map;

abstract class Domain {

    final Api api;

    Domain(Api api) {
        this.api = api;
    }

    /** The reply to this route, or null where the route is not this domain's. */
    abstract Api.Reply call(String route, Map<String, String> p, Map<String, File> files);
}
