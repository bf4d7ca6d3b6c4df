// Stand-in for the ad SDK's internal MessageAccess (not served by any registry).
package app.ads;

public interface MessageAccess {
    Object dispatchMessage(int method, Object arg0, Object arg1);
}
