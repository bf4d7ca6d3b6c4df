// Stand-in for the ad SDK's internal ActivityContextFactory (not served by any registry).
package app.ads;

public interface ActivityContextFactory {
    android.content.Context provide();
}
