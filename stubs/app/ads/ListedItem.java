// Stand-in for the ad SDK's internal ListedItem (not served by any registry).
package app.ads;

public class ListedItem {}
