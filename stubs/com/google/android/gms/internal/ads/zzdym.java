// Stand-in for the ad SDK's internal zzdym (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzdym extends Exception {}
