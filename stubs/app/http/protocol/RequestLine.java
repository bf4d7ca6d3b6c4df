// Stand-in for the bundled HTTP library's RequestLine (not served by any registry).
package app.http.protocol;

import app.http.message.HttpEntity;

public class RequestLine {
    public final String method;
    public final String uri;
    public final HttpEntity version;

    public RequestLine(String method, String uri, HttpEntity version) {
        this.method = method;
        this.uri = uri;
        this.version = version;
    }

    @Override
    public String toString() {
        return method + " " + uri + " " + version;
    }
}
