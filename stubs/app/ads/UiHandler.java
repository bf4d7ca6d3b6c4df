// Stand-in for the ad SDK's internal UiHandler (not served by any registry).
package app.ads;

public interface UiHandler {}
