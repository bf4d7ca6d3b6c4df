// Stand-in for the ad SDK's internal ConfigModule (not served by any registry).
package app.ads;

public class ConfigModule {}
