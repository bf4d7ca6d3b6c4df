// Stand-in for the ad SDK's internal WebViewHost (not served by any registry).
package app.ads;

public interface WebViewHost {}
