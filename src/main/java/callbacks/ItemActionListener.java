/*
 * MainActivity's save-chat button calls this only when the current screen implements it.
 */
package callbacks;

/**
 * Menu actions the host activity forwards to the current screen.
 */
public interface ItemActionListener {
    void showSaveDialog();
}
