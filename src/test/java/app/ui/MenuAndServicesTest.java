/*
 * Drives MainActivity under Robolectric through its drawer items, back handling, dialogs and
 * language spinner, and through the two services it starts. Results are checked through shadows:
 * started intents, toasts, dialogs, the clipboard, notifications and preferences. Each test starts
 * the local services in setUp and stops them in tearDown. tearDown also restores the default
 * Locale, which the spinner test changes. The helpers share one pattern: perform a click, then run
 * the main looper (and, for the drawer, advance frame time) so that posted work and animations
 * finish before any assertion. Started activities are taken one at a time from the application
 * shadow's queue, so each click's intent must be read before the next click.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import app.camera.FileTranslatorFragment;
import app.camera.TranslationFragment;
import billing.BillingManager;
import billing.PrefsStore;
import com.android.billingclient.api.b_2;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.DictionaryAndFileTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activities.HistoryActivity;
import com.garmedor.translate.all.voice.translator.constants.Clipboard_service;
import com.garmedor.translate.all.voice.translator.message_service.MessageService;
import com.garmedor.translate.all.voice.translators.R;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;
import d3.BillingResultCode;
import java.time.Duration;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import services.LocalServices;

/**
 * The drawer and menu actions of MainActivity, the premium item, the exit and first-run dialogs,
 * the language spinner, the copy-to-translate service and the push promo.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndServicesTest {
    /**
     * Base of the site item's page; the rate item's page is this plus the app's package name, as
     * siteAndStorePageOpenInTheBrowser builds it.
     */
    private static final String SITE = "https://translator.example/application/";
    /**
     * Page that the promo dialog's neutral button is expected to open.
     */
    private static final String PROMO_SITE = "https://apps.example/application/";
    /** 46 characters, the part of app_url that MessageService cuts off before the package name. */
    private static final String STORE_PREFIX = "https://store.example/applications/details?id=";

    /**
     * Started fresh for every test and stopped in tearDown, so no test sees another's services.
     */
    private LocalServices services;
    private Application app;
    /**
     * Default locale captured before each test so tearDown can put it back after the spinner test
     * switches to French; otherwise the change would carry into later tests in the same JVM.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        services.stop();
    }

    /**
     * Runs every task already queued on the main looper without advancing the clock, so posted UI
     * work completes before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup takes the activity through create, start and resume; draining the looper afterwards
     * lets work posted during startup, such as the promo dialog, run first.
     */
    private MainActivity startMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private MainActivity startMain() {
        return startMain(new Intent(app, MainActivity.class));
    }

    /**
     * Removes and returns the oldest activity intent not yet read; null when none is queued, which
     * tests use to prove a click started nothing.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        settle(main);
    }

    /** Lets the frames of the drawer's slide pass. */
    private void settle(MainActivity main) {
        // Forty frames of 16 ms, about 640 ms of clock, with computeScroll after each so the
        // drawer's scroller moves on; the slide reaches its end before isDrawerOpen is checked.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
        idle();
    }

    /** Lets a browser answer VIEW intents for url, as on a device. */
    private void addBrowserFor(String url) {
        // Without such an entry the package manager shadow finds no activity for the VIEW intent,
        // which is the case withoutABrowserTheSiteItemOpensNothing relies on.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser.example";
        info.activityInfo.name = "browser.example.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    private void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void menuButtonTogglesTheDrawer() {
        MainActivity main = startMain();
        click(main, R.id.main_menu_button);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        click(main, R.id.main_menu_button);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void siteAndStorePageOpenInTheBrowser() {
        String storePage = SITE + app.getPackageName();
        // Each exact URL needs its own entry, because the resolve info is registered per intent.
        addBrowserFor(SITE);
        addBrowserFor(storePage);
        MainActivity main = startMain();
        click(main, R.id.main_menu_site);
        assertView(SITE, nextStarted());
        click(main, R.id.main_menu_rate);
        assertView(storePage, nextStarted());
    }

    @Test
    public void withoutABrowserTheSiteItemOpensNothing() {
        // No browser is registered, so neither item has a handler for its VIEW intent; the test
        // expects no started activity and no toast.
        MainActivity main = startMain();
        click(main, R.id.main_menu_site);
        click(main, R.id.main_menu_rate);
        assertNull(nextStarted());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void onlineLayoutShowsAndHides() {
        MainActivity main = startMain();
        click(main, R.id.main_menu_online);
        assertEquals(View.GONE, main.binding.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, main.binding.onlineLayout.getVisibility());
        click(main, R.id.main_online_back);
        assertEquals(View.VISIBLE, main.binding.homeLayout.getVisibility());
        assertEquals(View.GONE, main.binding.onlineLayout.getVisibility());
        // The online button brings the online layout back, just as the menu item does.
        click(main, R.id.main_online_button);
        assertEquals(View.VISIBLE, main.binding.onlineLayout.getVisibility());
        // Back leaves the online layout before it asks to exit.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.binding.homeLayout.getVisibility());
        assertEquals(View.GONE, main.binding.onlineLayout.getVisibility());
    }

    @Test
    public void offlineTheNetworkItemsOnlyToast() {
        addBrowserFor(SITE);
        MainActivity main = startMain();
        // Set after the activity has started, so only the clicks below see the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int[] items = {R.id.main_menu_site, R.id.main_menu_rate, R.id.main_menu_online, R.id.main_online_button};
        for (int item : items) {
            click(main, item);
        }
        // One no_conn toast per item, four in all, and no browser opens even though SITE has a
        // resolver.
        assertEquals(items.length, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.no_conn), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // The online layout stays hidden, because both online clicks only toasted.
        assertEquals(View.GONE, main.binding.onlineLayout.getVisibility());
    }

    @Test
    public void historyDictionaryAndFileTranslatorOpenTheirScreens() {
        MainActivity main = startMain();
        click(main, R.id.main_menu_history);
        assertEquals(HistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main, R.id.main_menu_dictionary);
        Intent dictionary = nextStarted();
        assertEquals(DictionaryAndFileTranslatorActivity.class.getName(), dictionary.getComponent().getClassName());
        // pos selects the tool: 1 for the dictionary and 2 for the file translator; 0 is only the
        // default this lookup returns when the extra is absent.
        assertEquals(1, dictionary.getIntExtra("pos", 0));
        click(main, R.id.main_menu_file_translator);
        Intent fileTranslator = nextStarted();
        assertEquals(2, fileTranslator.getIntExtra("pos", 0));
        // Starts the tool screen with the same intent, confirming that pos 2 puts
        // FileTranslatorFragment in dft_container and sets the matching title.
        DictionaryAndFileTranslatorActivity tool =
                Robolectric.buildActivity(DictionaryAndFileTranslatorActivity.class, fileTranslator).setup().get();
        idle();
        Fragment shown = tool.getSupportFragmentManager().findFragmentById(R.id.dft_container);
        assertTrue(shown instanceof FileTranslatorFragment);
        assertEquals(main.getString(R.string.main_file_translator),
                ((TextView) tool.findViewById(R.id.dft_title)).getText().toString());
    }

    @Test
    public void removeAdsAsksTheStoreWhichSellsNothingAndOnlyATestSetsAPurchase() {
        MainActivity main = startMain();
        // Cast to b_2 so the test can read lastBuyRequest and lastResult after the click.
        b_2 client = (b_2) main.billingManager.billingClient;
        click(main, R.id.main_menu_button);
        // The drawer is opened first so the next assertion can check that the premium item closes
        // it.
        click(main, R.id.main_menu_premium);
        // The app found its product in the stand-in store and asked to buy it; the store said no.
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(BillingManager.PREMIUM_SKU, client.lastBuyRequest);
        assertEquals(BillingResultCode.notPurchased.responseCode, client.lastResult.responseCode);
        assertFalse(main.billingManager.isPurchased());
        assertNull(nextStarted());
        // Cleared so the second click can show whether a new purchase is requested.
        client.lastBuyRequest = null;
        client.setPurchased(true);
        assertTrue(main.billingManager.isPurchased());
        // Once isPurchased is true, the item neither requests a purchase nor opens a screen.
        click(main, R.id.main_menu_premium);
        assertNull(client.lastBuyRequest);
        assertNull(nextStarted());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = startMain();
        click(main, R.id.main_menu_button);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, the first back only closes it; the exit dialog stays hidden.
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.exitDialog.isShowing());
        // With nothing else open, the second back shows the exit dialog.
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        // A click on exit_panel comes first; exit_no then dismisses the dialog and the activity
        // keeps running.
        main.exitDialog.findViewById(R.id.exit_panel).performClick();
        main.exitDialog.findViewById(R.id.exit_no).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
        // Back reopens the dialog; exit_yes dismisses it and finishes the activity.
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.exit_yes).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageSpinnerStoresTheLanguageAndRestarts() {
        MainActivity main = startMain();
        // Index 25 of languageCodes; the next assertion pins it to fr, so the test fails early if
        // the list changes order.
        int french = 25;
        assertEquals("fr", utils.AppUtils.languageCodes[french]);
        main.binding.languageSpinner.setSelection(french);
        idle();
        // The index is stored under Alphabets; -1 as the lookup default makes a missing write fail
        // the check.
        assertEquals(french, PrefsStore.sharedPreferences.getInt("Alphabets", -1));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // assertEquals on the whole flags value means CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
        assertTrue(main.isFinishing());
        // The new screen shows the stored language and, finding it unchanged, stays.
        MainActivity restarted = startMain(restart);
        assertEquals(french, restarted.binding.languageSpinner.getSelectedItemPosition());
        // The spinner selection that the new screen restores must not start yet another restart; a
        // null here shows that no loop begins.
        assertNull(nextStarted());
        assertFalse(restarted.isFinishing());
    }

    /**
     * Latest dialog shown anywhere in the test, cast to AlertDialog so its buttons can be looked
     * up.
     */
    private AlertDialog promoDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        return (AlertDialog) dialog;
    }

    @Test
    public void promoDialogVisitSiteOpensItAndIsNotShownAgain() {
        startMain();
        AlertDialog dialog = promoDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertView(PROMO_SITE, nextStarted());
        // Clears the dialog record so the second start can prove that the choice was kept across
        // activity instances and the dialog is not shown again.
        ShadowDialog.reset();
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promoDialogNoThanksOnlyClosesItForGood() {
        startMain();
        AlertDialog dialog = promoDialog();
        // The positive button closes the dialog and opens nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        ShadowDialog.reset();
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Clicks the copy-translate item, takes the service intent it started, and runs the service
     * with that intent through onCreate and onStartCommand (flags 0, start id 1).
     */
    private Clipboard_service startClipboardService() {
        MainActivity main = startMain();
        click(main, R.id.main_menu_copy_translate);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Clipboard_service.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(Clipboard_service.class, started).create().startCommand(0, 1).get();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void copiedTextOpensTheTranslationScreen() {
        Clipboard_service service = startClipboardService();
        // Foreground notification id 121, on a channel whose id is the app_name string.
        assertEquals(121, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), notification.getChannelId());
        assertEquals("Translator Clipboard Service Running",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Setting a clip reaches the service's clipboard listener; idling lets it start
        // MainActivity with the copied text in the text extra.
        clipboard().setPrimaryClip(ClipData.newPlainText("note", "good morning"));
        idle();
        Intent open = nextStarted();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("good morning", open.getStringExtra("text"));
        // The service replaced the clip with its own " ", which starts nothing more.
        assertEquals(" ", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(nextStarted());

        // MainActivity started from that intent shows the translation fragment with the copied
        // text already in its input field.
        MainActivity main = startMain(open);
        assertTrue(main.currentFragment instanceof TranslationFragment);
        assertEquals("good morning",
                ((TextView) main.findViewById(R.id.edit_text_id)).getText().toString());

        // A stopped service no longer listens.
        service.onDestroy();
        clipboard().setPrimaryClip(ClipData.newPlainText("note", "good night"));
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void blankTextAndTheAppsOwnClipStartNothing() {
        startClipboardService();
        // Blank text is skipped, and so is a clip labelled text, which the test name counts as the
        // app's own.
        clipboard().setPrimaryClip(ClipData.newPlainText("note", "   "));
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "typed by the app"));
        idle();
        assertNull(nextStarted());
    }

    private MessageService messageService() {
        return Robolectric.buildService(MessageService.class).create().get();
    }

    /**
     * Builds a RemoteMessage from alternating key and value arguments, so the count must be even
     * or keyValues[i + 1] goes out of bounds; from is always set.
     */
    private static RemoteMessage message(String... keyValues) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        for (int i = 0; i < keyValues.length; i += 2) {
            extras.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(extras);
    }

    /**
     * android.resource URI of a packaged resource, for example drawable/tutorial_2, so the images
     * load from the app itself.
     */
    private String resourceUri(String type, String name) {
        return "android.resource://" + app.getPackageName() + "/" + type + "/" + name;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The colour in the middle of an ImageView's picture; 0 when it shows none. */
    private static int middlePixel(View views, int id) {
        Drawable drawable = ((ImageView) views.findViewById(id)).getDrawable();
        // Anything but a BitmapDrawable, null included, yields 0, which never equals the opaque
        // green or blue.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void promoForAnAppNotInstalledShowsTheNotification() throws Exception {
        // A device creates the manifest's Picasso provider when the app starts.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MessageService service = messageService();
        // app_url is the prefix plus a package the package manager does not have, so the promo is
        // expected to show.
        service.onMessageReceived(message("title", "Offline dictionary", "short_desc", "Words without a connection",
                "app_url", STORE_PREFIX + "dictionary.example",
                "icon", resourceUri("drawable", "tutorial_2"), "feature", resourceUri("drawable", "tutorial_1")));
        idle();
        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("promo_channel", notification.getChannelId());
        // Tapping the notification opens app_url itself in a VIEW intent.
        assertView(STORE_PREFIX + "dictionary.example", shadowOf(notification.contentIntent).getSavedIntent());
        // contentView is a RemoteViews; applying it inflates a fresh view tree from which the test
        // reads what the notification shows.
        View shown = notification.contentView.apply(app, null);
        assertEquals("Offline dictionary", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Words without a connection", ((TextView) shown.findViewById(R.id.tv_short_desc)).getText().toString());
        // The payload has no long_desc, so that view stays hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.tv_long_desc).getVisibility());
        // Picasso loads the icon (green) and the feature picture (blue) into the same notification.
        int green = 0xff43a047;
        int blue = 0xff1e88e5;
        // Polls up to 100 times: each round sleeps 50 ms of real time for background decoding,
        // advances the looper 100 ms for delivery, and re-inflates the content view, since an
        // already inflated copy does not see later image updates. That makes at most about 5
        // seconds of real waiting.
        for (int i = 0; i < 100 && (middlePixel(shown, R.id.iv_icon) != green || middlePixel(shown, R.id.iv_feature) != blue); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = notification.contentView.apply(app, null);
        }
        assertEquals(green, middlePixel(shown, R.id.iv_icon));
        assertEquals(blue, middlePixel(shown, R.id.iv_feature));
        // Still one notification, so loading the pictures updated it instead of posting new ones.
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void installedAppEmptyPayloadOrBadUrlShowNothing() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "installed.example";
        shadowOf(app.getPackageManager()).installPackage(installed);
        MessageService service = messageService();
        // Four messages, each expected to show nothing: a promo for an installed package, an empty
        // payload, one without app_url, and a 22-character link shorter than the 46-character
        // prefix.
        service.onMessageReceived(message("title", "Installed", "app_url", STORE_PREFIX + "installed.example"));
        service.onMessageReceived(message());
        service.onMessageReceived(message("title", "No link"));
        service.onMessageReceived(message("title", "Short link", "app_url", "https://store.example/"));
        idle();
        assertEquals(0, shadowOf(notifications()).size());
    }
}
