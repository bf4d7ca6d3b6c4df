// Stand-in for Crashlytics' native-component proxy: holds the native component once it is available.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsHolder {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
}
