// Stand-in for CameraX's ProcessingImageReader: a is its lock, k the completer of its close future.
package androidx.camera.core;

import concurrent.FutureAdapter;

public final class ProcessingImageReader {
    public final Object a = new Object();
    public FutureAdapter.Completer k;
}
