// Stand-in for the bundled HTTP library's ClientContext (not served by any registry).
package app.http.client;

public class ClientContext implements Cloneable {
    @Override
    public ClientContext clone() throws CloneNotSupportedException {
        return (ClientContext) super.clone();
    }
}
