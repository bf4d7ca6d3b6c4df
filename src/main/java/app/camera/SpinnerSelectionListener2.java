package app.camera;

import android.view.View;
import android.widget.AdapterView;

import java.util.Objects;

import billing.PrefsStore;

public class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final ConversationFragment settingsFragment;

    public SpinnerSelectionListener2(ConversationFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // preferences must be set before the first selection, or this throws.
        Objects.requireNonNull(this.settingsFragment.preferences);
        // Writes only when the position differs from the stored value, which defaults to 0, so
        // reselecting the same item skips the write.
        if (PrefsStore.sharedPreferences.getInt("SpinnerValueToConversation", 0) != position) {
            this.settingsFragment.preferences.getEditor().putInt("SpinnerValueToConversation", position).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
