/*
 * Starts each MediaPlayer it is attached to as soon as that player finishes preparing; one shared
 * stateless instance serves them all.
 */
package app.camera;

import android.media.MediaPlayer;

public final class AutoPlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final AutoPlayOnPreparedListener instance = new AutoPlayOnPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
