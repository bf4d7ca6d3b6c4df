// Stand-in for the bundled HTTP library's HttpMessage (not served by any registry).
package app.http.message;

import app.http.protocol.RequestLine;

public interface HttpMessage {
    HttpEntity getHeaders();

    RequestLine toRequestLine();
}
