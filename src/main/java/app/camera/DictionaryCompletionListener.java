/*
 * Runs when a MediaPlayer finishes and, only while the given DictionaryFragment is speaking,
 * resets its flag and speak icon through stopSpeaking; the player itself is not released here.
 */
package app.camera;

import android.media.MediaPlayer;

public final class DictionaryCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DictionaryFragment fragment;

    public DictionaryCompletionListener(DictionaryFragment dictionaryFragment) {
        this.fragment = dictionaryFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        DictionaryFragment dictionaryFragment = this.fragment;
        if (dictionaryFragment.speaking) {
            dictionaryFragment.stopSpeaking();
        }
    }
}
