// Stand-in for the ad SDK's internal RemoteServiceHandle (not served by any registry).
package app.service;

public interface RemoteServiceHandle extends android.os.IInterface {}
