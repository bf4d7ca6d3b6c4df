/*
 * Moves the tutorial pager forward one page when a page's Next button is tapped.
 * TutorialPagerAdapter creates one instance per page and passes in the position of the page it
 * sits on.
 */
package com.garmedor.translate.all.voice.translator.activities;

import android.view.View;

public class NextPageClickListener implements View.OnClickListener {

    public final TutorialActivity.TutorialPagerAdapter pagerAdapter;
    public final int position;

    public NextPageClickListener(TutorialActivity.TutorialPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Positions 0 to 3 go to position plus one, so Next on page 2 shows page 3; any other
        // position leaves the pager where it is.
        switch (position) {
            case 0: {
                pagerAdapter.tutorialActivity.pager.setCurrentItem(1);
                break;
            }
            case 1: {
                pagerAdapter.tutorialActivity.pager.setCurrentItem(2);
                break;
            }
            case 2: {
                pagerAdapter.tutorialActivity.pager.setCurrentItem(3);
                break;
            }
            case 3: {
                pagerAdapter.tutorialActivity.pager.setCurrentItem(4);
                break;
            }
        }
    }
}
