/*
 * Ends the tutorial from its last page. It writes false under the "tutorial" preference key with a
 * synchronous commit, so the value is stored before leaving, then opens MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes the hosting TutorialActivity.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.content.Intent;
import android.view.View;

import com.garmedor.translate.all.voice.translator.MainActivity;

public class FinishTutorialClickListener implements View.OnClickListener {

    public final TutorialActivity.TutorialPagerAdapter pagerAdapter;

    public FinishTutorialClickListener(TutorialActivity.TutorialPagerAdapter pagerAdapter) {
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
