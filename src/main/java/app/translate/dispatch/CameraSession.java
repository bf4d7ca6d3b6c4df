/*
 * Keeps a capture session's lifecycle state next to a lock object, and records which session still
 * waits for its close notice. notifyClosed always ends in CLOSED.
 */
package app.translate.dispatch;

/**
 * State of a camera capture session: the lock that guards it, its state and the session waiting to
 * be told that it was closed.
 */
public final class CameraSession {
    public enum State {
        UNINITIALIZED, OPENED, CLOSED
    }

    public final Object lock = new Object();
    public State state = State.UNINITIALIZED;
    public Object pendingSession;

    /**
     * The check is by reference, so a different session stored as pending is kept when another one
     * reports closing.
     */
    public void notifyClosed(Object session) {
        if (pendingSession == session) {
            pendingSession = null;
        }
        state = State.CLOSED;
    }
}
