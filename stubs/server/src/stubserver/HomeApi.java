/*
 * The stand-in server's endpoints for home page, news, notices, community and convenience services, repairs, complaints and red envelopes; state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class HomeApi extends Domain {

    HomeApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
