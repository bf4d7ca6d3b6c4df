package app.adapter;

import android.media.MediaPlayer;
import android.net.Uri;

import utils.AppUtils;

/**
 * Plays speech for history rows. On completion it clears the active flag of the row at
 * activePosition.
 */
public class ResetTtsTask implements Runnable {
    public final TranslationHistoryAdapter adapter;
    public final String text;
    public final String languageCode;

    public ResetTtsTask(TranslationHistoryAdapter adapter, String text, String languageCode) {
        this.adapter = adapter;
        this.text = text;
        this.languageCode = languageCode;
    }

    @Override
    public void run() {
        // Releases the previous player first so only one plays. Errors there are ignored.
        try {
            adapter.release();
        } catch (Exception ignored) {
        }

        // The speech endpoint only takes the first 100 characters
        String query;
        // A 250-character text sends only characters 0–99. The cut happens before encoding, so
        // escapes stay intact.
        if (text.length() > 100) {
            String trimmedText = text.substring(0, 100);
            query = "&q=" + Uri.encode(trimmedText);
        } else {
            query = "&q=" + Uri.encode(text);
        }

        // Stored on the adapter before setup, so the next release can reach it even if setup
        // throws.
        adapter.mediaPlayer = new MediaPlayer();

        try {
            adapter.mediaPlayer.setDataSource(adapter.context,
                    Uri.parse(AppUtils.serviceUrl + "/translate_tts?ie=UTF-8" + query + "&tl=" + languageCode + "&client=tw-ob"));

            adapter.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });

            adapter.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // activePosition is read when playback ends, not when the request started. A
                    // value of -1 leaves every row untouched.
                    int currentTranslationIndex = adapter.activePosition;
                    if (currentTranslationIndex != -1) {

                        // The position must still be a valid index into items when completion
                        // fires.
                        adapter.items.get(currentTranslationIndex).active = false;
                        adapter.notifyItemChanged(adapter.activePosition);
                    }
                }
            });

            adapter.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning false makes MediaPlayer call the completion listener, so the
                    // active flag is also cleared on error.
                    return false;
                }
            });

            adapter.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
