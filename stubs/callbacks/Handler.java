// Stand-in for the one-argument function type of Firebase datatransport and CameraX (Function.apply).
package callbacks;

public interface Handler {
    Object handle(Object argument);
}
