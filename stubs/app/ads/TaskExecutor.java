// Stand-in for the ad SDK's internal TaskExecutor (not served by any registry).
package app.ads;

public interface TaskExecutor {}
