/*
 * Plain holder of the conversation layout's views, filled once through the constructor so screens
 * reach them as final fields instead of repeated lookups. It does no inflation or lookup itself;
 * whoever builds it must pass every view in the constructor's parameter order.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_conversation.
 */
public final class ConversationBinding {
    /**
     * root is the outermost RelativeLayout passed in; it is the only field without a layout id
     * note.
     */
    public final RelativeLayout root;
    public final LinearLayout btn; // btn
    public final ImageView cancelAllSelectedItems; // cancel_all_selected_items
    public final ImageView deleteButton; // delete_btn
    public final RelativeLayout deleteHideLayout; // delete_hide_layout
    public final RelativeLayout deleteLayout; // delete_layout
    public final ImageView deleteNow; // delete_now
    public final ImageView fromSideButton; // from_side_id
    public final Spinner fromSpinner; // from_spinner_id
    public final RecyclerView recyclerView; // recyclerview
    public final ImageView selectCheckAll; // select_check_all_boxes
    /**
     * shuffle is typed AppCompatImageView, unlike the other image views, so the view passed must
     * be of that class or a subclass.
     */
    public final AppCompatImageView shuffle; // shuffle
    public final LinearLayout textLayout; // text
    public final ImageView toSideButton; // to_side_id
    public final Spinner toSpinner; // to_spinner_id

    /**
     * Fifteen parameters, several sharing a type (ImageView, RelativeLayout, Spinner,
     * LinearLayout), so swapped arguments still compile. For example, passing toSpinner where
     * fromSpinner belongs would silently reverse the languages, so match each argument to the
     * layout id noted beside its field.
     */
    public ConversationBinding(RelativeLayout root, LinearLayout btn, ImageView cancelAllSelectedItems,
                               ImageView deleteButton, RelativeLayout deleteHideLayout, RelativeLayout deleteLayout,
                               ImageView deleteNow, ImageView fromSideButton, Spinner fromSpinner,
                               RecyclerView recyclerView, ImageView selectCheckAll, AppCompatImageView shuffle,
                               LinearLayout textLayout, ImageView toSideButton, Spinner toSpinner) {
        this.root = root;
        this.btn = btn;
        this.cancelAllSelectedItems = cancelAllSelectedItems;
        this.deleteButton = deleteButton;
        this.deleteHideLayout = deleteHideLayout;
        this.deleteLayout = deleteLayout;
        this.deleteNow = deleteNow;
        this.fromSideButton = fromSideButton;
        this.fromSpinner = fromSpinner;
        this.recyclerView = recyclerView;
        this.selectCheckAll = selectCheckAll;
        this.shuffle = shuffle;
        this.textLayout = textLayout;
        this.toSideButton = toSideButton;
        this.toSpinner = toSpinner;
    }
}
