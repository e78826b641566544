// Stand-in for xUtils3's org.xutils.http.RequestParams, written from the app's callers: the URL
// and the named parameters of one request.
package org.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The URL and parameters of a request. GET puts the parameters in the query string; POST sends them
 * form-encoded, or as multipart/form-data once a File is among them.
 */
public class RequestParams {

    private final String uri;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Adds a text parameter. A null value is left out of the request.
     */
    public void addBodyParameter(String name, String value) {
        add(name, value);
    }

    /**
     * Adds a file; the request is then sent as multipart/form-data. A null file is left out.
     */
    public void addBodyParameter(String name, File value) {
        add(name, value);
    }

    private void add(String name, Object value) {
        if (value != null) {
            names.add(name);
            values.add(value);
        }
    }

    /** True once a File is among the parameters. */
    boolean isMultipart() {
        for (Object value : values) {
            if (value instanceof File) {
                return true;
            }
        }
        return false;
    }
}
