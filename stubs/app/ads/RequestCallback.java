// Stand-in for the ad SDK's internal RequestCallback (not served by any registry).
package app.ads;

public interface RequestCallback {}
