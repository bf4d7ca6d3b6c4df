// Stand-in for the ad SDK's internal AppContextFactory (not served by any registry).
package app.ads;

public interface AppContextFactory {
    android.content.Context provide();
}
