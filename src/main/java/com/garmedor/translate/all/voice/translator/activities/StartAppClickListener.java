/*
 * Has the same effect as FinishTutorialClickListener, for the last page's Start button. It commits
 * false under the "tutorial" preference, opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finishes TutorialActivity.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.content.Intent;
import android.view.View;

import com.garmedor.translate.all.voice.translator.MainActivity;

public class StartAppClickListener implements View.OnClickListener {

    public final TutorialActivity.TutorialPagerAdapter pagerAdapter;

    public StartAppClickListener(TutorialActivity.TutorialPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View view) {
        pagerAdapter.tutorialActivity.preferences.getEditor().putBoolean("tutorial", false).commit();
        pagerAdapter.tutorialActivity.startActivity(new Intent(pagerAdapter.tutorialActivity, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        pagerAdapter.tutorialActivity.finish();
    }
}
