// Stand-in for the ad SDK's internal SignalsProviderFactory (not served by any registry).
package app.ads;

public interface SignalsProviderFactory extends DependencySource<SignalsProvider> {}
