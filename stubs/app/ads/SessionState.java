// Stand-in for the ad SDK's internal SessionState (not served by any registry).
package app.ads;

public class SessionState {
    public SessionListener listener;
}
