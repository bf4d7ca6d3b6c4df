// Stand-in for CameraX's CameraControl: the torch is a flag.
package androidx.camera.core;

public final class CameraControl {
    public boolean torchOn;

    /**
     * Returns no ListenableFuture, unlike CameraX; it only sets a flag.
     */
    public void enableTorch(boolean torch) {
        torchOn = torch;
    }
}
