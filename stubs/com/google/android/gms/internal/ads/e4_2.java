// Stand-in for the ad SDK's internal e4_2 (not served by any registry).
package com.google.android.gms.internal.ads;

public interface e4_2 extends app.ads.RemoteAdCreator {}
