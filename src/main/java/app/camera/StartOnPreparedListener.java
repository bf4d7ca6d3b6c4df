/*
 * Starts a MediaPlayer once it has prepared; DictionaryFragment attaches it when it plays audioUrl
 * directly.
 */
package app.camera;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final StartOnPreparedListener instance = new StartOnPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
