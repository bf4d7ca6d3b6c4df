/*
 * Drives MainActivity's conversation tab end to end under Robolectric, against a LocalServices
 * instance whose URL is written into AppUtils.serviceUrl before any activity is built. Each test
 * opens the screen in one of two ways: it clicks the conversation tab, or it launches MainActivity
 * with the extras the saved-chats list sends. It then acts through clicks and through recognizer
 * results returned via ShadowActivity. Work finishing off the main thread is waited on with await,
 * which sleeps and idles the main looper until a condition holds. Rows are read only after row
 * forces a layout tall enough to bind every message.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;
import data.Conversation;
import data.Database;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import services.LocalServices;
import utils.AppUtils;

/**
 * The conversation screen as MainActivity shows it: recognizer results fed through the screen's own
 * launchers, translations from the stand-in service, the per-message actions, the language swap,
 * selection and deletion, saving and restoring a chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    /** A saved chat of three messages, newest first, as the saved list passes it. */
    private static final String SAVED_CHAT = "[{\"type\":1,\"sourceText\":\"three\",\"translatedText\":\"[af] three\",\"languageIndex\":0,\"otherLanguageIndex\":21},"
            + "{\"type\":0,\"sourceText\":\"twee\",\"translatedText\":\"[en] twee\",\"languageIndex\":21,\"otherLanguageIndex\":0},"
            + "{\"type\":1,\"sourceText\":\"one\",\"translatedText\":\"[af] one\",\"languageIndex\":0,\"otherLanguageIndex\":21}]";

    /**
     * Started in setUp and stopped in tearDown; aFailedTranslationIsReportedAndAddsNoMessage stops
     * it early so the translation request cannot be answered.
     */
    private LocalServices services;
    /**
     * Assigned by openConversationTab or openSavedChat, so every test must call one of them before
     * touching main or screen.
     */
    private MainActivity main;
    /**
     * Read from main.currentFragment after idling. After a tab switch it must be read again, as
     * swappedLanguagesAreKeptForTheNextVisit does, or it points at the fragment that was replaced.
     */
    private ConversationFragment screen;

    @Before
    public void setUp() throws Exception {
        // The server must be running before its URL is copied into AppUtils, which the screen
        // reads when building request and speech URLs.
        services = LocalServices.start();
        // Robolectric keeps one class loader for the run, so statics outlive a test: the app's, and
        // lifecycle's view-model factory, which holds the first test's Application (and so its database).
        AppUtils.serviceUrl = services.url();
        // Both flags are static, so a selection test that leaves them on would otherwise change
        // how the next test's rows render and respond to taps.
        AppUtils.selectionMode = false;
        AppUtils.keepSelection = false;
        // sInstance is static, so the target passed to set is null. Clearing it makes the next
        // view model be created against this test's Application rather than the first one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // Registers an activity that resolves ACTION_RECOGNIZE_SPEECH, so the screen can start a
        // recognizer for result, which speak then answers.
        ActivityInfo recognizer = new ActivityInfo();
        recognizer.packageName = "speech.recognizer";
        recognizer.name = "speech.recognizer.Recognize";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = recognizer;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    /** Starts the app's main screen and opens the conversation tab as the user does. */
    private void openConversationTab() {
        // setup() runs create, start and resume, so the tab views exist and accept clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_conversation).performClick();
        // The tab click commits a fragment transaction; idling runs it so currentFragment is the
        // conversation fragment when it is read.
        idle();
        screen = (ConversationFragment) main.currentFragment;
    }

    /** Opens the main screen the way the saved-chats list does. */
    private void openSavedChat(int titleId, String title, String json) {
        // title_id, title_name and list_string_chat are the keys the screen reads. A title_id
        // matching a stored row makes saving update that row, as savingAnOpenedChatUpdatesItsRow
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("title_id", titleId).putExtra("title_name", title).putExtra("list_string_chat", json);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        screen = (ConversationFragment) main.currentFragment;
    }

    /** Taps a side's microphone; when the recognizer opens, answers it with the spoken text. */
    private Intent speak(int side, String spoken) {
        // The shadow records every activity started for result, so the click below can be
        // inspected without a real recognizer.
        ShadowActivity shadow = shadowOf(main);
        screen.getView().findViewById(side).performClick();
        // Null means the screen refused to start the recognizer (no speech for the language, or
        // offline), and callers assert on that null.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            return null;
        }
        // The result holds a one-element EXTRA_RESULTS list. Passing an empty string is how the
        // empty-recognition case is produced.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(spoken)));
        // receiveResult delivers the result to whichever launcher issued the request intent, so
        // the fragment's own handling runs as it would after real speech.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        // Returning the request lets tests check the EXTRA_LANGUAGE the screen asked the
        // recognizer for.
        return request.intent;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. Sleeping lets HTTP and database threads
        // progress, and idling runs the callbacks they post to the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Asserting once more turns a timeout into a test failure instead of letting the test go
        // on with stale state.
        assertTrue(condition.getAsBoolean());
    }

    /** The chat row at a position, after laying the list out tall enough to hold every row. */
    private View row(int position) {
        RecyclerView list = screen.getView().findViewById(R.id.recyclerview);
        // An exact 480 by 2000 spec is tall enough for the three-message chats used here, so every
        // position has a bound view holder. A position that is not bound would make the itemView
        // access fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return screen.getView().findViewById(id).getVisibility();
    }

    private List<Conversation> saved() {
        // Uses the same Database singleton the app writes through, so saves from the dialog are
        // visible here once their background insert completes.
        return Database.getInstance(main).dao.getAll();
    }

    @Test
    public void speechOnEitherSideIsTranslatedAndShownOnTop() throws Exception {
        openConversationTab();
        // From side: English (21) spoken, translated into Afrikaans (0).
        Intent recognizer = speak(R.id.from_side_id, "good morning");
        // The from side at index 21 asks the recognizer for en-US.
        assertEquals("en-US", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Translation arrives from the HTTP service off the main thread, so the list is polled
        // rather than checked right after speak.
        await(() -> screen.messages.size() == 1);
        assertEquals("good morning", text(row(0), R.id.left_textchat));
        assertEquals("[af] good morning", text(row(0), R.id.right_textchat));
        // Once a message exists, the list is shown and the empty-state text is hidden.
        assertEquals(View.VISIBLE, visibility(R.id.recyclerview));
        assertEquals(View.GONE, visibility(R.id.text));
        // To side: Afrikaans spoken, translated into English, shown above the first message.
        recognizer = speak(R.id.to_side_id, "goeie more");
        assertEquals("af-ZA", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        await(() -> screen.messages.size() == 2);
        assertEquals("goeie more", text(row(0), R.id.left_textchat));
        assertEquals("[en] goeie more", text(row(0), R.id.right_textchat));
        assertEquals("[af] good morning", text(row(1), R.id.right_textchat));
        // languageIndex holds the language translated into: 21 for the Afrikaans speech rendered
        // as "[en] goeie more", and 0 for the English speech rendered as "[af] good morning".
        assertEquals(21, screen.messages.get(0).languageIndex);
        assertEquals(0, screen.messages.get(1).languageIndex);
    }

    @Test
    public void speechInputIsRefusedWhenEmptyOfflineOrNotAvailableForTheLanguage() {
        openConversationTab();
        // An empty recognized string produces the tnfft toast and no message.
        speak(R.id.from_side_id, "");
        assertEquals(main.getString(R.string.tnfft), ShadowToast.getTextOfLatestToast());

        screen.fromSpinner.setSelection(12); // Cebuano: no speech input
        // No recognizer is started, so speak returns null before any result is sent.
        assertNull(speak(R.id.from_side_id, "maayong buntag"));
        assertEquals(main.getString(R.string.selected_lang), ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(speak(R.id.to_side_id, "hallo"));
        assertEquals(main.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts added a message.
        assertTrue(screen.messages.isEmpty());
    }

    @Test
    public void aFailedTranslationIsReportedAndAddsNoMessage() throws Exception {
        openConversationTab();
        // With the server stopped, the translation request fails, which is reported through the
        // result_not toast.
        services.stop();
        speak(R.id.from_side_id, "good morning");
        // The toast is posted after the failed request returns on another thread, so it is
        // awaited.
        await(() -> main.getString(R.string.result_not).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.messages.isEmpty());
        // The empty-state text stays visible because nothing was added.
        assertEquals(View.VISIBLE, visibility(R.id.text));
    }

    @Test
    public void aLongMessageIsSpokenUpToTheServicesLimit() throws Exception {
        // Thirty "word " pieces trimmed give 30 × 5 − 1 = 149 characters, longer than the 100 the
        // speech request takes.
        String translation = "word ".repeat(30).trim();
        openSavedChat(4, "Long", "[{\"type\":1,\"sourceText\":\"words\",\"translatedText\":\"" + translation
                + "\",\"languageIndex\":0,\"otherLanguageIndex\":21}]");
        // substring(0, 100) is exactly twenty "word " pieces, trailing space included. Uri.encode
        // turns each space into %20, and tl=af follows from languageIndex 0.
        String url = AppUtils.serviceUrl + "/translate_tts?ie=UTF-8&q=" + Uri.encode(translation.substring(0, 100)) + "&tl=af&client=tw-ob";
        // ShadowMediaPlayer only prepares data sources registered beforehand. MediaInfo(1000, 0)
        // gives a one-second clip with no preparation delay, so playback starts as soon as the
        // player is prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        row(0).findViewById(R.id.speak).performClick();
        await(() -> screen.chatAdapter.player != null && screen.chatAdapter.player.isPlaying());
        // The player's data source must equal the registered URL character for character, which
        // proves the text was cut at 100 characters.
        assertEquals(DataSource.toDataSource(url), shadowOf(screen.chatAdapter.player).getDataSource());
    }

    @Test
    public void aMessageIsCopiedSharedAndSpoken() throws Exception {
        openConversationTab();
        speak(R.id.from_side_id, "good morning");
        await(() -> screen.messages.size() == 1);
        View row = row(0);

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the translated text, not the spoken text, on the clipboard.
        assertEquals("[af] good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.text_copy), ShadowToast.getTextOfLatestToast());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "share.target";
        sharer.activityInfo.name = "share.target.Share";
        // Registers a text/plain ACTION_SEND handler so the share intent has a target to resolve.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        row.findViewById(R.id.share).performClick();
        // The screen starts a chooser that wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text labels and joins the source and the translation in one string.
        assertEquals("From Language: good morning/ To Language: [af] good morning", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Speech uses the translated text, with tl=af because the message was translated into
        // index 0.
        String url = AppUtils.serviceUrl + "/translate_tts?ie=UTF-8&q=" + Uri.encode("[af] good morning") + "&tl=af&client=tw-ob";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        row.findViewById(R.id.speak).performClick();
        await(() -> screen.chatAdapter.player != null && screen.chatAdapter.player.isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(screen.chatAdapter.player).getDataSource());
    }

    @Test
    public void swappedLanguagesAreKeptForTheNextVisit() {
        openConversationTab();
        // With nothing chosen before, the from side starts at 21 and the to side at 0.
        assertEquals(21, screen.fromSpinner.getSelectedItemPosition());
        assertEquals(0, screen.toSpinner.getSelectedItemPosition());
        screen.getView().findViewById(R.id.shuffle).performClick();
        idle();
        assertEquals(0, screen.fromSpinner.getSelectedItemPosition());
        assertEquals(21, screen.toSpinner.getSelectedItemPosition());

        // Leaving for the translate tab and coming back builds a new fragment, so the swapped
        // positions must have been stored outside the fragment.
        main.findViewById(R.id.main_tab_translate).performClick();
        main.findViewById(R.id.main_tab_conversation).performClick();
        idle();
        screen = (ConversationFragment) main.currentFragment;
        assertEquals(0, screen.fromSpinner.getSelectedItemPosition());
        assertEquals(21, screen.toSpinner.getSelectedItemPosition());
    }

    @Test
    public void aSavedChatOpensWithItsMessages() {
        // No row with title_id 4 is stored; the id only matters when the chat is saved.
        openSavedChat(4, "Morning", SAVED_CHAT);
        // Messages keep the JSON order, so the first entry ("three") is row 0.
        assertEquals(3, screen.chatAdapter.getItemCount());
        assertEquals("three", text(row(0), R.id.left_textchat));
        assertEquals("[en] twee", text(row(1), R.id.right_textchat));
        assertEquals("[af] one", text(row(2), R.id.right_textchat));
        // A chat that opens with messages shows the delete button straight away.
        assertEquals(View.VISIBLE, visibility(R.id.delete_btn));
        assertEquals(View.GONE, visibility(R.id.text));
    }

    @Test
    public void selectedMessagesAreDeleted() {
        openSavedChat(4, "Morning", SAVED_CHAT);
        // delete_layout turns on selection mode. Checkboxes appear and share turns INVISIBLE,
        // keeping its space so the row layout does not shift.
        screen.getView().findViewById(R.id.delete_layout).performClick();
        idle();
        assertEquals(View.VISIBLE, ((CheckBox) row(0).findViewById(R.id.checkbox)).getVisibility());
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.share).getVisibility());

        screen.getView().findViewById(R.id.delete_now).performClick();
        // Deleting with nothing checked only shows the plz_select toast.
        assertEquals(main.getString(R.string.plz_select), ShadowToast.getTextOfLatestToast());

        // In selection mode a tap on the row toggles its checkbox instead of acting on the
        // message.
        row(1).performClick();
        assertTrue(((CheckBox) row(1).findViewById(R.id.checkbox)).isChecked());
        screen.getView().findViewById(R.id.delete_now).performClick();
        idle();
        assertEquals(main.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // Only the checked middle message ("twee") is removed; the other two keep their order.
        assertEquals(2, screen.chatAdapter.getItemCount());
        assertEquals("three", text(row(0), R.id.left_textchat));
        assertEquals("one", text(row(1), R.id.left_textchat));
        // Selection mode stays on while messages remain.
        assertEquals(View.VISIBLE, visibility(R.id.delete_now));
    }

    @Test
    public void selectAllTogglesAndDeletingEverythingEmptiesTheScreen() {
        openSavedChat(4, "Morning", SAVED_CHAT);
        screen.getView().findViewById(R.id.delete_layout).performClick();
        // The first tap checks every row, the second clears them all, and the third checks all
        // again before deleting.
        screen.getView().findViewById(R.id.select_check_all_boxes).performClick();
        idle();
        for (int i = 0; i < 3; i++) {
            assertTrue(((CheckBox) row(i).findViewById(R.id.checkbox)).isChecked());
        }
        screen.getView().findViewById(R.id.select_check_all_boxes).performClick();
        idle();
        for (int i = 0; i < 3; i++) {
            assertFalse(((CheckBox) row(i).findViewById(R.id.checkbox)).isChecked());
        }
        screen.getView().findViewById(R.id.select_check_all_boxes).performClick();
        screen.getView().findViewById(R.id.delete_now).performClick();
        idle();
        // With every message deleted, the list hides, the empty-state text returns and the
        // selection bar is hidden too.
        assertEquals(0, screen.chatAdapter.getItemCount());
        assertEquals(View.GONE, visibility(R.id.recyclerview));
        assertEquals(View.VISIBLE, visibility(R.id.text));
        assertEquals(View.GONE, visibility(R.id.delete_hide_layout));
    }

    @Test
    public void cancellingSelectionLeavesTheMessagesAlone() {
        openSavedChat(4, "Morning", SAVED_CHAT);
        screen.getView().findViewById(R.id.delete_layout).performClick();
        idle();
        row(0).performClick();
        // Cancelling leaves selection mode without deleting, even though row 0 was checked.
        screen.getView().findViewById(R.id.cancel_all_selected_items).performClick();
        idle();
        assertEquals(View.GONE, visibility(R.id.delete_now));
        assertEquals(View.GONE, visibility(R.id.select_check_all_boxes));
        assertEquals(View.VISIBLE, visibility(R.id.delete_btn));
        assertEquals(View.GONE, row(0).findViewById(R.id.checkbox).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.share).getVisibility());
        assertEquals(3, screen.chatAdapter.getItemCount());
        // selectedItems is static on ConversationFragment, so it must be cleared here or the
        // choice would outlive this screen.
        assertTrue(ConversationFragment.selectedItems.isEmpty());
    }

    @Test
    public void theChatIsSavedUnderATypedName() throws Exception {
        openConversationTab();
        // Saving an empty chat shows the no_chat toast and opens no dialog.
        main.findViewById(R.id.main_save_chat).performClick();
        assertEquals(main.getString(R.string.no_chat), ShadowToast.getTextOfLatestToast());

        speak(R.id.from_side_id, "good morning");
        await(() -> screen.messages.size() == 1);
        main.findViewById(R.id.main_save_chat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The no button closes the dialog without saving anything.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.main_save_chat).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text1)).setText("  ");
        dialog.findViewById(R.id.yes).performClick();
        assertEquals(main.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.text1)).setText(" Breakfast ");
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.save_chat), ShadowToast.getTextOfLatestToast());
        // A successful save clears the screen back to its empty state.
        assertEquals(0, screen.chatAdapter.getItemCount());
        assertEquals(View.VISIBLE, visibility(R.id.text));
        // The insert completes off the main thread, so the database is polled.
        await(() -> saved().size() == 1);
        Conversation conversation = saved().get(0);
        assertEquals("Breakfast", conversation.title);
        // messageCount is stored as a String holding the number of messages.
        assertEquals("1", conversation.messageCount);
        assertTrue(conversation.chatJson.contains("\"translatedText\":\"[af] good morning\""));
    }

    @Test
    public void savingAnOpenedChatUpdatesItsRow() throws Exception {
        // Stores a row first so the chat can be opened with a real database id.
        Conversation stored = new Conversation();
        stored.title = "Morning";
        stored.messageCount = "3";
        stored.chatJson = SAVED_CHAT;
        Database.getInstance(RuntimeEnvironment.getApplication()).dao.insert(stored);
        // The id is assigned by the database on insert and is read back here.
        int id = Database.getInstance(RuntimeEnvironment.getApplication()).dao.getAll().get(0).id;

        // Passing that id as title_id ties the opened chat to the stored row.
        openSavedChat(id, "Morning", SAVED_CHAT);
        main.findViewById(R.id.main_save_chat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text1)).setText("Morning talk");
        dialog.findViewById(R.id.yes).performClick();
        await(() -> saved().get(0).title.equals("Morning talk"));
        assertEquals(1, saved().size());
        // The existing row is updated in place rather than a second one inserted. Its count stays
        // "3" because all three messages are still in the chat.
        assertEquals(id, saved().get(0).id);
        assertEquals("3", saved().get(0).messageCount);
    }
}
