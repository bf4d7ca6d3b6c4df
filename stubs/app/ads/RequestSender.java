// Stand-in for the ad SDK's internal RequestSender (not served by any registry).
package app.ads;

public interface RequestSender {}
