// Stand-in for the ad SDK's internal ModuleGraph (not served by any registry).
package app.ads;

public class ModuleGraph {}
