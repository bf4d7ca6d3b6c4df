/*
 * Runs the app end to end under Robolectric and checks the history screen's three lists:
 * translation history, favourites and saved conversations. Each test starts local services and
 * builds MainActivity. It then creates rows, either by using the app's screens or by writing
 * straight into the databases, and opens HistoryActivity through the drawer item. When a screen
 * starts another activity, the test reads the intent from the shadow. It either builds
 * HistoryActivity from that intent or hands it back to MainActivity through newIntent. The row()
 * and waitFor() helpers idle the main looper, so posted work and background results are in place
 * before anything is asserted.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.HistoryActivity;
import com.garmedor.translate.all.voice.translators.R;

import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.adapter.FavouritesAdapter;
import app.adapter.TranslationHistoryAdapter;
import app.camera.ConversationFragment;
import app.camera.TranslationFragment;
import app.database.DatabaseHelper;
import app.database.DatabaseSchema;
import data.Conversation;
import data.Database;
import services.LocalServices;
import utils.AppUtils;

/**
 * The history screen (drawer item → HistoryActivity) with its three lists: translation history,
 * favourites and saved conversations, their row actions and their delete-all dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
    /**
     * Started fresh for every test and stopped in tearDown; its url is where translation and
     * speech requests are sent.
     */
    private LocalServices services;
    /**
     * Kept so a test can deliver an intent back to the same MainActivity, as when a favourite or a
     * conversation returns to the main screen.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    /**
     * Application context used for strings, the clipboard, the package manager and the databases.
     */
    private Context app;

    /**
     * The order matters: the services address and the static resets must be in place before
     * setup() builds MainActivity, or the activity would start against an earlier test's state.
     */
    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        // The sandbox, and with it AppUtils, outlives a test, so its address is pointed at this
        // test's services.
        AppUtils.serviceUrl = services.url();
        // Likewise the view-model factory singleton, which would hand an earlier test's
        // Application (and so its database) to ConversationViewModel.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume; the idle() that follows
        // runs whatever those steps posted to the main looper.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle();
    }

    @After
    public void tearDown() {
        // Stops this test's services so the next test can start its own.
        services.stop();
    }

    // ---- jobs ----

    @Test
    public void translationsAppearInHistoryNewestFirstAndARowSpeaksItsTranslation() {
        // Each translate() waits for its answer before returning, so the two rows are stored in a
        // known order.
        translate("good morning");
        translate("good night");
        HistoryActivity history = openHistory();
        HistoryFragment fragment = (HistoryFragment) shown(history);
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
        // Two translations give two rows; "good night", sent second, sits at position 0, so the
        // list is newest first.
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        View first = row(fragment.recyclerView, 0);
        assertEquals("good night", text(first, R.id.history_from_text));
        // The default pair is English to Afrikaans, so the answer comes back as the text prefixed
        // with "[af] ".
        assertEquals("[af] good night", text(first, R.id.history_to_text));
        assertEquals("English \u2192 Afrikaans", text(first, R.id.history_languages));
        assertEquals("good morning", text(row(fragment.recyclerView, 1), R.id.history_from_text));

        // MediaInfo(500, 0) registers 500 ms of audio with no preparation delay under the exact
        // URL the adapter builds, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speechUrl("[af] good night", "af")),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        first.findViewById(R.id.history_speak).performClick();
        TranslationHistoryAdapter adapter = fragment.adapter;
        // Preparing and starting the player happen asynchronously, so the test polls until it is
        // actually playing.
        waitFor(() -> adapter.mediaPlayer != null && adapter.mediaPlayer.isPlaying());
        assertTrue(adapter.items.get(0).active);
        // Idling for 1 s runs past the 500 ms duration, so the player's completion callback fires
        // and clears the active flag on the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("completion clears the speaking row", adapter.items.get(0).active);
    }

    @Test
    public void historyRowCopiesSharesAndDeletesItsTranslation() {
        // Rows are inserted straight into the schema instead of being translated; "two" is
        // inserted last and so appears at position 0.
        DatabaseSchema schema = new DatabaseSchema(app);
        schema.createTable();
        schema.insertHistory("English", "one", R.drawable.flag_en, "English", "en", "01-01-2026 10:00AM",
                "French", "[fr] one", R.drawable.flag_fr, "French", "fr", 25);
        schema.insertHistory("English", "two", R.drawable.flag_en, "English", "en", "01-01-2026 10:01AM",
                "French", "[fr] two", R.drawable.flag_fr, "French", "fr", 25);
        HistoryActivity history = openHistory();
        HistoryFragment fragment = (HistoryFragment) shown(history);

        // Copy puts the translated text, not the source, on the clipboard and shows the text_copy
        // toast.
        row(fragment.recyclerView, 0).findViewById(R.id.history_copy).performClick();
        assertEquals("[fr] two", clipboardText());
        assertEquals(app.getString(R.string.text_copy), ShadowToast.getTextOfLatestToast());

        row(fragment.recyclerView, 0).findViewById(R.id.history_share).performClick();
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("[fr] two", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Deleting position 1 ("one") removes it from both the adapter and the dbstoring table,
        // leaving "two" at position 0.
        row(fragment.recyclerView, 1).findViewById(R.id.history_delete).performClick();
        idle();
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals(1, DatabaseUtils.queryNumEntries(DatabaseSchema.db, "dbstoring"));
        assertEquals("two", text(row(fragment.recyclerView, 0), R.id.history_from_text));

        // Deleting the row that speaks stops the speech.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speechUrl("[fr] two", "fr")),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // The row must be playing before it is deleted, so that the null check below shows the
        // delete released the adapter's player.
        row(fragment.recyclerView, 0).findViewById(R.id.history_speak).performClick();
        TranslationHistoryAdapter adapter = fragment.adapter;
        waitFor(() -> adapter.mediaPlayer != null && adapter.mediaPlayer.isPlaying());
        row(fragment.recyclerView, 0).findViewById(R.id.history_delete).performClick();
        assertNull(adapter.mediaPlayer);
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseSchema.db, "dbstoring"));
    }

    @Test
    public void deleteAllOnHistoryAsksFirstNoKeepsTheRowsYesEmptiesThem() {
        translate("good morning");
        HistoryActivity history = openHistory();
        HistoryFragment fragment = (HistoryFragment) shown(history);

        // The clear button belongs to the activity, but the dialog it opens is held by the
        // fragment currently shown.
        history.findViewById(R.id.history_clear).performClick();
        assertTrue(fragment.dialog.isShowing());
        // Answering No only dismisses the dialog; the single stored row stays.
        fragment.dialog.findViewById(R.id.trans_btn_no).performClick();
        assertFalse(fragment.dialog.isShowing());
        assertEquals(1, DatabaseUtils.queryNumEntries(DatabaseSchema.db, "dbstoring"));

        history.findViewById(R.id.history_clear).performClick();
        fragment.dialog.findViewById(R.id.trans_btn_yes).performClick();
        assertFalse(fragment.dialog.isShowing());
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseSchema.db, "dbstoring"));
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());

        // Once the list is empty, clear shows the empty_history toast instead of the dialog.
        history.findViewById(R.id.history_clear).performClick();
        assertEquals(app.getString(R.string.empty_history), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouriteTranslatesCopiesSharesSpeaksAndIsRemoved() {
        // A favourite made from the first language gets the row with the action menu.
        Spinner from = main.findViewById(R.id.from_spinner_id);
        // The idle afterwards lets the spinner's selection callback run before the translation is
        // sent.
        from.setSelection(0);
        idle();
        translate("thank you");
        // Saves the current translation as a favourite; the save_in_fav toast confirms it.
        main.findViewById(R.id.favourites_id).performClick();
        assertEquals(app.getString(R.string.save_in_fav), ShadowToast.getTextOfLatestToast());
        HistoryActivity history = openHistory();
        history.findViewById(R.id.history_tab_favourites).performClick();
        FavouritesFragment fragment = (FavouritesFragment) shown(history);
        View row = row(fragment.recyclerView, 0);
        // The row shows the source text, and its menu button reveals the option_id action panel.
        assertEquals("thank you", text(row, R.id.fav_text_id));
        row.findViewById(R.id.meun_fav_open_id).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.option_id).getVisibility());

        row.findViewById(R.id.option_Copy_id).performClick();
        assertEquals("thank you", clipboardText());
        // Registers an activity for plain-text ACTION_SEND with the package manager, so the share
        // intent has a target to resolve to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), activityInfo("share.target"));
        row.findViewById(R.id.option_Share_id).performClick();
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals("thank you", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The favourite speaks its source text "thank you" in "af", so media info is registered
        // for that URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speechUrl("thank you", "af")),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        row.findViewById(R.id.option_speak_id).performClick();
        FavouritesAdapter adapter = fragment.adapter;
        waitFor(() -> adapter.mediaPlayer != null && adapter.mediaPlayer.isPlaying());

        // Translate starts MainActivity; delivering that intent through newIntent switches the
        // main screen to TranslationFragment with the favourite's text filled in.
        row.findViewById(R.id.translate_id).performClick();
        Intent back = shadowOf(history).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        mainController.newIntent(back);
        idle();
        assertTrue(main.currentFragment instanceof TranslationFragment);
        assertEquals("thank you", ((EditText) main.findViewById(R.id.edit_text_id)).getText().toString());

        // Cancel removes the favourite from the fragment's list and from the dbfavourites table.
        row.findViewById(R.id.option_cancel_id).performClick();
        idle();
        assertEquals(0, fragment.favourites.size());
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseHelper.database, "dbfavourites"));
    }

    @Test
    public void deleteAllOnFavouritesAsksFirstNoKeepsThemYesEmptiesThem() {
        // Inserts one favourite directly through DatabaseHelper.
        new DatabaseHelper(app).addFavourite("hello", 21, "English", 21, "[fr] hello", "French", 25);
        HistoryActivity history = openHistory();
        history.findViewById(R.id.history_tab_favourites).performClick();
        FavouritesFragment fragment = (FavouritesFragment) shown(history);
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());

        history.findViewById(R.id.history_clear).performClick();
        fragment.dialog.findViewById(R.id.trans_btn_no).performClick();
        assertFalse(fragment.dialog.isShowing());
        assertEquals(1, DatabaseUtils.queryNumEntries(DatabaseHelper.database, "dbfavourites"));

        history.findViewById(R.id.history_clear).performClick();
        fragment.dialog.findViewById(R.id.trans_btn_yes).performClick();
        assertFalse(fragment.dialog.isShowing());
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseHelper.database, "dbfavourites"));
        // After Yes, the empty view replaces the hidden list.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());

        // With nothing left, clear shows the empty_fav toast instead of the dialog.
        history.findViewById(R.id.history_clear).performClick();
        assertEquals(app.getString(R.string.empty_fav), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedConversationIsListedAndReopensInTheConversationScreen() {
        // Creates the conversation through the real flow (speech result, then the save dialog), so
        // the saved chat holds one message.
        saveConversation("good morning", "Trip");
        HistoryActivity history = openHistory();
        history.findViewById(R.id.history_tab_conversations).performClick();
        ConversationHistoryFragment fragment = (ConversationHistoryFragment) shown(history);
        // The conversation list loads asynchronously; the list becomes visible only once the rows
        // have arrived.
        waitFor(() -> fragment.recyclerView.getVisibility() == View.VISIBLE);
        View row = row(fragment.recyclerView, 0);
        assertEquals("Trip", text(row, R.id.conversation_title));
        // The size label shows the saved chat's message count, here 1.
        assertEquals("Translation : 1", text(row, R.id.conversation_size));

        // Opening a row finishes HistoryActivity and starts MainActivity with the title_name and
        // title_id extras.
        row.findViewById(R.id.main_item).performClick();
        assertTrue(history.isFinishing());
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals("Trip", open.getStringExtra("title_name"));
        mainController.newIntent(open);
        idle();
        ConversationFragment conversation = (ConversationFragment) main.currentFragment;
        // The conversation fragment loads the chat by the id it was given and restores its single
        // message.
        assertEquals(open.getIntExtra("title_id", -1), conversation.titleId);
        assertEquals(1, conversation.messages.size());
        assertEquals("good morning", conversation.messages.get(0).sourceText);
    }

    @Test
    public void deleteAllOnConversationsAsksFirstNoKeepsThemYesEmptiesThem() {
        // A conversation with no messages ("0" and an empty JSON array) is enough to fill the
        // list.
        Conversation saved = new Conversation();
        saved.title = "Trip";
        saved.messageCount = "0";
        saved.chatJson = "[]";
        Database.Dao dao = Database.getInstance(app).dao;
        dao.insert(saved);
        HistoryActivity history = openHistory();
        history.findViewById(R.id.history_tab_conversations).performClick();
        ConversationHistoryFragment fragment = (ConversationHistoryFragment) shown(history);
        // The list loads off the main thread, so the test polls until the single row is present.
        waitFor(() -> fragment.history.size() == 1);

        history.findViewById(R.id.history_clear).performClick();
        fragment.dialog.findViewById(R.id.trans_btn_no).performClick();
        assertFalse(fragment.dialog.isShowing());
        assertEquals(1, dao.getAll().size());

        history.findViewById(R.id.history_clear).performClick();
        fragment.dialog.findViewById(R.id.trans_btn_yes).performClick();
        assertFalse(fragment.dialog.isShowing());
        // The empty view shows at once, while the rows are deleted in the background, so the dao
        // is polled until it is empty.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        waitFor(() -> dao.getAll().isEmpty());

        history.findViewById(R.id.history_clear).performClick();
        // Once the list is empty, clear shows the no_chat toast.
        assertEquals(app.getString(R.string.no_chat), ShadowToast.getTextOfLatestToast());
    }

    // ---- branches ----

    @Test
    public void aFavouriteFromAnotherLanguageShowsFlagsAndItsRemovalLeavesTheEmptyView() {
        // A favourite added directly shows the source language name and the translated text in its
        // row.
        new DatabaseHelper(app).addFavourite("hello", 21, "English", 21, "[fr] hello", "French", 25);
        HistoryActivity history = openHistory();
        history.findViewById(R.id.history_tab_favourites).performClick();
        FavouritesFragment fragment = (FavouritesFragment) shown(history);
        View row = row(fragment.recyclerView, 0);
        assertEquals("English", text(row, R.id.from_country_name));
        assertEquals("[fr] hello", text(row, R.id.to_fav_text));

        row.findViewById(R.id.option_cancel_id).performClick();
        idle();
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseHelper.database, "dbfavourites"));
        // Removing the only favourite hides the list and shows the empty view.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void emptyListsShowTheirEmptyViews() {
        // With no stored rows, each tab shows its empty view.
        HistoryActivity history = openHistory();
        HistoryFragment historyFragment = (HistoryFragment) shown(history);
        assertEquals(View.VISIBLE, historyFragment.emptyLayout.getVisibility());
        history.findViewById(R.id.history_tab_favourites).performClick();
        assertEquals(View.VISIBLE, ((FavouritesFragment) shown(history)).emptyView.getVisibility());
        history.findViewById(R.id.history_tab_conversations).performClick();
        // The conversations tab loads asynchronously, so the looper is idled before its empty view
        // is checked.
        idle();
        assertEquals(View.VISIBLE, ((ConversationHistoryFragment) shown(history)).emptyView.getVisibility());
    }

    // ---- helpers ----

    /** Types text on the translation screen, sends it and waits for the stand-in's answer. */
    private void translate(String text) {
        EditText input = main.findViewById(R.id.edit_text_id);
        TextView result = main.findViewById(R.id.user_text_to_id);
        input.setText(text);
        main.findViewById(R.id.Send_btn_layout).performClick();
        // Waits until the result ends with "] " followed by the text, matching the "[code] text"
        // form that the services answer with.
        waitFor(() -> result.getText().toString().endsWith("] " + text));
    }

    /** Speaks text into the conversation screen (the recognizer answers it) and saves the chat. */
    private void saveConversation(String spoken, String title) {
        main.findViewById(R.id.main_tab_conversation).performClick();
        idle();
        ConversationFragment conversation = (ConversationFragment) main.currentFragment;
        // Registers an activity for the speech-recognition intent, so tapping the speak side
        // starts a request the shadow can record.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), activityInfo("speech.recognizer"));
        main.findViewById(R.id.from_side_id).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        // Answers that request with RESULT_OK and one result, as a recognizer would, which adds
        // the spoken text as a message.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(spoken))));
        // The message is added asynchronously, so the helper waits for exactly one message.
        waitFor(() -> conversation.messages.size() == 1);
        main.findViewById(R.id.main_save_chat).performClick();
        ((EditText) conversation.dialog.findViewById(R.id.text1)).setText(title);
        conversation.dialog.findViewById(R.id.yes).performClick();
        assertEquals(app.getString(R.string.save_chat), ShadowToast.getTextOfLatestToast());
        // The save finishes off the main thread, so the helper polls the dao until the chat is
        // stored.
        waitFor(() -> Database.getInstance(app).dao.getAll().size() == 1);
    }

    /** Opens the drawer's history item and starts the activity it asks for. */
    private HistoryActivity openHistory() {
        main.findViewById(R.id.main_menu_history).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks that the drawer item targets HistoryActivity, then builds the activity from that
        // same intent so it receives the same extras.
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        idle();
        return history;
    }

    /** An installed activity of another app, for the package manager to resolve intents to. */
    private static ResolveInfo activityInfo(String packageName) {
        // The activity name is the package plus ".Main", for example "share.target.Main".
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    private static Fragment shown(HistoryActivity history) {
        // Returns whichever fragment currently fills history_container; the tab clicks replace it.
        return history.getSupportFragmentManager().findFragmentById(R.id.history_container);
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so adapter changes are laid out; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, which the assertion reports.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which holds the most recently copied text.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The address the speak tasks give the player for text in language. */
    private static String speechUrl(String text, String language) {
        // Must match the player's data source exactly, with the text passed through Uri.encode, so
        // that a space becomes %20 in "[af] good night".
        return AppUtils.serviceUrl + "/translate_tts?ie=UTF-8&q=" + Uri.encode(text) + "&tl=" + language
                + "&client=tw-ob";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private static void waitFor(BooleanSupplier condition) {
        // Sets a 5000 ms deadline. Each round idles the looper, checks the condition, fails if the
        // deadline has passed and otherwise sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the test as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
