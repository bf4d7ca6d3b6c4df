package app.adapter;

import android.media.MediaPlayer;

import databinding.ConversationBinding;

/**
 * Restores the row's speak button when the audio ends.
 */
public final class TtsCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TranslationAdapter player;
    public final ConversationBinding holder;

    public TtsCompletionListener(TranslationAdapter player, ConversationBinding holder) {
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        player.resetSpeakButton(holder);
    }
}
