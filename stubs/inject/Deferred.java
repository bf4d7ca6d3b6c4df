// Stand-in for Firebase components' Deferred: a component that may become available later.
package inject;

public interface Deferred {
    interface CrashReporterListener {
        void onCrashReporterReady(DeferredComponent component);
    }
}
