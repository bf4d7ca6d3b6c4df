// Stand-in for the bundled HTTP library's HttpEntity (not served by any registry).
package app.http.message;

// The protocol version a message uses, e.g. HTTP/1.1.
public class HttpEntity {
    public static final HttpEntity HTTP_1_1 = new HttpEntity("HTTP", 1, 1);
    public final String protocol;
    public final int major;
    public final int minor;

    public HttpEntity(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return protocol + "/" + major + "." + minor;
    }
}
