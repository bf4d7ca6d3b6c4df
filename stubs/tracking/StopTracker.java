// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection.
package tracking;

public interface StopTracker {
    Object stopTracking();
}
