// Stand-in for CameraX's DeferrableSurface: a is its lock, d the completer of its termination future.
package androidx.camera.core.impl;

import concurrent.FutureAdapter;

public class DeferrableSurface {
    public final Object a = new Object();
    public FutureAdapter.Completer d;
}
