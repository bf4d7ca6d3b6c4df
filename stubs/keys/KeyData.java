// Stand-in for the ad SDK's internal KeyData (not served by any registry).
package keys;

public class KeyData {}
