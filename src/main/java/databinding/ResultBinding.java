/*
 * Gathers the views of the translation screen into final fields so the screen can reach each one
 * directly instead of searching the view tree. The class neither inflates nor looks anything up:
 * every view arrives through the constructor already found, and the object only keeps it. Most
 * fields are plain View. The text box, the two spinners, the speak and favourites images and two
 * text views keep narrower types, so their EditText, Spinner, ImageView or TextView methods can be
 * called without a cast.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of fragment_translation, in the order TranslationFragment passes them. Each field is
 * named after its id, except menuButton (menu_one_id), translateLabel (text_translate) and
 * resultPanel (trans_ans_id).
 */
public final class ResultBinding {
    public final RelativeLayout root;
    public final View cancels; // Cancels
    public final View copyId; // Copy_id
    public final View sendBtnLayout; // Send_btn_layout
    public final View shareId; // Share_id
    public final View abab; // abab
    public final View abcdd; // abcdd
    public final View cancelId; // cancel_id
    public final View cancelsBtnLayout; // cancels_btn_layout
    public final View copyImageId; // copy_image_id
    public final View copyTextId; // copy_text_id
    public final EditText editTextId; // edit_text_id
    /**
     * Unlike favouritesId and favouritesTextId, this field is typed ImageView, so its image can be
     * changed without a cast.
     */
    public final ImageView favouritesCheckId; // favourites_Check_id
    public final View favouritesId; // favourites_id
    public final View favouritesTextId; // favourites_text_id
    public final Spinner fromSpinnerId; // from_spinner_id
    public final View linearLayoutId; // linear_layout_id
    public final View mainId; // main_id
    public final View menuButton; // menu_one_id
    public final View progressId; // progress_id
    public final View scrollId; // scroll_id
    public final View shareImageId; // share_image_id
    public final View shareTextId; // share_text_id
    public final View shuffleLanguageId; // shuffle_language_id
    public final View speakId; // speak_id
    public final ImageView speakImageId; // speak_image_id
    public final TextView speakTextId; // speak_text_id
    public final View spinOneColorId; // spin_one_color_id
    public final View spinTwoColorId; // spin_two_color_id
    public final View translateLabel; // text_translate
    public final Spinner toSpinnerId; // to_spinner_id
    public final View resultPanel; // trans_ans_id
    public final View translateLayoutId; // translate_layout_id
    public final TextView userTextToId; // user_text_to_id
    public final View voiceBtnId; // voice_btn_id
    public final View voiceBtnLayout; // voice_btn_layout
    public final View zoomId; // zoom_id

    /**
     * There are thirty-seven positional parameters, most of them View, so two View arguments
     * passed in swapped order still compile and bind the wrong views. The order here must match
     * the order the caller passes, and a new field needs a parameter at the same place in both.
     */
    public ResultBinding(
            RelativeLayout root,
            View cancels,
            View copyId,
            View sendBtnLayout,
            View shareId,
            View abab,
            View abcdd,
            View cancelId,
            View cancelsBtnLayout,
            View copyImageId,
            View copyTextId,
            EditText editTextId,
            ImageView favouritesCheckId,
            View favouritesId,
            View favouritesTextId,
            Spinner fromSpinnerId,
            View linearLayoutId,
            View mainId,
            View menuButton,
            View progressId,
            View scrollId,
            View shareImageId,
            View shareTextId,
            View shuffleLanguageId,
            View speakId,
            ImageView speakImageId,
            TextView speakTextId,
            View spinOneColorId,
            View spinTwoColorId,
            View translateLabel,
            Spinner toSpinnerId,
            View resultPanel,
            View translateLayoutId,
            TextView userTextToId,
            View voiceBtnId,
            View voiceBtnLayout,
            View zoomId) {
        // Each parameter is copied to the field of the same name. A null passed in stays null and
        // shows up only when that field is first used.
        this.root = root;
        this.cancels = cancels;
        this.copyId = copyId;
        this.sendBtnLayout = sendBtnLayout;
        this.shareId = shareId;
        this.abab = abab;
        this.abcdd = abcdd;
        this.cancelId = cancelId;
        this.cancelsBtnLayout = cancelsBtnLayout;
        this.copyImageId = copyImageId;
        this.copyTextId = copyTextId;
        this.editTextId = editTextId;
        this.favouritesCheckId = favouritesCheckId;
        this.favouritesId = favouritesId;
        this.favouritesTextId = favouritesTextId;
        this.fromSpinnerId = fromSpinnerId;
        this.linearLayoutId = linearLayoutId;
        this.mainId = mainId;
        this.menuButton = menuButton;
        this.progressId = progressId;
        this.scrollId = scrollId;
        this.shareImageId = shareImageId;
        this.shareTextId = shareTextId;
        this.shuffleLanguageId = shuffleLanguageId;
        this.speakId = speakId;
        this.speakImageId = speakImageId;
        this.speakTextId = speakTextId;
        this.spinOneColorId = spinOneColorId;
        this.spinTwoColorId = spinTwoColorId;
        this.translateLabel = translateLabel;
        this.toSpinnerId = toSpinnerId;
        this.resultPanel = resultPanel;
        this.translateLayoutId = translateLayoutId;
        this.userTextToId = userTextToId;
        this.voiceBtnId = voiceBtnId;
        this.voiceBtnLayout = voiceBtnLayout;
        this.zoomId = zoomId;
    }
}
