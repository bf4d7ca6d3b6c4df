// Stand-in for the ad SDK's internal Factory (not served by any registry).
package app.ads;

public interface Factory {
    Object create();
}
