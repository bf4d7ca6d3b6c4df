// Stand-in for the ad SDK's internal DataSource (not served by any registry).
package app.ads;

public interface DataSource {}
