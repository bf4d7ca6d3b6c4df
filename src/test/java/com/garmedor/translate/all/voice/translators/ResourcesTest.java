/*
 * Checks that Robolectric loads the app's compiled resources by reading app_name from the
 * application context and expecting Translator.
 */
package com.garmedor.translate.all.voice.translators;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void resourceTableFromAaptIsLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Translator", context.getString(R.string.app_name));
    }
}
