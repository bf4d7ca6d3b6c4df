// Stand-in for the ad SDK's internal SecondaryPipelineFactory (not served by any registry).
package app.ads;

public interface SecondaryPipelineFactory {
    AdPipeline<SecondaryRequest, SecondaryResult> get();
}
