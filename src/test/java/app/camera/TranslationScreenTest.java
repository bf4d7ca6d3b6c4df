/*
 * Robolectric tests that drive TranslationFragment through MainActivity's views: they type or
 * speak input, tap buttons and check the result view, toasts, the clipboard, started intents, the
 * database tables and stored preferences. setUp starts a new LocalServices and resets AppUtils'
 * static server address and ad count. It then builds MainActivity through start(), which also sets
 * fragment. Tests that call start() again must assign main too, because view() and click() look up
 * views on main. Background requests post to the main looper, so waitFor idles it until the
 * expected state appears or five seconds pass.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import app.database.DatabaseHelper;
import app.database.DatabaseSchema;
import billing.PrefsStore;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.ZoomActivity;
import com.garmedor.translate.all.voice.translators.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import services.LocalServices;
import utils.AppUtils;

/**
 * The translation screen (TranslationFragment, MainActivity's default screen) driven by its views
 * against the stand-in services: the translation stand-in answers "[target code] text".
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationScreenTest {
    /**
     * Stopped in tearDown; the failure test also stops it early, and stopping it twice is relied
     * upon there.
     */
    private LocalServices services;
    private MainActivity main;
    /**
     * Set by start() from the activity's current fragment, so it follows the most recently started
     * activity.
     */
    private TranslationFragment fragment;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        // The app's classes (and their statics) outlive one test in Robolectric's sandbox: point
        // them at this test's server and give each test a first run's ad count.
        AppUtils.serviceUrl = services.url();
        AppUtils.interstitialCount = 1;
        // A plain launch with no extras opens the default translation screen.
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @After
    public void tearDown() {
        services.stop();
    }

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        // The cast holds only while the activity opens on the translation screen, which every
        // intent given to start() does.
        fragment = (TranslationFragment) activity.currentFragment;
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before any idle, so a state that already holds costs nothing;
        // past the deadline assertTrue fails with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    private <T extends View> T view(int id) {
        // The return type is inferred from the caller, so a wrong view type fails with a
        // ClassCastException at the call site.
        return main.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private String result() {
        return ((TextView) view(R.id.user_text_to_id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the text, taps send and waits for the result. */
    private void translate(String text) throws InterruptedException {
        ((EditText) view(R.id.edit_text_id)).setText(text);
        click(R.id.Send_btn_layout);
        // Both conditions are needed: a non-empty result shows the answer arrived, and a hidden
        // progress bar shows the request ended; a request that fails never meets them and times
        // out, so translate() suits successful requests only.
        waitFor(() -> view(R.id.progress_id).getVisibility() == View.GONE && !result().isEmpty());
    }

    private void selectLanguage(int spinnerId, int position) {
        ((Spinner) view(spinnerId)).setSelection(position);
        // The idle lets the spinner's selection listener run, which stores the choice and clears
        // fields.
        idle();
    }

    private static int count(String sql, String... args) {
        // A COUNT(*) query always yields one row, so the first column of the first row is the
        // count.
        Cursor cursor = DatabaseSchema.db.rawQuery(sql, args);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    private void goOffline() {
        // Affects main's connectivity service; views created afterwards see no network.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void addHandler(Intent intent, String type) {
        // A handler activity in an example package, enough for the package manager to resolve the
        // intent.
        ComponentName handler = new ComponentName("org.example.handler", "org.example.handler.Handler");
        IntentFilter filter = new IntentFilter(intent.getAction());
        try {
            if (type != null) {
                // A null type registers no data type, for intents such as the speech request that
                // carry none.
                filter.addDataType(type);
            }
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalArgumentException(e);
        }
        // Implicit activity intents only match filters with CATEGORY_DEFAULT, so without it the
        // handler is never found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void typedTextIsTranslatedShownAndWrittenToHistory() throws Exception {
        // English is the default source at position 21; the default target answers as "[af]".
        assertEquals(21, ((Spinner) view(R.id.from_spinner_id)).getSelectedItemPosition());
        assertEquals(1, AppUtils.interstitialCount);

        // "  Fish &amp;amp; chips " comes back as "Fish & chips" in the result, while history
        // stores the trimmed input unchanged.
        translate("  Fish &amp;amp; chips ");

        assertEquals("[af] Fish & chips", result());
        assertEquals(View.VISIBLE, view(R.id.trans_ans_id).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.text_translate).getVisibility());
        assertEquals(1, count("SELECT COUNT(*) FROM dbstoring WHERE from_lang = ? AND from_text = ? AND from_code = ?"
                + " AND to_lang = ? AND to_text = ? AND to_code = ? AND position = 0",
                "English", "Fish &amp;amp; chips", "en", "Afrikaans", "[af] Fish & chips", "af"));
        // The first translation goes through the ad stand-in and restarts the count.
        assertEquals(2, AppUtils.interstitialCount);
    }

    @Test
    public void interstitialFollowsEveryFifthTranslation() throws Exception {
        // Counts 1 and 6 send a translation through the ad path, which leaves the count at 2; 5
        // just increments to 6.
        AppUtils.interstitialCount = 5;
        translate("one");
        assertEquals(6, AppUtils.interstitialCount);
        translate("two");
        assertEquals(2, AppUtils.interstitialCount);
        assertEquals("[af] two", result());
    }

    @Test
    public void sendRefusesBlankInputOfflineAndAFailedRequest() throws Exception {
        ((EditText) view(R.id.edit_text_id)).setText("   ");
        click(R.id.Send_btn_layout);
        assertEquals("Please Enter text for Translate", toast());

        // With the server stopped the request fails; the device is still online, so the failure
        // reaches the result_not toast instead of being refused early.
        services.stop();
        ((EditText) view(R.id.edit_text_id)).setText("hello");
        click(R.id.Send_btn_layout);
        waitFor(() -> main.getString(R.string.result_not).equals(toast()));
        assertEquals("", result());
        assertEquals(View.GONE, view(R.id.progress_id).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.text_translate).getVisibility());

        // Offline, send is refused with no_conn before any request; the empty history table shows
        // that neither the failed nor the refused sends were written.
        goOffline();
        click(R.id.Send_btn_layout);
        assertEquals(main.getString(R.string.no_conn), toast());
        assertEquals(0, count("SELECT COUNT(*) FROM dbstoring"));
    }

    @Test
    public void voiceInputFillsTheInputAndTranslates() throws Exception {
        addHandler(new Intent("android.speech.action.RECOGNIZE_SPEECH"), null);
        click(R.id.voice_btn_layout);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The recognizer language comes from the English source spinner.
        assertEquals("en-US", request.getStringExtra("android.speech.extra.LANGUAGE"));

        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(Arrays.asList("good morning")));
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, data);
        idle();
        assertEquals("good morning", ((EditText) view(R.id.edit_text_id)).getText().toString());
        // Receiving a recognizer result fills the input and starts the translation without a send
        // tap.
        waitFor(() -> !result().isEmpty());
        assertEquals("[af] good morning", result());

        click(R.id.voice_btn_layout);
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        // An empty result list leaves the input alone and shows the no_conn toast.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>()));
        idle();
        assertEquals(main.getString(R.string.no_conn), toast());
    }

    @Test
    public void voiceInputNeedsARecognizerAndASpokenLanguage() {
        // No recognizer has been registered in this test, so the tap only shows voice_recognition
        // and starts nothing.
        click(R.id.voice_btn_layout);
        assertEquals(main.getString(R.string.voice_recognition), toast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        selectLanguage(R.id.from_spinner_id, 12); // Cebuano has no recognizer locale
        click(R.id.voice_btn_layout);
        assertEquals(main.getString(R.string.selected_lang), toast());
    }

    @Test
    public void speakPlaysTheResultAndASecondTapStops() throws Exception {
        translate("hello world");
        // The expected speech address uses the URL-encoded result, the target code "af" and the
        // client parameter.
        String url = services.url() + "/translate_tts?ie=UTF-8&q=" + Uri.encode("[af] hello world") + "&tl=af&client=tw-ob";
        // A 1000 ms duration lets the shadow player prepare and play, and later complete.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        TextView label = view(R.id.speak_text_id);

        click(R.id.speak_id);
        // isIdle turns false once playback has started.
        waitFor(() -> !fragment.isIdle);
        assertEquals(DataSource.toDataSource(url), shadowOf(fragment.getMediaPlayer()).getDataSource());
        assertTrue(fragment.getMediaPlayer().isPlaying());
        assertEquals(main.getString(R.string.stop_speak), label.getText().toString());

        // A tap during playback stops it at once, releases the player and restores the label.
        click(R.id.speak_id);
        assertTrue(fragment.isIdle);
        assertNull(fragment.getMediaPlayer());
        assertEquals(main.getString(R.string.speak), label.getText().toString());

        click(R.id.speak_id);
        waitFor(() -> !fragment.isIdle);
        // Advancing 1500 ms passes the 1000 ms duration, so completion alone returns the fragment
        // to idle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertTrue(fragment.isIdle);
        assertEquals(main.getString(R.string.speak), label.getText().toString());
    }

    @Test
    public void speakRefusesAnUnspeakableLanguageAndOffline() throws Exception {
        selectLanguage(R.id.to_spinner_id, 2); // Amharic has no speech code
        translate("hello");
        click(R.id.speak_id);
        assertEquals(main.getString(R.string.not_speak), toast());

        // Position 0 is a speakable target, so the offline check below is reached instead of
        // not_speak.
        selectLanguage(R.id.to_spinner_id, 0);
        translate("hello");
        goOffline();
        click(R.id.speak_id);
        // Offline, speaking is refused before any player is created.
        assertEquals("Please Check your Internet Connection", toast());
        assertNull(fragment.getMediaPlayer());
    }

    @Test
    public void copyAndShareTheResult() throws Exception {
        // With no result, copy shows txttt instead of copying.
        click(R.id.Copy_id);
        assertEquals(main.getString(R.string.txttt), toast());

        translate("hello");
        click(R.id.Copy_id);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[af] hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.text_copy), toast());

        addHandler(new Intent(Intent.ACTION_SEND), "text/plain");
        click(R.id.Share_id);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("[af] hello", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void zoomShowsTheResultAndCopiesIt() throws Exception {
        translate("hello");
        // Zoom starts ZoomActivity carrying the result, which the zoom screen shows and can copy
        // by itself.
        click(R.id.zoom_id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), intent.getComponent().getClassName());

        ZoomActivity zoom = Robolectric.buildActivity(ZoomActivity.class, intent).setup().get();
        assertEquals("[af] hello", ((TextView) zoom.findViewById(R.id.zoom_text)).getText().toString());
        zoom.findViewById(R.id.zoom_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) zoom.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[af] hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(zoom.getString(R.string.text_copy), toast());
    }

    @Test
    public void clearResultKeepsTheInputAndClearAllEmptiesBoth() throws Exception {
        translate("hello");
        // cancel_id clears only the result; cancels_btn_layout below also clears the input and
        // hides the result area.
        click(R.id.cancel_id);
        assertEquals("", result());
        assertEquals("hello", ((EditText) view(R.id.edit_text_id)).getText().toString());

        translate("hello");
        click(R.id.cancels_btn_layout);
        assertEquals("", result());
        assertEquals("", ((EditText) view(R.id.edit_text_id)).getText().toString());
        assertEquals(View.GONE, view(R.id.trans_ans_id).getVisibility());
    }

    @Test
    public void saveToFavouritesOnce() throws Exception {
        // Saving with no result is refused with txttt.
        click(R.id.favourites_id);
        assertEquals(main.getString(R.string.txttt), toast());

        translate("hello");
        click(R.id.favourites_id);
        assertEquals(main.getString(R.string.save_in_fav), toast());
        // A successful save swaps the check icon to the filled drawable.
        assertEquals(R.drawable.favourite_fill, shadowOf(((ImageView) view(R.id.favourites_Check_id)).getDrawable()).getCreatedFromResId());

        // A second save of the same translation is refused, and the table still holds exactly one
        // row with the input, both language names and to_image 0.
        click(R.id.favourites_id);
        assertEquals("Already Save in Favourites!", toast());
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT favourite, from_name, to_name, to_image FROM dbfavourites", null);
        try {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("hello", cursor.getString(0));
            assertEquals("English", cursor.getString(1));
            assertEquals("Afrikaans", cursor.getString(2));
            assertEquals(0, cursor.getInt(3));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void swapExchangesTheLanguagesAndStoresThem() throws Exception {
        translate("hello");
        // Swapping exchanges positions 21 and 0 and clears the result; the getInt defaults are the
        // opposite values, so a missing key fails the assertions.
        click(R.id.shuffle_language_id);
        assertEquals(0, ((Spinner) view(R.id.from_spinner_id)).getSelectedItemPosition());
        assertEquals(21, ((Spinner) view(R.id.to_spinner_id)).getSelectedItemPosition());
        assertEquals(0, PrefsStore.sharedPreferences.getInt("SpinnerValueFrom", 21));
        assertEquals(21, PrefsStore.sharedPreferences.getInt("SpinnerValueTo", 0));
        assertEquals("", result());

        // After the swap, English is the target, so the answer carries "[en]".
        translate("hallo");
        assertEquals("[en] hallo", result());
    }

    @Test
    public void spinnerChoicesPersistAndClearTheirFields() throws Exception {
        translate("hello");
        // Changing the target clears only the result; changing the source also clears the input.
        selectLanguage(R.id.to_spinner_id, 26);
        assertEquals("", result());
        assertEquals("hello", ((EditText) view(R.id.edit_text_id)).getText().toString());
        selectLanguage(R.id.from_spinner_id, 50);
        assertEquals("", ((EditText) view(R.id.edit_text_id)).getText().toString());

        // A new activity restores both spinners from the stored positions 50 and 26; position 26
        // answers as "[de]".
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(50, ((Spinner) view(R.id.from_spinner_id)).getSelectedItemPosition());
        assertEquals(26, ((Spinner) view(R.id.to_spinner_id)).getSelectedItemPosition());
        translate("hola");
        assertEquals("[de] hola", result());
    }

    @Test
    public void textFromAnotherScreenPrefillsTheInput() throws Exception {
        // A "text" extra prefills the input but does not translate until send is tapped.
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("text", "good night"));
        assertEquals("good night", ((EditText) view(R.id.edit_text_id)).getText().toString());
        assertEquals("", result());

        click(R.id.Send_btn_layout);
        waitFor(() -> !result().isEmpty());
        assertEquals("[af] good night", result());
    }
}
