// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals used by activate(): the fetched
// and the active config caches, and the executor activation runs on.
package config;

import java.util.concurrent.Executor;

import snapshot.ConfigSnapshot;
import tasks.Task;

public final class ConfigSources {
    public Source firstSource;
    public Source secondSource;
    public Executor executor;

    public interface Source {
        Task<ConfigSnapshot> getTask();
    }
}
