/*
 * GET request whose target URI is given as a URI or as a string.
 */
package app.http;

import java.net.URI;

public class GetRequest extends BaseRequest {


    public GetRequest(final String uri) {
        super();
        // URI.create throws IllegalArgumentException for a malformed string.
        this.uri = URI.create(uri);
    }

    public GetRequest(final URI uri) {
        super();
        this.uri = uri;
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

    public final static String METHOD_NAME = "GET";

}
