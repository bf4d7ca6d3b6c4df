/*
 * A `SessionStub` that keeps a `SessionState` and a `SessionInfo` given at construction. The
 * listener it is given is written into the shared state object, and `getSessionInfo` returns the
 * info it was built with.
 */
package app.ads;

import wrappers.RemoteHandle;

public final class ForwardingSession extends SessionStub {
    public final SessionState state;
    public final SessionInfo info;

    public ForwardingSession(SessionState state, SessionInfo info) {
        this.state = state;
        this.info = info;
    }

    @Override
    public final void loadWithCallback(RemoteHandle handle, LoadCallback callback) {
    }

    @Override
    public final void setListener(SessionListener listener) {
        // Writes into the shared SessionState rather than into this object, so every holder of
        // that same state sees the new listener.
        this.state.listener = listener;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setOptions(SessionOptions options) {
    }

    @Override
    public final SessionInfo getSessionInfo() {
        return this.info;
    }

    @Override
    public final SessionStatus getStatus() {
        return null;
    }
}
