/*
 * The stand-in server's endpoints for the mall, cart, orders, refunds and their payments (Mall/*, Order/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class MallApi extends Domain {

    MallApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
