/*
 * Lets a list screen be told from outside to redraw its rows.
 */
package listeners;

/**
 * A screen whose list can be asked to show its rows again.
 */
public interface ItemCallback {
    void refreshAdapter();
}
