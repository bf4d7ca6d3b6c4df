// Stand-in for Firebase datatransport's SynchronizationGuard; only its marker interface is named.
package sync;

public final class Guard {
    public interface Cleanup {
    }
}
