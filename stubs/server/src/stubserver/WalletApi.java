/*
 * The stand-in server's endpoints for wallet, balance, points, auto debit and invoices (Receipt/*); state in Api.
 */
package stubserver;

import java.io.File;
import java.util.Map;

class WalletApi extends Domain {

    WalletApi(Api api) {
        super(api);
    }

    @Override
    Api.Reply call(String route, Map<String, String> p, Map<String, File> files) {
        switch (route) {
            default: return null;
        }
    }
}
