// Stand-in for the ad SDK's internal LoadCallback (not served by any registry).
package app.ads;

public interface LoadCallback {
    void onLoadFailure(AdFailure failure);

    void onLoadFailureCode(int code);
}
