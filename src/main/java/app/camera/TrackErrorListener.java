/*
 * Returns false for every MediaPlayer error, which marks it unhandled, so the player then calls
 * its completion listener.
 */
package app.camera;

import android.media.MediaPlayer;

public final class TrackErrorListener implements MediaPlayer.OnErrorListener {
    public static final TrackErrorListener instance = new TrackErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int index, int code) {
        return false;
    }
}
