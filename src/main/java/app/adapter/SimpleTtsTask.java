/*
 * Fetches and plays speech for one text in one language on the favourites adapter's shared player.
 * run first frees any previous player through releasePlayer. It then builds a request URL from
 * AppUtils.serviceUrl with the text cut and URL-encoded, and stores a new MediaPlayer in
 * adapter.mediaPlayer. Preparation is asynchronous: playback starts in the prepared callback, and
 * completion and errors trigger nothing further.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.net.Uri;

import utils.AppUtils;

public class SimpleTtsTask implements Runnable {
    public final FavouritesAdapter adapter;
    public final String text;
    public final String languageCode;

    public SimpleTtsTask(FavouritesAdapter adapter, String text, String languageCode) {
        this.adapter = adapter;
        this.text = text;
        this.languageCode = languageCode;
    }

    @Override
    public void run() {
        try {
            adapter.releasePlayer();
        } catch (Exception ignored) {
        }

        // The speech endpoint only takes the first 100 characters
        String query;
        // Example: a 130-character text is sent as its first 100 characters, while a 40-character
        // text is sent whole.
        if (text.length() > 100) {
            String trimmedText = text.substring(0, 100);
            query = "&q=" + Uri.encode(trimmedText);
        } else {
            query = "&q=" + Uri.encode(text);
        }

        // Stored in the adapter before setup, so releasePlayer can free it later even when
        // setDataSource fails below.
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
                }
            });

            adapter.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning false makes MediaPlayer call the completion listener, which is
                    // empty here.
                    return false;
                }
            });

            adapter.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
