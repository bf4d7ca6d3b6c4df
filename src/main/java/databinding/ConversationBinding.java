/*
 * Bundles the views of one daily-use phrase row so they are found once, when the row is built, and
 * then reached through final fields each time the row is bound to a DailyUse. The class does no
 * lookup of its own: whoever creates the row finds each view and passes it in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of one layout_child row (a daily-use phrase with its translate panel), found once when
 * the row is created.
 */
public final class ConversationBinding {
    /**
     * root and rootLayout are separate fields, both LinearLayout; nothing here makes them the same
     * view.
     */
    public final LinearLayout root;
    public final LinearLayout copyText;
    public final LinearLayout shareOne;
    public final LinearLayout abcLayout;
    public final LinearLayout bgTrans;
    public final LinearLayout cancelOne;
    public final LinearLayout fullTranslatePanel;
    public final LinearLayout layoutChild;
    public final LinearLayout layoutSpin;
    public final LinearLayout rootLayout;
    public final ImageView speakImg;
    public final LinearLayout speakOne;
    public final TextView speakText;
    public final Spinner spinner;
    public final TextView textOne;
    public final TextView textTwo;
    public final LinearLayout translatedPanel;
    public final TextView translatorBtn;
    public final TextView tvChild;

    /**
     * The parameters are positional, and most of them share the LinearLayout or TextView type. Two
     * arguments passed in swapped order still compile and silently bind the wrong views, so the
     * caller's argument order must follow this list exactly.
     */
    public ConversationBinding(LinearLayout root, LinearLayout copyText, LinearLayout shareOne, LinearLayout abcLayout,
                               LinearLayout bgTrans, LinearLayout cancelOne, LinearLayout fullTranslatePanel,
                               LinearLayout layoutChild, LinearLayout layoutSpin, LinearLayout rootLayout,
                               ImageView speakImg, LinearLayout speakOne, TextView speakText, Spinner spinner,
                               TextView textOne, TextView textTwo, LinearLayout translatedPanel,
                               TextView translatorBtn, TextView tvChild) {
        this.root = root;
        this.copyText = copyText;
        this.shareOne = shareOne;
        this.abcLayout = abcLayout;
        this.bgTrans = bgTrans;
        this.cancelOne = cancelOne;
        this.fullTranslatePanel = fullTranslatePanel;
        this.layoutChild = layoutChild;
        this.layoutSpin = layoutSpin;
        this.rootLayout = rootLayout;
        this.speakImg = speakImg;
        this.speakOne = speakOne;
        this.speakText = speakText;
        this.spinner = spinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.translatedPanel = translatedPanel;
        this.translatorBtn = translatorBtn;
        this.tvChild = tvChild;
    }
}
