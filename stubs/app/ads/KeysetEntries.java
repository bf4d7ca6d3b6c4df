// Stand-in for the ad SDK's internal KeysetEntries (not served by any registry).
package app.ads;

public class KeysetEntries {}
