// Stand-in for the ad SDK's internal Renderer (not served by any registry).
package app.ads;

public interface Renderer {}
