/*
 * Robolectric tests that open the dictionary and the file translator from MainActivity's drawer
 * and drive them through their views and through the results their launched activities return.
 * Each test gets its own LocalServices, started before it and stopped after it. openTool builds
 * MainActivity, taps a drawer item and builds DictionaryAndFileTranslatorActivity from the intent
 * that tap started. It keeps that activity in tool, so it must run before click, pick,
 * pickedFolder or any shadow lookup on tool. Background lookups and file reads post to the main
 * looper, and the tests wait on them by idling it until the fragment's task reports FINISHED.
 */
package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.DictionaryAndFileTranslatorActivity;
import com.garmedor.translate.all.voice.translators.R;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import services.LocalServices;
import task.TaskStatus;
import utils.AppUtils;

/**
 * The dictionary and the file translator, opened from MainActivity's drawer (DictionaryAndFileTranslatorActivity
 * with "pos" 1 / 2) and driven through their views and launcher callbacks, against the stand-in services.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryAndFileTest {
    /**
     * Spinner positions passed to setSelection, not language codes; other positions such as 3 (the
     * first-open default) and 14 appear as literals in the tests.
     */
    private static final int ENGLISH = 21, FRENCH = 25;
    private LocalServices services;
    /**
     * Null until openTool runs; each openTool call replaces it, and every helper that clicks or
     * inspects started activities works on the latest one.
     */
    private Activity tool;

    @Before
    public void startServices() throws Exception {
        // A fresh server for every test, so no lookup result or recorded request leaks from one
        // test into the next.
        services = LocalServices.start();
    }

    @After
    public void stopServices() {
        services.stop();
    }

    // ---- dictionary ----

    @Test
    public void typedWordIsLookedUpInThePrimaryDictionary() {
        DictionaryFragment dictionary = openDictionary();
        lookUp(dictionary, ENGLISH, "Book");
        // getLastLoadData returns the HTML last passed to the WebView's loadData; lookUp has
        // already waited for the task to finish, so this is the finished result page.
        String html = shadowOf(dictionary.webView).getLastLoadData().data;
        assertTrue(html, html.contains("<h2>book</h2>") && html.contains("<h3>noun</h3>") && html.contains("<h3>verb</h3>"));
        assertTrue(dictionary.currentText.contains("To reserve a place in advance."));
        // The typed "Book" comes back lowercased both in the page heading and in the q parameter;
        // the pronunciation address is built on the server URL of this run.
        assertEquals(services.url() + "/translate_tts?ie=UTF-8&q=book&tl=en", dictionary.audioUrl);
        assertEquals(View.GONE, dictionary.progressBar.getVisibility());
        assertEquals(View.VISIBLE, dictionary.cancelIcon.getVisibility());
    }

    @Test
    public void spokenWordIsLookedUp() {
        DictionaryFragment dictionary = openDictionary();
        // The language is chosen and the looper idled before the tap so the fragment's spinner
        // listener has run; the recognizer request is then expected to carry "en-US".
        dictionary.dictionarySpinner.setSelection(ENGLISH);
        idle();
        // Gives the package manager an activity for the speech action, so the voice tap can start
        // it for a result.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "speech.recognizer.Listen";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.speech.action.RECOGNIZE_SPEECH"), recognizer);
        click(R.id.voice_pick_id);
        ShadowActivity.IntentForResult asked = shadowOf(tool).getNextStartedActivityForResult();
        assertEquals("en-US", asked.intent.getStringExtra("android.speech.extra.LANGUAGE"));
        // The recognizer result is a list of heard phrases; here it holds the single phrase
        // "water", which the fragment puts in its input and looks up.
        Intent heard = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("water")));
        shadowOf(tool).receiveResult(asked.intent, Activity.RESULT_OK, heard);
        // currentTask is null until the delivered result starts a lookup, hence the null check
        // before reading its status.
        await(() -> dictionary.currentTask != null && dictionary.currentTask.status == TaskStatus.FINISHED);
        assertEquals("water", dictionary.editText.getText().toString());
        assertTrue(dictionary.currentText.contains("A clear liquid that falls as rain"));
    }

    @Test
    public void wordTheEnglishDictionaryLacksIsAskedOfTheFallback() {
        DictionaryFragment dictionary = openDictionary();
        lookUp(dictionary, FRENCH, "bonjour");
        String html = shadowOf(dictionary.webView).getLastLoadData().data;
        assertTrue(html, html.contains("<h2>bonjour</h2>") && html.contains("<b>interjection</b> Salutation"));
        // A word answered by the fallback source carries no pronunciation, so audioUrl stays
        // empty, and speaking then uses the spoken-result path tested below.
        assertEquals("", dictionary.audioUrl);
    }

    @Test
    public void unknownWordShowsNoResult() {
        DictionaryFragment dictionary = openDictionary();
        lookUp(dictionary, ENGLISH, "zzyzx");
        // An unknown word ends the task with the result_not toast and leaves currentText empty.
        assertEquals(dictionary.getString(R.string.result_not), ShadowToast.getTextOfLatestToast());
        assertEquals("", dictionary.currentText);
    }

    @Test
    public void emptyInputAndNoNetworkStartNoLookup() {
        DictionaryFragment dictionary = openDictionary();
        // Whitespace-only input counts as empty and is refused with the txttt toast.
        dictionary.editText.setText("   ");
        click(R.id.search_dic_id);
        assertEquals(dictionary.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());
        dictionary.editText.setText("book");
        // With no active network the second tap is refused with check_net; currentTask still being
        // null shows that neither tap started a lookup.
        goOffline();
        click(R.id.search_dic_id);
        assertEquals(dictionary.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        assertNull(dictionary.currentTask);
    }

    @Test
    public void speakPlaysThePronunciationOrTheSpokenResult() {
        DictionaryFragment dictionary = openDictionary();
        lookUp(dictionary, ENGLISH, "hello");
        // Registering the address with a 500 ms duration lets the shadow player prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dictionary.audioUrl), new ShadowMediaPlayer.MediaInfo(500, 0));
        click(R.id.speaking_id);
        idle();
        assertEquals(DataSource.toDataSource(dictionary.audioUrl), shadowOf(dictionary.mediaPlayer).getDataSource());
        assertTrue(dictionary.mediaPlayer.isPlaying());

        // The fallback gives no pronunciation: the result itself is spoken through the speech address.
        lookUp(dictionary, FRENCH, "livre");
        // The expected speech address is rebuilt from the shown result and the language code "fr"
        // through the same AppUtils helper.
        DataSource spoken = DataSource.toDataSource(AppUtils.buildSpeechUrl(dictionary.currentText, "fr"));
        ShadowMediaPlayer.addMediaInfo(spoken, new ShadowMediaPlayer.MediaInfo(500, 0));
        click(R.id.speaking_id);
        await(() -> dictionary.mediaPlayer.isPlaying());
        assertEquals(spoken, shadowOf(dictionary.mediaPlayer).getDataSource());
        assertTrue(dictionary.speaking);
        // Advancing one second passes the 500 ms duration, so the player completes and the
        // fragment clears its speaking flag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(dictionary.speaking);

        // A regional code ("zh-CN") is spoken under its language ("zh").
        lookUp(dictionary, 14, "shu");
        spoken = DataSource.toDataSource(AppUtils.buildSpeechUrl(dictionary.currentText, "zh"));
        ShadowMediaPlayer.addMediaInfo(spoken, new ShadowMediaPlayer.MediaInfo(500, 0));
        click(R.id.speaking_id);
        await(() -> dictionary.mediaPlayer.isPlaying());
        assertEquals(spoken, shadowOf(dictionary.mediaPlayer).getDataSource());
    }

    @Test
    public void resultIsCopiedSharedAndCleared() {
        DictionaryFragment dictionary = openDictionary();
        lookUp(dictionary, ENGLISH, "friend");
        click(R.id.coping_id);
        ClipboardManager clipboard = (ClipboardManager) tool.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy tap puts exactly the shown result into the clipboard's primary clip.
        assertEquals(dictionary.currentText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(dictionary.getString(R.string.text_copy), ShadowToast.getTextOfLatestToast());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "some.messenger";
        sharer.activityInfo.name = "some.messenger.Share";
        // An activity for plain-text ACTION_SEND is needed so the share chooser has a target.
        shadowOf(tool.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        click(R.id.sharing_id);
        Intent chooser = shadowOf(tool).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its text must be the shown result.
        assertEquals(dictionary.currentText, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.cancel_icon);
        assertEquals("", dictionary.currentText);
        assertEquals("", dictionary.editText.getText().toString());
        // Clearing blanks the WebView by loading about:blank and brings the search icon back.
        assertEquals("about:blank", shadowOf(dictionary.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, dictionary.searchIcon.getVisibility());
    }

    @Test
    public void translateOpensTheTranslationScreenWithTheResult() {
        DictionaryFragment dictionary = openDictionary();
        // Without a result the translate tap only shows text_not_fnd_trans and starts nothing.
        click(R.id.translatee_id);
        assertEquals(dictionary.getString(R.string.text_not_fnd_trans), ShadowToast.getTextOfLatestToast());
        lookUp(dictionary, ENGLISH, "run");
        click(R.id.translatee_id);
        assertTranslationScreenShows(dictionary.currentText);
    }

    @Test
    public void languageChoiceIsKept() {
        DictionaryFragment dictionary = openDictionary();
        // A first-opened dictionary selects position 3.
        assertEquals(3, dictionary.dictionarySpinner.getSelectedItemPosition());
        dictionary.dictionarySpinner.setSelection(FRENCH);
        idle();
        // The hint is the type_word string followed by the language name, so stripping the former
        // must leave "French".
        assertEquals("French", dictionary.editText.getHint().toString().replace(dictionary.getString(R.string.type_word), "").trim());
        // Opening a new tool activity shows the French selection again, so the choice is kept
        // beyond the fragment instance.
        assertEquals(FRENCH, openDictionary().dictionarySpinner.getSelectedItemPosition());
    }

    // ---- file translator ----

    @Test
    public void eachFileTypeIsReadAndItsTextTranslated() throws Exception {
        FileTranslatorFragment files = openFileTranslator();
        File dir = pickedFolder();

        // Every line read from the file comes back ending in "\n", including the last one, which
        // has none in the file.
        Files.write(new File(dir, "note.txt").toPath(), "Hello from a text file\nsecond line".getBytes(StandardCharsets.UTF_8));
        // A one-paragraph PDF written with iText into the picked folder.
        Document pdf = new Document();
        PdfWriter.getInstance(pdf, new FileOutputStream(new File(dir, "page.pdf")));
        pdf.open();
        pdf.add(new Paragraph("Hello from a PDF"));
        pdf.close();
        // A .docx reduced to its main part: a zip holding only word/document.xml.
        try (ZipOutputStream docx = new ZipOutputStream(new FileOutputStream(new File(dir, "letter.docx")))) {
            docx.putNextEntry(new ZipEntry("word/document.xml"));
            // The two runs of the first paragraph join into "Hello from a docx";
            // xml:space="preserve" keeps the leading space of the second run, and each paragraph
            // ends with "\n".
            docx.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>Hello from</w:t></w:r><w:r><w:t xml:space=\"preserve\"> a docx</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>second paragraph</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        // The trailing "\r" paragraph mark of the Word 97 text is read back as "\n".
        Files.write(new File(dir, "old.doc").toPath(), word97("Hello from a Word 97 file\r"));

        assertEquals("Hello from a text file\nsecond line\n", pickAndTranslate(files, "note.txt"));
        assertEquals("Hello from a PDF\n", pickAndTranslate(files, "page.pdf"));
        assertEquals("Hello from a docx\nsecond paragraph\n", pickAndTranslate(files, "letter.docx"));
        assertEquals("Hello from a Word 97 file\n", pickAndTranslate(files, "old.doc"));
    }

    @Test
    public void overLongUnreadableOrOfflinePicksShowTheirMessage() throws Exception {
        FileTranslatorFragment files = openFileTranslator();
        File dir = pickedFolder();
        // 4001 characters, one over the 4000 named in the expected toast.
        char[] longText = new char[4001];
        Arrays.fill(longText, 'a');
        Files.write(new File(dir, "long.txt").toPath(), new String(longText).getBytes(StandardCharsets.UTF_8));
        // A .pdf extension with content that is not a PDF makes reading fail; the failure shows
        // txttt and starts no translation screen.
        Files.write(new File(dir, "broken.pdf").toPath(), "not a pdf".getBytes(StandardCharsets.UTF_8));

        pick(files, "long.txt");
        assertEquals("Text limit exceed from 4000 character", ShadowToast.getTextOfLatestToast());
        pick(files, "broken.pdf");
        assertEquals(files.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tool).getNextStartedActivity());

        goOffline();
        // Offline, the picker tap is refused with no_conn before any picker is started.
        click(R.id.click_file_translator_id);
        assertEquals(files.getString(R.string.no_conn), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tool).getNextStartedActivityForResult());
    }

    // ---- shared set-up ----

    /** MainActivity's drawer item opens the tool screen, which shows its fragment. */
    private <T> T openTool(int menuItem, int pos) {
        // setup() creates, starts and resumes the activity; the idle after it runs anything it
        // posted before the drawer tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(menuItem).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The tool screen is chosen by the "pos" extra; 0 is returned if the extra is missing.
        assertEquals(pos, next.getIntExtra("pos", 0));
        // The tool activity is built from the very intent MainActivity started, so it sees the
        // same "pos".
        tool = Robolectric.buildActivity(DictionaryAndFileTranslatorActivity.class, next).setup().get();
        idle();
        @SuppressWarnings("unchecked")
        T fragment = (T) ((DictionaryAndFileTranslatorActivity) tool).getSupportFragmentManager().findFragmentById(R.id.dft_container);
        return fragment;
    }

    private DictionaryFragment openDictionary() {
        return openTool(R.id.main_menu_dictionary, 1);
    }

    private FileTranslatorFragment openFileTranslator() {
        return openTool(R.id.main_menu_file_translator, 2);
    }

    /** The folder the picker's provider serves. */
    private File pickedFolder() {
        // The folder lives under tool's cache directory, so this must run after openTool; pick()
        // rebuilds the same path to open the files.
        File dir = new File(tool.getCacheDir(), "picked");
        dir.mkdirs();
        // Registers PickedFiles under AUTHORITY, so getType answers for the content Uris pick()
        // delivers.
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        return dir;
    }

    private void lookUp(DictionaryFragment dictionary, int language, String word) {
        // The spinner listener runs in the idle before the word is typed, so nothing it does can
        // alter the typed word.
        dictionary.dictionarySpinner.setSelection(language);
        idle();
        dictionary.editText.setText(word);
        click(R.id.search_dic_id);
        // Assumes the tap started a task; a refused lookup leaves currentTask null, so refusal
        // cases are tested with click() directly.
        await(() -> dictionary.currentTask.status == TaskStatus.FINISHED);
    }

    /** Taps the picker, answers it with the file's content Uri and waits for the reading to end. */
    private void pick(FileTranslatorFragment files, String name) {
        // The tap must start an ACTION_OPEN_DOCUMENT request limited to AppUtils.mimeTypes; the
        // assertions check both.
        click(R.id.click_file_translator_id);
        ShadowActivity.IntentForResult picker = shadowOf(tool).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertArrayEquals(AppUtils.mimeTypes, picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri uri = Uri.parse("content://" + PickedFiles.AUTHORITY + "/" + name);
        File file = new File(new File(tool.getCacheDir(), "picked"), name);
        // File content reaches the fragment through the resolver's registered supplier, which
        // opens a new stream on each call.
        shadowOf(tool.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // Drops activities started earlier, so the next getNextStartedActivity sees only what this
        // pick starts, or null after a failed read.
        shadowOf(tool).clearNextStartedActivities();
        shadowOf(tool).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // fileTask is null until the picked Uri is handled, hence the null check.
        await(() -> files.fileTask != null && files.fileTask.status == TaskStatus.FINISHED);
    }

    private String pickAndTranslate(FileTranslatorFragment files, String name) {
        pick(files, name);
        // A successful read starts MainActivity with the file's text in the "text" extra.
        Intent translate = shadowOf(tool).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), translate.getComponent().getClassName());
        return translate.getStringExtra("text");
    }

    /** The intent the tool started opens MainActivity on the translation screen with the text in its input. */
    private void assertTranslationScreenShows(String text) {
        Intent intent = shadowOf(tool).getNextStartedActivity();
        assertEquals(text, intent.getStringExtra("text"));
        // Masking with the flag checks that FLAG_ACTIVITY_CLEAR_TOP is set whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Builds MainActivity from that intent to check that it really lands on
        // TranslationFragment with the text in its input.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        assertTrue(main.currentFragment instanceof TranslationFragment);
        EditText input = main.currentFragment.requireView().findViewById(R.id.edit_text_id);
        assertEquals(text, input.getText().toString());
    }

    private void click(int id) {
        // Clicks on the tool activity's views only, then idles so the click's posted work runs.
        tool.findViewById(id).performClick();
        idle();
    }

    private void goOffline() {
        // A null active network is how every offline check in these tests is triggered.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background tasks post their results to it), at most 10 s. */
    private static void await(BooleanSupplier condition) {
        // 200 rounds of 50 ms give the 10 s limit; the looper is idled before each check so
        // results posted from background threads are applied, and a condition that already holds
        // returns without sleeping.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * A minimal Word 97 file: an OLE2 compound file of 512-byte sectors (FAT, directory, an 8-sector
     * WordDocument stream whose Word 97 FIB points at the piece table, an 8-sector 0Table stream holding one
     * piece of 8-bit text). antiword reads its text too.
     */
    private static byte[] word97(String text) {
        // 19 sectors of 512 bytes: the header plus sectors 0 to 17, with sector s starting at byte
        // 512 * (s + 1).
        ByteBuffer f = ByteBuffer.allocate(512 * 19).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields are set with absolute puts, which leave the buffer's position at 0 until
        // the text is written.
        f.putLong(0, 0xE11AB1A1E011CFD0L).putShort(0x18, (short) 0x3E).putShort(0x1A, (short) 3).putShort(0x1C, (short) 0xFFFE)
                .putShort(0x1E, (short) 9).putShort(0x20, (short) 6).putInt(0x2C, 1).putInt(0x30, 1).putInt(0x38, 4096)
                .putInt(0x3C, -2).putInt(0x44, -2).putInt(0x4C, 0);
        // Fills the header from 0x50 to byte 512 with -1, leaving the 0 written at 0x4C as the
        // only other value in that range.
        for (int i = 0x50; i < 512; i += 4) {
            f.putInt(i, -1);
        }
        for (int s = 0; s < 128; s++) { // FAT: 0 itself, 1 directory, 2-9 WordDocument, 10-17 0Table
            // Traced: s = 0 gives -3, s = 1, 9 and 17 give -2, s = 2 to 8 and 10 to 16 give s + 1,
            // and s = 18 to 127 give -1, so each stream is a chain of eight consecutive sectors.
            f.putInt(512 + 4 * s, s == 0 ? -3 : s == 1 || s == 9 || s == 17 ? -2 : s < 17 ? s + 1 : -1);
        }
        String[] names = {"Root Entry", "WordDocument", "0Table"};
        // Parallel arrays indexed by directory entry: the root's child is entry 1, and entry 1's
        // right sibling is entry 2.
        int[] types = {5, 2, 2}, starts = {-2, 2, 10}, sizes = {0, 4096, 4096}, right = {-1, 2, -1}, child = {1, -1, -1};
        // Four 128-byte entries fill sector 1 from byte 1024; the fourth keeps no name and gets -1
        // in its three link fields.
        for (int e = 0; e < 4; e++) {
            int at = 1024 + 128 * e;
            f.putInt(at + 0x44, -1).putInt(at + 0x48, e < 3 ? right[e] : -1).putInt(at + 0x4C, e < 3 ? child[e] : -1);
            if (e < 3) {
                for (int c = 0; c < names[e].length(); c++) {
                    // putChar on the little-endian buffer writes each name as UTF-16LE.
                    f.putChar(at + 2 * c, names[e].charAt(c));
                }
                // The stored name length counts bytes plus a two-byte terminator: "WordDocument"
                // has 12 characters, so 26.
                f.putShort(at + 0x40, (short) (2 * names[e].length() + 2)).put(at + 0x42, (byte) types[e]).put(at + 0x43, (byte) 1)
                        .putInt(at + 0x74, starts[e]).putInt(at + 0x78, sizes[e]);
            }
        }
        // word = 1536 is sector 2 and table = 5632 is sector 10, the starts given in the
        // directory.
        int word = 512 * 3, table = 512 * 11;
        // The text length written at word + 0x4C and at table + 9 must stay equal to the text
        // written below; changing the text changes both.
        f.putShort(word, (short) 0xA5EC).putShort(word + 2, (short) 0xC1).putInt(word + 0x4C, text.length()).putInt(word + 0x1A2, 0).putInt(word + 0x1A6, 21);
        // The text goes 2048 bytes into the WordDocument stream, at byte 3584 of the file, one
        // ISO-8859-1 byte per character.
        f.position(word + 2048);
        f.put(text.getBytes(StandardCharsets.ISO_8859_1));
        f.put(table, (byte) 2).putInt(table + 1, 16).putInt(table + 5, 0).putInt(table + 9, text.length())
                .putInt(table + 15, 0x40000000 | 2 * 2048);
        // Returns the whole backing array, zero padding included, so the file is always 9728
        // bytes.
        return f.array();
    }

    /**
     * The documents provider a picker would answer from: it names the type of the files of the cache's "picked"
     * folder; their content is registered with the resolver in pick() (a provider's ParcelFileDescriptor cannot be
     * closed under Robolectric on Java 17 without opening java.io).
     */
    public static class PickedFiles extends ContentProvider {
        static final String AUTHORITY = "test.picked.files";

        @Override
        public String getType(Uri uri) {
            // lastIndexOf returns -1 when there is no dot, so substring(0) yields the whole name,
            // which falls to the default type; "long.txt" gives "txt" and falls there as well.
            String name = uri.getLastPathSegment();
            String extension = name.substring(name.lastIndexOf('.') + 1);
            switch (extension) {
                case "pdf": return AppUtils.mimeTypes[0];
                case "doc": return AppUtils.mimeTypes[1];
                case "docx": return AppUtils.mimeTypes[2];
                default: return AppUtils.mimeTypes[3];
            }
        }

        @Override
        public boolean onCreate() {
            // Returning true lets Robolectric finish setting the provider up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Content is never read through query; pick() serves it through the resolver.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
