/*
 * Does one of three jobs. The constructor fixes kind, and run() casts target back to the type that
 * constructor took. Kinds 0 and 1 only start asynchronous preparation of a MediaPlayer and leave
 * playback to the listeners they attach. Kind 2 calls showNotification. Any exception, such as a
 * rejected data source, is logged and swallowed, so the caller never sees it.
 */
package app.translate.dispatch;

import android.media.MediaPlayer;
import android.util.Log;

import app.camera.AutoPlayOnPreparedListener;
import app.camera.DictionaryCompletionListener;
import app.camera.DictionaryFragment;
import app.camera.TrackCompletionListener;
import app.camera.TrackErrorListener;
import app.camera.TrackPreparedListener;
import app.camera.TranslationFragment;
import com.garmedor.translate.all.voice.translator.message_service.MessageService;
import utils.AppUtils;

/**
 * One Runnable for three callers; the constructor used fixes kind. Kind 0 speaks a translation
 * (run on its own thread), kind 1 prepares the dictionary's player (its data source is already
 * set), kind 2 shows the message service's notification (posted to the main thread).
 */
public final class SpeakRunnable implements Runnable {
    /**
     * Always 0, 1 or 2, since only the constructors assign it; run() switches on it.
     */
    public final int kind;
    public final Object target;
    /**
     * text and lang are read only by kind 0 to build the speech URL; kinds 1 and 2 leave them
     * null.
     */
    public final String text;
    public final String lang;

    public SpeakRunnable(TranslationFragment target, String text, String lang) {
        this.kind = 0;
        this.target = target;
        this.text = text;
        this.lang = lang;
    }

    public SpeakRunnable(DictionaryFragment target) {
        this.kind = 1;
        this.target = target;
        this.text = null;
        this.lang = null;
    }

    public SpeakRunnable(MessageService target) {
        this.kind = 2;
        this.target = target;
        this.text = null;
        this.lang = null;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0: {
                    TranslationFragment fragment = (TranslationFragment) target;
                    MediaPlayer player = new MediaPlayer();
                    // The fragment receives the player before setDataSource runs, so it holds that
                    // player even when the data source throws below.
                    fragment.setMediaPlayer(player);
                    player.setDataSource(AppUtils.buildSpeechUrl(text, lang));
                    player.setOnPreparedListener(new TrackPreparedListener(fragment));
                    player.setOnCompletionListener(new TrackCompletionListener(fragment));
                    player.setOnErrorListener(TrackErrorListener.instance);
                    // Returns at once; TrackPreparedListener is called once the player is ready,
                    // and TrackErrorListener if it fails.
                    player.prepareAsync();
                    return;
                }
                case 1: {
                    DictionaryFragment fragment = (DictionaryFragment) target;
                    // Reuses the fragment's own player; a null mediaPlayer throws on the next
                    // line, and that is only logged.
                    MediaPlayer player = fragment.mediaPlayer;
                    player.setOnPreparedListener(AutoPlayOnPreparedListener.instance);
                    player.setOnCompletionListener(new DictionaryCompletionListener(fragment));
                    player.prepareAsync();
                    return;
                }
                // Every kind other than 0 or 1 lands here, so only the MessageService constructor
                // can reach this cast.
                default:
                    ((MessageService) target).showNotification();
            }
        } catch (Exception e) {
            Log.e("SpeakRunnable", "speech failed", e);
        }
    }
}
