/*
 * Persists the conversation screen's target-language spinner choice, mirroring the source listener
 * with its own key and a default of 0.
 */
package app.camera;

import android.view.View;
import android.widget.AdapterView;

import java.util.Objects;

import billing.PrefsStore;

public class ToSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ConversationFragment conversation;

    public ToSpinnerSelectionListener(ConversationFragment conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // preferences must be set before the first selection, or this throws.
        Objects.requireNonNull(this.conversation.preferences);
        // Writes only when the position differs from the stored value, which defaults to 0, so
        // reselecting the same item skips the write.
        if (PrefsStore.sharedPreferences.getInt("SpinnerValueToConversation", 0) != position) {
            this.conversation.preferences.getEditor().putInt("SpinnerValueToConversation", position).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
