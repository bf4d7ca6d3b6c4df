// Stand-in for the ad SDK's internal zzfaw (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzfaw extends Exception {}
