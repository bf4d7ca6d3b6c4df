// Stand-in for Play services' OnCompleteListener, as the remote config fetch uses it.
package tasks;

public interface RemoteConfigListener {
    void onRemoteConfigFetched(Task task);
}
