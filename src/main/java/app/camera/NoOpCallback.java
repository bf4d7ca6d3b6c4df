/*
 * A TaskRunner callback whose onResult does nothing, shared through one static instance.
 */
package app.camera;

import runner.TaskRunner;

public final class NoOpCallback implements TaskRunner.OnResultCallback {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void onResult() {
    }
}
