/*
 * The stand-in server's endpoints for housekeeping (Jiazheng/*, Jiazheng4/*), paid services (PaidService/*) and travel (Trap/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class ServiceApi extends Domain {

    ServiceApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
