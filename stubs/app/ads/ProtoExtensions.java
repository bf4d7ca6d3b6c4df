// Stand-in for the ad SDK's internal ProtoExtensions (not served by any registry).
package app.ads;

public class ProtoExtensions {}
