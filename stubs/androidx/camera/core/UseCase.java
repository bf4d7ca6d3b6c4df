// Stand-in for CameraX's UseCase: what ProcessCameraProvider binds to a camera.
package androidx.camera.core;

import y.CameraSession;

public abstract class UseCase {
    // The camera this use case is bound to; null while unbound.
    public CameraSession boundCamera;
}
