package app.adapter;

import android.media.MediaPlayer;

import databinding.ConversationBinding;

import com.bumptech.glide.Glide;
import com.garmedor.translate.all.voice.translators.R;

/**
 * When the stream is ready, starts playback and switches the row's speak icon and label to the
 * stop state.
 */
public final class TtsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TranslationAdapter player;
    public final ConversationBinding holder;

    public TtsPreparedListener(TranslationAdapter player, ConversationBinding holder) {
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts before the UI changes, so a swallowed failure there doesn't stop the
        // audio.
        mediaPlayer.start();
        TranslationAdapter translationAdapter = player;
        ConversationBinding conversationBinding = holder;
        try {
            translationAdapter.ready = false;
            Glide.with(translationAdapter.activity)
                    .load(R.drawable.stop_speak_whitee)
                    .into(conversationBinding.speakImg);
            conversationBinding.speakText.setText(translationAdapter.activity.getString(R.string.stop_speak));
        } catch (Exception unused) {
        }
    }
}
