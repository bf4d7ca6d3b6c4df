// Stand-in for the ad SDK's internal PrimaryPipelineFactory (not served by any registry).
package app.ads;

public interface PrimaryPipelineFactory {
    AdPipeline<PrimaryRequest, PrimaryResult> get();
}
