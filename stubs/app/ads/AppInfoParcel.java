// Stand-in for the ad SDK's internal AppInfoParcel (not served by any registry).
package app.ads;

public class AppInfoParcel {}
