/*
 * Closes the conversation history fragment's clear dialog without deleting anything.
 */
package app.history;

import android.view.View;

public class CancelDialogClickListener implements View.OnClickListener {
    public final ConversationHistoryFragment fragment;

    public CancelDialogClickListener(ConversationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
