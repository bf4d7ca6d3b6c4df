// Stand-in for the ad SDK's internal MediaCache (not served by any registry).
package app.ads;

public interface MediaCache {}
