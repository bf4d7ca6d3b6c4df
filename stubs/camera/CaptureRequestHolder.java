// Stand-in for CameraX camera2-interop's Camera2CameraControl: capture request options, changed on its
// executor.
package camera;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CaptureRequestHolder {
    public Executor executor;
    public final Map<Object, Object> options = new HashMap<>();
}
