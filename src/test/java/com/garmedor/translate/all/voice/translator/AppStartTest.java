package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertTrue;

import app.camera.TranslationFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashLeadsThroughTheTutorialToTheTranslationScreen() {
        MainActivity main = StartApp.startFromLauncher();
        assertTrue(main.currentFragment instanceof TranslationFragment);
    }
}
