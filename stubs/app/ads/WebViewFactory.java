// Stand-in for the ad SDK's internal WebViewFactory (not served by any registry).
package app.ads;

public interface WebViewFactory {}
