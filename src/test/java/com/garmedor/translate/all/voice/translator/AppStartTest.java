/*
 * Runs the app's start path under Robolectric, with local services started and stopped around each
 * test. The first test reuses StartApp.startFromLauncher for the whole first run and then checks
 * that the tutorial flag was cleared. The second clears that flag beforehand and sets the ad flags
 * to true, so it can see the splash overwrite them from remote config and go straight to
 * MainActivity. The third drives TutorialActivity's pager directly through Next, a jump to the
 * last page and Finish.
 */
package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdFlags;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import app.camera.TranslationFragment;
import billing.PrefsStore;
import com.garmedor.translate.all.voice.translator.activities.SplashActivity;
import com.garmedor.translate.all.voice.translator.activities.TutorialActivity;
import com.garmedor.translate.all.voice.translators.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import services.LocalServices;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private LocalServices services;

    @Before
    public void startServices() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServices() {
        services.stop();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashLeadsThroughTheTutorialToTheTranslationScreen() {
        MainActivity main = StartApp.startFromLauncher();
        assertTrue(main.currentFragment instanceof TranslationFragment);
        // getInstance is called first so the static sharedPreferences is set before it is read.
        PrefsStore.getInstance(main);
        // The lookup default is true, so reading false proves the flag was written.
        assertFalse(PrefsStore.sharedPreferences.getBoolean("tutorial", true));
    }

    @Test
    public void laterStartsSkipTheTutorialAndTakeTheRemoteConfigFlags() {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).getEditor().putBoolean("tutorial", false).commit();
        // Set to true first, so reading false afterwards shows the splash assigned them.
        AdFlags.mainBannerEnabled = true;
        AdFlags.splashInterstitialEnabled = true;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in's fetch succeeds and every flag keeps its default, false.
        assertFalse(AdFlags.mainBannerEnabled);
        assertFalse(AdFlags.splashInterstitialEnabled);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tutorialNextAndTheLastPagesFinishOpenTheMainScreen() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = tutorial.findViewById(R.id.rvItems);
        // The pager and the indicator both hold one entry per tutorial image.
        assertEquals(AppUtils.tutorialImages.length, pager.getAdapter().getCount());
        assertEquals(AppUtils.tutorialImages.length, ((ViewGroup) tutorial.findViewById(R.id.indicator)).getChildCount());
        View firstPage = pager.getChildAt(0);
        firstPage.findViewById(R.id.tutorial_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, firstPage.findViewById(R.id.tutorial_finish).getVisibility());
        // Jumps without a smooth scroll; ViewPager keeps neighbouring pages as children too, so
        // the last page is found by scanning for the one whose tutorial_start is visible.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View lastPage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.tutorial_start).getVisibility() == View.VISIBLE) {
                lastPage = pager.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, lastPage.findViewById(R.id.tutorial_finish).getVisibility());
        lastPage.findViewById(R.id.tutorial_finish).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(tutorial.isFinishing());
        // Finishing the tutorial also stores false under the tutorial key.
        assertFalse(PrefsStore.sharedPreferences.getBoolean("tutorial", true));
    }
}
