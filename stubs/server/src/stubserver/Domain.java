/*
 * One domain of the stand-in server's endpoints (see Api): it answers the routes it knows,
 * "Module/action", on the state that Api keeps, and null for any other route.
 */
package stubserver;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class Domain {

    final Api api;

    Domain(Api api) {
        this.api = api;
    }

    /** The reply to this route, or null where the route is not this domain's. */
    abstract Api.Reply call(String route, Map<String, String> p, Map<String, File> files);

    /** A price label read as a range: "100元以下", "100-500元", "500元以上"; anything else is every price. */
    static double[] priceRange(String label) {
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(label);
        double[] n = new double[2];
        int count = 0;
        while (count < 2 && m.find()) {
            n[count++] = Double.parseDouble(m.group());
        }
        if (count == 2) {
            return n;
        } else if (count == 1 && label.contains("以下")) {
            return new double[]{0, n[0]};
        } else if (count == 1) {
            return new double[]{n[0], Double.MAX_VALUE};
        }
        return new double[]{0, Double.MAX_VALUE};
    }
}
