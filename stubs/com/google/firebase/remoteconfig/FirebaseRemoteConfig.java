// Stand-in for Firebase Remote Config. There is no network here: a fetch completes at once (its listener
// runs on the main looper) and every key keeps its default, which for a boolean is false.
package com.google.firebase.remoteconfig;

import tasks.Task;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<>(true);
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
