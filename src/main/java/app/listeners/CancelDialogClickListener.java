/*
 * Click handler that dismisses the conversation fragment's current dialog.
 */
package app.listeners;

import android.view.View;

import app.camera.ConversationFragment;

/**
 * "No" in the save-chat dialog: closes the dialog without saving.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public CancelDialogClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's dialog field must already be set, or this call throws a
        // NullPointerException.
        fragment.dialog.dismiss();
    }
}
