// Stand-in for CameraX's UseCase: what ProcessCameraProvider binds to a camera.
package androidx.camera.core;


public abstract class UseCase {
    // The camera this use case is bound to; null while unbound.
    public Camera boundCamera;
}
