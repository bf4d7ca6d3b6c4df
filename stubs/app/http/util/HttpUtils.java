// Stand-in for the bundled HTTP library's HttpUtils (not served by any registry).
package app.http.util;

import app.http.message.HttpEntity;
import app.http.protocol.ProtocolParams;

public final class HttpUtils {
    // The protocol version the params name, HTTP/1.1 when they name none.
    public static HttpEntity getEntity(ProtocolParams params) {
        return params != null && params.version != null ? params.version : HttpEntity.HTTP_1_1;
    }
}
