/*
 * The stand-in server's endpoints for property fees (Wuyepay/*) and publicity (Publicity/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class FeeApi extends Domain {

    FeeApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
