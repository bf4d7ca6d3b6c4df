// Stand-in for CameraX's ProcessCameraProvider: one provider per process (g), handed the CameraX
// instance (e) and the application context (f). Binding use cases gives the stand-in camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import appcontext.ExecutorProvider;
import camerax.ProviderListener;
import listenable.Future;
import androidx.camera.core.Camera;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider g = new ProcessCameraProvider();

    public ProviderListener e;
    public Context f;
    private final List<UseCase> bound = new ArrayList<>();

    public static Future<ProcessCameraProvider> getInstance(Context context) {
        g.f = ExecutorProvider.get(context);
        Future<ProcessCameraProvider> future = new Future<>();
        future.complete(g);
        return future;
    }

    /**
     * Owner and selector are ignored and each call makes a new Camera; CameraX binds to the
     * lifecycle and chosen lens.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Camera camera = new Camera();
        for (UseCase useCase : useCases) {
            useCase.boundCamera = camera;
            bound.add(useCase);
        }
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.boundCamera = null;
        }
        bound.clear();
    }
}
