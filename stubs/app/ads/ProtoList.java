// Stand-in for the ad SDK's internal ProtoList (not served by any registry).
package app.ads;

public interface ProtoList {}
