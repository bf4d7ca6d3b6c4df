/*
 * Persists the conversation screen's source-language spinner choice to shared preferences, writing
 * only on a real change.
 */
package app.camera;

import android.view.View;
import android.widget.AdapterView;

import billing.PrefsStore;

public class FromSpinnerSelectionListener implements AdapterView.OnItemSelectedListener{
    public final ConversationFragment conversation;

    public FromSpinnerSelectionListener(ConversationFragment conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
        // The value is written only when it differs from the stored one. This skips the callback
        // caused by restoring the saved selection in onViewCreated.
        if(position != PrefsStore.sharedPreferences.getInt("SpinnerValueFromConversation", 21))
            conversation.preferences.getEditor().putInt("SpinnerValueFromConversation", position).apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent){}
}
