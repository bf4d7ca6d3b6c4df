/*
 * Streams spoken audio for a text from a remote speech URL into the ChatAdapter's shared
 * MediaPlayer. ChatAdapter.speak runs it on a worker thread. It releases any earlier player first,
 * so a new request replaces one that is still playing.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.net.Uri;

import utils.AppUtils;

public class TtsPlaybackTask implements Runnable {
    public final ChatAdapter adapter;

    public final String language;

    public final String text;

    public TtsPlaybackTask(ChatAdapter adapter, String text, String language) {
        this.adapter = adapter;
        this.text = text;
        this.language = language;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Freeing the previous player first keeps two requests from playing over each other.
            this.adapter.releasePlayer();
        } catch (Exception e) {
        }
        // Percent-encoding keeps spaces, '&' and '=' in the text inside the single query value. The
        // speech endpoint only takes the first 100 characters.
        String query = "&q=" + Uri.encode(text.length() > 100 ? text.substring(0, 100) : text);
        // The new player is stored on the adapter so that releasePlayer can stop and free it
        // later.
        this.adapter.player = new MediaPlayer();
        try {
            // The URL is AppUtils.serviceUrl plus a fixed path and parameters, and the language
            // code is appended without encoding. For example, the text "hi there" with language
            // "fr" gives "&q=hi%20there&tl=fr".
            this.adapter.player.setDataSource(this.adapter.context, Uri.parse(AppUtils.serviceUrl + "/translate_tts?ie=UTF-8" + query + "&tl=" + language + "&client=tw-ob"));
            this.adapter.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            this.adapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            this.adapter.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            // prepare blocks until the remote source is ready, which is why this task runs off the
            // main thread. Errors from setting the source or preparing are caught and only
            // printed.
            this.adapter.player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
