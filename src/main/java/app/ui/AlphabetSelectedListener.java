/*
 * Saves a newly chosen spinner position under the Alphabets preference and restarts MainActivity
 * so it takes effect. A position equal to prefs.getAlphabetPosition() is ignored, so an unchanged
 * selection does not restart the screen again.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.garmedor.translate.all.voice.translator.MainActivity;

import utils.AppUtils;
import utils.LocaleHelper;

public class AlphabetSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public AlphabetSelectedListener( MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.prefs.getAlphabetPosition() != position) {
            // commit() writes synchronously, so the value is stored before the new MainActivity is
            // started below.
            activity.prefs.getEditor().putInt("Alphabets", position).commit();
            LocaleHelper.setLocale(activity, AppUtils.languageCodes[activity.binding.languageSpinner.getSelectedItemPosition()]);
            activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
