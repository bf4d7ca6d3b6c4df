/*
 * Checks how GET and HEAD requests format their request lines, and that clone() gives the copy its
 * own lock and protocol params, so changes to one request's version do not affect the other.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import app.http.message.HttpEntity;
import app.http.protocol.ProtocolParams;

import java.net.URI;

import org.junit.Test;

public class RequestTest {

    @Test
    public void requestLinesCarryMethodAsciiUriAndVersion() {
        // The non-ASCII "é" becomes its UTF-8 escape %C3%A9, while the already escaped %20 is left
        // as it is.
        assertEquals("GET http://ex.com/a%20b?q=%C3%A9 HTTP/1.1",
                new GetRequest("http://ex.com/a%20b?q=\u00e9").toRequestLine().toString());
        // A null URI and an empty URI both produce "/" as the request target.
        assertEquals("HEAD / HTTP/1.1", new HeadRequest(null).toRequestLine().toString());
        assertEquals("HEAD / HTTP/1.1", new HeadRequest(URI.create("")).toRequestLine().toString());
    }

    @Test
    public void cloneGetsItsOwnLockAndParams() throws Exception {
        GetRequest request = new GetRequest("http://ex.com/");
        request.protocolParams = new ProtocolParams();
        request.protocolParams.version = new HttpEntity("HTTP", 1, 0);
        GetRequest clone = (GetRequest) request.clone();
        assertNotSame(request.lock, clone.lock);
        assertNotSame(request.protocolParams, clone.protocolParams);
        // The clone keeps the HTTP/1.0 version copied from the original's params.
        assertEquals("GET http://ex.com/ HTTP/1.0", clone.toRequestLine().toString());
    }
}
