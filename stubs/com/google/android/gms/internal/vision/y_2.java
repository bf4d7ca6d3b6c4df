// Stand-in for the vision SDK's internal y_2 (not served by any registry).
package com.google.android.gms.internal.vision;

public abstract class y_2<M, B> {
}
