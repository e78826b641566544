/*
 * The stand-in server's endpoints for door access and safety: doors, passes, door problems and help; state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class DoorApi extends Domain {

    DoorApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
