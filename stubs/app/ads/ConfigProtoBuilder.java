// Stand-in for the ad SDK's internal ConfigProtoBuilder (not served by any registry).
package app.ads;

public class ConfigProtoBuilder {}
