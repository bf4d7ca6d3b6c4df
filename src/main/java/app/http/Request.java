/*
 * An HTTP message that also exposes its method name and target URI.
 */
package app.http;

import java.net.URI;

import app.http.message.HttpMessage;

public interface Request extends HttpMessage {

     public abstract String getMethod();

    URI getUri();

}
