// Stand-in for the ad SDK's internal DelegatingListener (not served by any registry).
package app.ads;

public interface DelegatingListener {
    void setDelegate(DelegatingListener delegate);
}
