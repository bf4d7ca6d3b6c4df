/*
 * Dismisses MainActivity's exitDialog and then finishes the activity on click. exitDialog must
 * already exist, since it is used without a null check.
 */
package app.ui;

import android.view.View;

import com.garmedor.translate.all.voice.translator.MainActivity;

public class DismissClickListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
