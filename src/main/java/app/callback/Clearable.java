/*
 * Single-method contract, so a host can ask any list screen to confirm and clear without knowing
 * its type.
 */
package app.callback;

/**
 * A list screen whose stored entries can all be deleted after the user confirms.
 */
public interface Clearable {
    void showClearDialog();
}
