/*
 * When a TranslationFragment's player finishes, resets its speak button through resetSpeakIcon and
 * sets isIdle to true; a null owner makes the check throw.
 */
package app.camera;

import android.media.MediaPlayer;

public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TranslationFragment owner;

    public TrackCompletionListener(TranslationFragment which) {
        this.owner = which;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TranslationFragment fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.resetSpeakIcon();
        fragment.isIdle = true;
    }
}
