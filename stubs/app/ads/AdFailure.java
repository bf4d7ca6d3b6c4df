// Stand-in for the ad SDK's internal AdFailure (not served by any registry).
package app.ads;

public class AdFailure {
    public int code;
}
