/*
 * The stand-in server's endpoints for users, login, profile, addresses and house binding (User/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class AccountApi extends Domain {

    AccountApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
