/*
 * Handles MainActivity clicks selected by the mode given at construction. Mode 0 hides the
 * keyboard and toggles the navigation drawer on the start edge, and every other mode closes the
 * drawer first. Modes 1 and 2 act only when the network is available, opening a web page or
 * showing the online layout. Mode 3 returns to the home layout, and any other mode opens
 * DictionaryAndFileTranslatorActivity with pos 2.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.core.view.GravityCompat;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activities.DictionaryAndFileTranslatorActivity;
import com.garmedor.translate.all.voice.translators.R;

import java.util.Objects;

import utils.AppUtils;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick their own branch; any other value falls to the default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                // requireNonNull throws NullPointerException here if the listener was built with a
                // null activity, before the keyboard or drawer is touched.
                Objects.requireNonNull(mainActivity);
                AppUtils.hideKeyboard(mainActivity, view);
                // 8388611 is Gravity.START
                if (mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
                    return;
                } else {
                    mainActivity.drawerLayout.openDrawer(GravityCompat.START);
                    return;
                }
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                mainActivity.closeDrawer();
                // The page only opens when isNetworkAvailable returns true. Otherwise the no_conn string is
                // shown as a short toast, since 0 is Toast.LENGTH_SHORT.
                if (AppUtils.isNetworkAvailable(mainActivity)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://translator.example/application/"));
                    try {
                        // With no app to handle the view intent nothing happens, and any exception
                        // from resolving or starting it is swallowed, so the click simply ends.
                        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                            mainActivity.startActivity(intent);
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.no_conn), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                mainActivity.closeDrawer();
                // Offline, the layouts keep their state and only the toast shows. Online, the
                // keyboard is hidden before the home layout is replaced by the online one.
                if (AppUtils.isNetworkAvailable(mainActivity)) {
                    AppUtils.hideKeyboard(mainActivity, view);
                    mainActivity.binding.homeLayout.setVisibility(View.GONE);
                    mainActivity.binding.onlineLayout.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(mainActivity, mainActivity.getString(R.string.no_conn), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                mainActivity.closeDrawer();
                AppUtils.hideKeyboard(mainActivity, view);
                // This undoes mode 2: home becomes visible and online is hidden. Unlike mode 2, it
                // runs without the isNetworkAvailable check.
                mainActivity.binding.homeLayout.setVisibility(View.VISIBLE);
                mainActivity.binding.onlineLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                mainActivity.closeDrawer();
                // The pos extra is 2 here, while BillingClickListener's default branch passes 1 to
                // the same activity.
                mainActivity.startActivity(new Intent(mainActivity, DictionaryAndFileTranslatorActivity.class).putExtra("pos", 2));
                return;
            }
        }
    }
}
