// Stand-in for the ad SDK's internal ParentComponent (not served by any registry).
package app.ads;

public interface ParentComponent {}
