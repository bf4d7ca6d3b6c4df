package app.adapter;

import android.view.View;
import android.widget.AdapterView;

import databinding.ConversationBinding;

/**
 * Target-language spinner of a phrase's translate panel. The choice is stored as the app's target
 * language, so the panel opens with it next time.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final TranslationAdapter adapter;
    public final ConversationBinding binding;

    public SpinnerSelectionListener(TranslationAdapter adapter, ConversationBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Binding restores the stored value, so only a real change is written.
        if (position != adapter.getPrefs().getSpinnerValueTo()) {
            adapter.getPrefs().getEditor().putInt("SpinnerValueTo", position).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
