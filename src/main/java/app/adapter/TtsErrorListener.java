/*
 * A shared, stateless error listener that returns false, so MediaPlayer then calls the completion
 * listener.
 */
package app.adapter;

import android.media.MediaPlayer;

public final class TtsErrorListener implements MediaPlayer.OnErrorListener {
    public static final TtsErrorListener INSTANCE = new TtsErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
