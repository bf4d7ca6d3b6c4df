// Stand-in for the ad SDK's internal AdPipeline (not served by any registry).
package app.ads;

public interface AdPipeline<Q, R> {}
