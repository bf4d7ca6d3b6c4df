// Stand-in for CameraX's CameraXExecutors.directExecutor(): runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor direct() {
        return Runnable::run;
    }
}
