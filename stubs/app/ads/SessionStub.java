// Stand-in for the ad SDK's internal SessionStub (not served by any registry).
package app.ads;

import wrappers.RemoteHandle;

public abstract class SessionStub {
    public abstract void loadWithCallback(RemoteHandle handle, LoadCallback callback);

    public abstract void setListener(SessionListener listener);

    public abstract void setEnabled(boolean enabled);

    public abstract void setOptions(SessionOptions options);

    public abstract SessionInfo getSessionInfo();

    public abstract SessionStatus getStatus();
}
