/*
 * Starts playback once the player is prepared. It then clears the adapter's ready flag and turns
 * the row's speak button into a stop button, loading the stop icon through Glide and setting the
 * stop label. Playback begins before the UI update, so a swallowed failure while updating the row
 * still leaves the sound playing.
 */
package app.adapter;

import android.media.MediaPlayer;

import databinding.ConversationBinding;

import com.bumptech.glide.Glide;
import com.garmedor.translate.all.voice.translators.R;

public final class TtsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TranslationAdapter adapter;
    public final ConversationBinding holder;

    public TtsPreparedListener(TranslationAdapter adapter, ConversationBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        try {
            adapter.ready = false;
            Glide.with(adapter.activity)
                    .load(R.drawable.stop_speak_whitee)
                    .into(holder.speakImg);
            holder.speakText.setText(adapter.activity.getString(R.string.stop_speak));
        } catch (Exception unused) {
        }
    }
}
