/*
 * Ties the translate button's animation to the translation: the inputs are read, the text is
 * translated off the main thread, and the result is posted back. It relies on TranslationAdapter
 * for four things: releasing the player, resetting the speak button, doing the translation, and
 * giving the activity whose UI thread receives the result.
 */
package app.adapter;

import android.view.View;
import android.view.animation.Animation;

import databinding.ConversationBinding;

/**
 * Runs the translate button's action once its animation ends: the row's phrase is translated into
 * the spinner's language on a worker thread, and the panel shows the translation with its speak
 * label and clear button.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final TranslationAdapter adapter;
    public final ConversationBinding binding;

    public AnimationEndListener(TranslationAdapter adapter, ConversationBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any speech of an earlier translation stops before the text changes.
        adapter.releaseMediaPlayer();
        adapter.resetSpeakButton(binding);
        // The input text and target language are read here on the UI thread, because the views
        // must not be touched from the worker below.
        final String text = binding.textOne.getText().toString();
        final int spinner = binding.spinner.getSelectedItemPosition();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The translation runs on the worker, so the animation callback returns at once
                // and the main thread stays free while it works.
                final String translated = TranslationAdapter.Companion.toSpannedText(adapter, text, spinner);
                // Views may only change on the main thread, so the result and the two buttons are
                // applied through runOnUiThread.
                adapter.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.textTwo.setText(translated);
                        binding.cancelOne.setVisibility(View.VISIBLE);
                        binding.speakText.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
