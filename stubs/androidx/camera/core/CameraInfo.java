// Stand-in for CameraX's CameraInfo: only the flash question is asked.
package androidx.camera.core;

public final class CameraInfo {
    // The stand-in camera has a flash unit unless a test says otherwise.
    public static boolean flashUnit = true;

    /**
     * Reads a shared static flag, not the device as in CameraX.
     */
    public boolean hasFlashUnit() {
        return flashUnit;
    }
}
