/*
 * Callbacks invoked with the request and response events of an exchange.
 */
package app.http;

import app.http.event.RequestEvent;
import app.http.event.ResponseEvent;

public interface RequestHandler {

    void onRequest(RequestEvent event);

    void onResponse(ResponseEvent event);
}
