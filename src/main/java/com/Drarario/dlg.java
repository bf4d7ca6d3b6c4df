/*
 * Shows a website promotion dialog until the user acts on it. mods reads a boolean flag from
 * private SharedPreferences, which defaults to true, and shows a non-cancelable dialog only while
 * the flag is true. The dialog has a positive button wired to NoClickListener and a neutral button
 * wired to OpenSiteListener. OpenSiteListener calls disableDialog, which stores false, so later
 * calls to mods skip the dialog. After showing it, mods restyles the dialog's views to white text
 * on a black background in a custom font.
 */
package com.Drarario;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

public class dlg {

    public static void mods(Context context) {
        SharedPreferences pref = context.getSharedPreferences(NAME_TEXT, Context.MODE_PRIVATE);
        boolean isFirstRun = pref.getBoolean(fff, true);
        if (isFirstRun) {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setTitle("🌀 استودیو نمونه 🌀");
            dialog.setMessage("برای مشاهده اپلیکیشن های بیشتر به وب سایت استودیو نمونه مراجعه کنید");
            dialog.setCancelable(false);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "نه ممنون", new NoClickListener(context));
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "مشاهده سایت", new OpenSiteListener(context));
            dialog.show();
            // These lookups come after show(), because the dialog's views are only created when it
            // is shown. button1 is the positive button and button3 the neutral one.
            TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
            TextView title = dialog.findViewById(context.getResources().getIdentifier("alertTitle", "id", "android"));
            TextView noNo = (TextView) dialog.findViewById(android.R.id.button1);
            TextView siteSite = (TextView) dialog.findViewById(android.R.id.button3);
            LinearLayout layout = (LinearLayout) dialog.findViewById(context.getResources().getIdentifier("parentPanel", "id", "android"));
            layout.setBackgroundColor(Color.parseColor(bgcolor));
            messageText.setTextColor(Color.parseColor(textcolor));
            title.setTextColor(Color.parseColor(textcolor));
            noNo.setTextColor(Color.parseColor(textcolor));
            siteSite.setTextColor(Color.parseColor(textcolor));
            // createFromAsset throws when the font asset cannot be loaded, and then all four views
            // fall back to sans-serif. Each successful call loads the font again.
            try {
                messageText.setTypeface(Typeface.createFromAsset(context.getAssets(), font), Typeface.NORMAL);
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), font), Typeface.NORMAL);
                noNo.setTypeface(Typeface.createFromAsset(context.getAssets(), font), Typeface.NORMAL);
                siteSite.setTypeface(Typeface.createFromAsset(context.getAssets(), font), Typeface.NORMAL);
            } catch (Exception e) {
                messageText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                noNo.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                siteSite.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
        }
    }

    private static final String NAME_TEXT = "";
    private static final String fff = "";
    public static final String font = "fonts/gsans_reg.ttf";
    public static final String bgcolor = "#000000";
    public static final String textcolor = "#FFFFFF";

    public static void disableDialog(Context context) {
        SharedPreferences pref = context.getSharedPreferences(NAME_TEXT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(fff, false);
        // apply commits the edit in the background, and the new value is visible to later reads in
        // this process right away.
        editor.apply();
    }
}
