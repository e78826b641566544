/*
 * The stand-in server's endpoints for houses for sale and rent, entrusts and requests; state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class HouseApi extends Domain {

    HouseApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
