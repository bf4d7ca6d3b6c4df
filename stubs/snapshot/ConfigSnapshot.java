// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values.
package snapshot;

public final class ConfigSnapshot {
}
