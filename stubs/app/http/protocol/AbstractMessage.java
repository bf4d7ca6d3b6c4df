// Stand-in for the bundled HTTP library's AbstractMessage (not served by any registry).
package app.http.protocol;

import app.http.client.ClientContext;
import app.http.message.HttpMessage;

public abstract class AbstractMessage implements HttpMessage {
    public ProtocolParams protocolParams;
    public ClientContext context;

    public ProtocolParams getParams() {
        return protocolParams;
    }
}
