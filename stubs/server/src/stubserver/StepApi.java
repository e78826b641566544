/*
 * The stand-in server's endpoints for step donations (SteppingActivity/*) and updates (Update/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class StepApi extends Domain {

    StepApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
