/*
 * Launches the app as a launcher would and prints each screen on the way; AppStartTest also uses
 * it through the package-private startFromLauncher. That method starts SplashActivity, drains the
 * main looper and takes the activity it started. When that is the tutorial, it clicks Next page by
 * page until Start is visible, clicks Start, and builds MainActivity from the intent Start
 * produced. The start test then prints the main screen's visible texts and, if one is showing, the
 * latest dialog's.
 */
package com.garmedor.translate.all.voice.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.garmedor.translate.all.voice.translator.activities.NextPageClickListener;
import com.garmedor.translate.all.voice.translator.activities.SplashActivity;
import com.garmedor.translate.all.voice.translator.activities.TutorialActivity;
import com.garmedor.translate.all.voice.translators.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import services.LocalServices;

/**
 * Starts the app the way a launcher does: SplashActivity first, then the app's own navigation (the
 * tutorial on a first run, its Next buttons and its Start button) to MainActivity, with the stand-in
 * services of stubs/ running. Prints each screen and its visible texts. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private LocalServices services;

    @Before
    public void startServices() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void start() {
        MainActivity main = startFromLauncher();
        System.out.println("Screen shown: " + main.getClass().getSimpleName() + " / "
                + main.currentFragment.getClass().getSimpleName());
        for (String text : visibleTexts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // getLatestDialog may return null or a dialog already dismissed, hence both checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
    }

    /** Launcher → SplashActivity → (TutorialActivity, Next … Start) → MainActivity. */
    static MainActivity startFromLauncher() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the splash started; getComponent below requires that the splash did
        // start an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("Screen shown: " + splash.getClass().getSimpleName() + ", then " + next.getComponent().getShortClassName());
        if (next.getComponent().getClassName().equals(TutorialActivity.class.getName())) {
            TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
            ViewPager pager = tutorial.findViewById(R.id.rvItems);
            // Ends only when the current page shows Start; each pass first drains the looper so
            // that the previous Next click's page change has taken effect.
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                View page = currentPage(pager);
                View start = page.findViewById(R.id.tutorial_start);
                if (start.getVisibility() == View.VISIBLE) {
                    System.out.println("Tutorial page " + (pager.getCurrentItem() + 1) + ": Start");
                    start.performClick();
                    break;
                }
                System.out.println("Tutorial page " + (pager.getCurrentItem() + 1) + ": Next");
                page.findViewById(R.id.tutorial_next).performClick();
            }
            // Replaces the splash's intent with the one Start produced, so MainActivity is built
            // from it.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The page whose Next button was built for the pager's current position. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Child index does not give the page position, so each Next button's listener is read
            // through its shadow and its position compared with the current item; every listener
            // must be a NextPageClickListener or the cast fails.
            View.OnClickListener next = shadowOf(child.<View>findViewById(R.id.tutorial_next)).getOnClickListener();
            if (((NextPageClickListener) next).position == pager.getCurrentItem()) {
                return child;
            }
        }
        // Reached when no child's Next button carries the current position.
        throw new IllegalStateException("no page at the pager's position");
    }

    /**
     * Collects non-empty texts of shown TextViews depth first; isShown also checks ancestors, so
     * text inside a hidden container is left out, and buttons count because they are TextViews.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
