// Stand-in for the bundled HTTP library's ProtocolParams (not served by any registry).
package app.http.protocol;

import app.http.message.HttpEntity;

public class ProtocolParams implements Cloneable {
    public HttpEntity version;

    @Override
    public ProtocolParams clone() throws CloneNotSupportedException {
        return (ProtocolParams) super.clone();
    }
}
