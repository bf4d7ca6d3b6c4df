/*
 * HEAD request built from a URI, reporting HEAD as its method.
 */
package app.http;

import java.net.URI;

public class HeadRequest extends BaseRequest {



    public HeadRequest(final URI uri) {
        super();
        this.uri = uri;
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

    public final static String METHOD_NAME = "HEAD";

}
