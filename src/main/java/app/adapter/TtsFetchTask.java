/*
 * Fetches and plays speech for one conversation row on the translation adapter's player. run
 * releases the adapter's current player and builds the request URL from AppUtils.serviceUrl with
 * the text trimmed and encoded. It then stores a new MediaPlayer in adapter.player.
 * TtsPreparedListener starts playback and switches the row's button to stop, and
 * TtsCompletionListener restores it. TtsErrorListener returns false, so errors also end in
 * completion.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.net.Uri;

import databinding.ConversationBinding;
import utils.AppUtils;

public final class TtsFetchTask implements Runnable {
    public final TranslationAdapter adapter;
    public final String text;
    public final String languageCode;
    public final ConversationBinding holder;

    public TtsFetchTask(TranslationAdapter adapter, String text, String languageCode, ConversationBinding holder) {
        this.adapter = adapter;
        this.text = text;
        this.languageCode = languageCode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            adapter.releaseMediaPlayer();
        } catch (Exception unused) {
        }

        // The speech endpoint only takes the first 100 characters
        String queryParam;
        // Example: a 250-character text is sent as its first 100 characters, and shorter text is
        // sent unchanged.
        if (text.length() > 100) {
            String trimmed = text.substring(0, 100);
            queryParam = "&q=" + Uri.encode(trimmed);
        } else {
            queryParam = "&q=" + Uri.encode(text);
        }

        // Stored before setup, so releaseMediaPlayer can reach it on the next request even if
        // setup throws.
        adapter.player = new MediaPlayer();

        try {
            MediaPlayer mediaPlayer = adapter.player;

            mediaPlayer.setDataSource(adapter.activity, Uri.parse(AppUtils.serviceUrl + "/translate_tts?ie=UTF-8"
                    + queryParam + "&tl=" + languageCode + "&client=tw-ob"));
            mediaPlayer.setOnPreparedListener(new TtsPreparedListener(adapter, holder));
            mediaPlayer.setOnCompletionListener(new TtsCompletionListener(adapter, holder));
            mediaPlayer.setOnErrorListener(TtsErrorListener.INSTANCE);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
