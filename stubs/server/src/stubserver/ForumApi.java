/*
 * The stand-in server's endpoints for the community forum: topics, flea market, activities (Community/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class ForumApi extends Domain {

    ForumApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
