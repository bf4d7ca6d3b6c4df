/*
 * When speech finishes, hands the conversation row it was built for to the adapter's
 * resetSpeakButton, so that row's speak button is restored.
 */
package app.adapter;

import android.media.MediaPlayer;

import databinding.ConversationBinding;

public final class TtsCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TranslationAdapter adapter;
    public final ConversationBinding holder;

    public TtsCompletionListener(TranslationAdapter adapter, ConversationBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        adapter.resetSpeakButton(holder);
    }
}
