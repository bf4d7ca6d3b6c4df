/*
 * Exercises MainActivity's phrases tab through its RecyclerView, with a fresh LocalServices and
 * activity built for every test. Helpers find rows by adapter position, scrolling when a row is
 * not bound, and tap phrases and spinners. waitFor polls by sleeping and idling the main looper so
 * background translation and player preparation can finish. Most tests build on
 * translateFirstPhraseToFrench, which opens group 1, opens phrase 1's panel, picks French and
 * waits for the translation. speakFirstPhrase then registers the exact speech URL with
 * ShadowMediaPlayer before tapping speak.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.CountrySpinnerAdapter;
import app.adapter.TranslationAdapter;
import billing.PrefsStore;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import services.LocalServices;
import utils.AppUtils;

/**
 * The daily-use phrases screen (MainActivity's phrases tab) driven through its RecyclerView rows:
 * groups open and close, one phrase at a time opens its panel, whose translation comes from the
 * stand-in service and can be copied, shared, spoken and cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyPhrasesTest {
    // Rows: group 1 ("Apologizing") is the header at 0, phrases at 1 and 2, the ad slot at 3 and
    // phrases 4..11; group 2's header is at 12. FRENCH is the spinner (AppUtils.languageNames) index.
    private static final int FRENCH = 25;

    /**
     * Started in openPhrasesTab and stopped after each test.
     */
    private LocalServices services;
    private MainActivity main;
    /**
     * Looked up once after the tab opens; after a tab switch the tests read the adapter through
     * main.currentFragment instead.
     */
    private RecyclerView recycler;

    @Before
    public void openPhrasesTab() throws Exception {
        services = LocalServices.start();
        // The sandbox (and AppUtils with it) is kept between the tests of this class.
        AppUtils.serviceUrl = services.url();
        // setup() brings the activity to resumed so the tab buttons accept clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_phrases).performClick();
        // Runs the fragment transaction and the list's first layout before the recycler is looked
        // up.
        settle();
        recycler = main.findViewById(R.id.daily_uses_recycler);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void headerRowAndArrowOpenAndCloseTheirGroup() {
        assertEquals("Apologizing", text(row(0), R.id.tvParent));
        assertEquals("Appointments", text(row(12), R.id.tvParent));
        // Groups start collapsed, so their phrase rows hide layout_child.
        assertEquals(View.GONE, row(1).findViewById(R.id.layout_child).getVisibility());

        // Tapping the header expands the whole group, down to its last phrase at 11.
        row(0).performClick();
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.layout_child).getVisibility());
        assertEquals("I am sorry.", text(row(1), R.id.tvChild));
        assertEquals(View.VISIBLE, row(11).findViewById(R.id.layout_child).getVisibility());
        // The ad slot inside an expanded group stays hidden.
        assertEquals(View.GONE, row(3).findViewById(R.id.adFrame).getVisibility());

        // The arrow collapses the group just as the header expands it.
        row(0).findViewById(R.id.arrow).performClick();
        assertEquals(View.GONE, row(1).findViewById(R.id.layout_child).getVisibility());

        // Group 5 ("Business"): header at 48, phrases at 49, 50 and 52..59.
        row(48).performClick();
        assertEquals("Business", text(row(48), R.id.tvParent));
        assertEquals("Let us discuss the terms of the contract.", text(row(49), R.id.tvChild));
        assertEquals("When can we schedule a meeting?", text(row(50), R.id.tvChild));
        assertEquals("I look forward to working with you.", text(row(59), R.id.tvChild));
    }

    @Test
    public void onePhraseOpensItsPanelAtATime() {
        row(0).performClick();
        // tapPhrase settles after the click, so the panel's visibility is already applied when
        // checked.
        tapPhrase(1);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.translated_panel).getVisibility());
        assertEquals("I am sorry.", text(row(1), R.id.text_one_id));

        // Opening phrase 2 closes phrase 1's panel; only one panel is open at a time.
        tapPhrase(2);
        assertEquals(View.GONE, row(1).findViewById(R.id.translated_panel).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.translated_panel).getVisibility());

        // Tapping the open phrase again closes its panel.
        tapPhrase(2);
        assertEquals(View.GONE, row(2).findViewById(R.id.translated_panel).getVisibility());
    }

    @Test
    public void chosenTargetLanguageIsKeptForTheNextPanel() {
        row(0).performClick();
        tapPhrase(1);
        Spinner spinner = row(1).findViewById(R.id.spinner_id);
        assertTrue(spinner.getAdapter() instanceof CountrySpinnerAdapter);
        // The spinner lists every entry of AppUtils.languageNames.
        assertEquals(AppUtils.languageNames.length, spinner.getAdapter().getCount());

        chooseLanguage(1, FRENCH);
        // The choice is written to PrefsStore as the target-language value.
        assertEquals(FRENCH, new PrefsStore(main).getSpinnerValueTo());
        assertEquals("French", text(((Spinner) row(1).findViewById(R.id.spinner_id)).getSelectedView(), R.id.text_name_id));

        tapPhrase(2);
        // A newly opened panel starts from the stored target language.
        assertEquals(FRENCH, ((Spinner) row(2).findViewById(R.id.spinner_id)).getSelectedItemPosition());
    }

    @Test
    public void translateButtonShowsTheServiceTranslation() {
        translateFirstPhraseToFrench();
        // The service answers with the text prefixed by its target code.
        assertEquals("[fr] I am sorry.", text(row(1), R.id.text_two_id));
        // Once a translation is shown, the clear and speak controls appear.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.cancel_one_id).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.speak_text).getVisibility());
    }

    @Test
    public void copyPutsTheTranslationOnTheClipboardOrSaysThereIsNone() {
        row(0).performClick();
        tapPhrase(1);
        row(1).findViewById(R.id.Copy_text).performClick();
        // Before any translation, copy only shows a toast.
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());

        translateFirstPhraseToFrench();
        row(1).findViewById(R.id.Copy_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[fr] I am sorry.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheTranslationToSharingApps() throws Exception {
        ComponentName sharer = new ComponentName("org.example.share", "org.example.share.ShareActivity");
        // An activity with a text/plain ACTION_SEND filter makes sharing resolvable.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        row(0).performClick();
        tapPhrase(1);
        row(1).findViewById(R.id.Share_one_id).performClick();
        // Share refuses while no translation has been made.
        assertEquals("No text found to share", ShadowToast.getTextOfLatestToast());

        translateFirstPhraseToFrench();
        row(1).findViewById(R.id.Share_one_id).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries only the translation.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[fr] I am sorry.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakPlaysTheTranslationUntilStoppedOrDoneAndNeedsTheNetwork() {
        translateFirstPhraseToFrench();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Without a network, speak only shows the connection toast.
        row(1).findViewById(R.id.speak_one_id).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        MediaPlayer player = speakFirstPhrase();
        assertEquals("Stop", text(row(1), R.id.speak_text));
        // Tapping speak while playing stops playback, releases the player (state END) and clears
        // the adapter's reference.
        row(1).findViewById(R.id.speak_one_id).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(adapter().player);
        assertEquals("Speak", text(row(1), R.id.speak_text));

        speakFirstPhrase();
        assertEquals("Stop", text(row(1), R.id.speak_text));
        // The clip was registered as 60000 ms long, so idling two minutes runs it to completion.
        // Completion resets the label and marks the adapter ready again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("Speak", text(row(1), R.id.speak_text));
        assertTrue(adapter().ready);
    }

    @Test
    public void speakSaysWhenTheLanguageHasNoSpeech() throws Exception {
        row(0).performClick();
        tapPhrase(1);
        chooseLanguage(1, 2); // Amharic: no speech code
        row(1).findViewById(R.id.translator_btn_id).performClick();
        waitFor(() -> text(row(1), R.id.text_two_id).length() > 0);
        row(1).findViewById(R.id.speak_one_id).performClick();
        // The sleep gives background work time before settle runs what it posted to the main
        // looper.
        Thread.sleep(200);
        settle();
        assertEquals(main.getString(R.string.not_speak), ShadowToast.getTextOfLatestToast());
        // No player is created for a language without speech.
        assertNull(adapter().player);
    }

    @Test
    public void clearEmptiesTheTranslationAndStopsSpeech() {
        translateFirstPhraseToFrench();
        MediaPlayer player = speakFirstPhrase();

        // abc_id_layout clears the translated text and stops any playing speech.
        row(1).findViewById(R.id.abc_id_layout).performClick();
        settle();
        assertEquals("", text(row(1), R.id.text_two_id));
        assertEquals(View.GONE, row(1).findViewById(R.id.cancel_one_id).getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void leavingTheScreenReleasesThePlayer() {
        translateFirstPhraseToFrench();
        MediaPlayer player = speakFirstPhrase();

        // Leaving the tab releases the player the phrases adapter held.
        main.findViewById(R.id.main_tab_translate).performClick();
        settle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        main.findViewById(R.id.main_tab_phrases).performClick();
        settle();
        assertTrue(main.currentFragment instanceof DailyUsesPhrasesFragment);
        // Returning builds a new fragment whose adapter starts without a player.
        assertNull(adapter().player);
    }

    /**
     * Each step runs only when needed, because tapping an already open group or panel would close
     * it again. The copy and share tests call this after opening both.
     */
    private void translateFirstPhraseToFrench() {
        if (row(1).findViewById(R.id.layout_child).getVisibility() != View.VISIBLE) {
            row(0).performClick();
        }
        if (row(1).findViewById(R.id.translated_panel).getVisibility() != View.VISIBLE) {
            tapPhrase(1);
        }
        chooseLanguage(1, FRENCH);
        row(1).findViewById(R.id.translator_btn_id).performClick();
        waitFor(() -> text(row(1), R.id.text_two_id).length() > 0);
    }

    /** Taps speak on phrase 1 with the stand-in's speech registered; returns the playing player. */
    private MediaPlayer speakFirstPhrase() {
        String spoken = text(row(1), R.id.text_two_id);
        // tl=fr matches the French target. The 60000 ms duration keeps the clip playing until a
        // test stops it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppUtils.serviceUrl + "/translate_tts?ie=UTF-8&q="
                + Uri.encode(spoken) + "&tl=fr&client=tw-ob"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        row(1).findViewById(R.id.speak_one_id).performClick();
        waitFor(() -> adapter().player != null && adapter().player.isPlaying());
        return adapter().player;
    }

    private void tapPhrase(int position) {
        // Taps layout_child, the phrase's own area, rather than the whole row.
        row(position).findViewById(R.id.layout_child).performClick();
        settle();
    }

    private void chooseLanguage(int position, int language) {
        ((Spinner) row(position).findViewById(R.id.spinner_id)).setSelection(language);
        settle();
    }

    private TranslationAdapter adapter() {
        // Read through currentFragment each time, so it follows whichever phrases fragment is
        // shown.
        return ((DailyUsesPhrasesFragment) main.currentFragment).adapter;
    }

    /** The laid-out row view at an adapter position, scrolled into view when it is not. */
    private View row(int position) {
        // Settling first applies pending binds, so scrolling happens only when the position is
        // truly not on screen.
        settle();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            recycler.scrollToPosition(position);
            settle();
            holder = recycler.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void settle() {
        // idleFor also advances the looper clock 20 ms, so delayed posts falling within it run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Idles the main looper until the condition holds (background threads included), at most 5 s. */
    private void waitFor(BooleanSupplier condition) {
        // 250 rounds of 20 ms allow about five seconds.
        for (int i = 0; i < 250; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }
}
