/*
 * Starts playback for a TranslationFragment once its player is prepared, switches the speak button
 * to the stop_speak_whitee image and stop_speak text, and clears isIdle. A null binding throws
 * inside the inner try, so only the button update is skipped and isIdle still becomes false. If
 * start throws, everything else is skipped and isIdle keeps its value.
 */
package app.camera;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import com.garmedor.translate.all.voice.translators.R;

import databinding.ResultBinding;

public final class TrackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TranslationFragment owner;

    public TrackPreparedListener(TranslationFragment which) {
        this.owner = which;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        TranslationFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        try {
            mediaPlayer.start();
            try {
                com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(fragment).load(R.drawable.stop_speak_whitee);
                ResultBinding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                requestBuilder.into(binding.speakImageId);
                binding.speakTextId.setText(fragment.getString(R.string.stop_speak));
            } catch (Exception unused) {
            }
            fragment.isIdle = false;
        } catch (Exception unused2) {
        }
    }
}
