/*
 * Binds a list of saved translations to a RecyclerView in two row styles, chosen per item by its
 * fromIndex, and lets the user act on each row. The list, database helper and context come from
 * the constructor. Every delete removes the record from the database by id, then removes the row
 * from a list, then notifies the matching adapter. The two-language row has a cancel icon whose
 * handler works through the listener, cast to FavouritesScreen, and through that screen host's
 * list and adapter. The text-only row has a pop-out menu to reopen the text in MainActivity, copy,
 * share, speak or delete; speech runs SimpleTtsTask on a new thread, which keeps its player in
 * mediaPlayer until releasePlayer frees it.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;

import app.history.FavouritesScreen;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translators.R;

import app.favourite.FavouriteItem;

import toast.ToastHelper;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from outside. While it is null the cancel icon does nothing; once set, the cancel
     * handler casts it to FavouritesScreen.
     */
    public RemovalListener listener;
    public final Context context;
    /**
     * Written by SimpleTtsTask on its worker thread, which calls releasePlayer before storing a
     * new player here.
     */
    public MediaPlayer mediaPlayer;
    public final DatabaseHelper databaseHelper;
    /**
     * Holds the list object passed to the constructor, so removals made here also change the
     * caller's list.
     */
    public final ArrayList<FavouriteItem> items;
    public final ClipboardManager clipboard;

    /**
     * Declares no methods; the cancel handler only checks it for null and then casts it.
     */
    public interface RemovalListener {
    }

    @Override
    public int getItemViewType(int i2) {
        // fromIndex 0 gives view type 1, the text-only FavouriteViewHolder; any other value gives
        // type 2, the two-language CountryViewHolder. Example: an item with fromIndex 3 gets type
        // 2.
        return this.items.get(i2).fromIndex == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Row for items with a nonzero fromIndex. It shows the source and translated text, both
     * language names and both flags, plus a cancel icon.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView fromCountryTextView;
        public TextView toCountryTextView;
        public TextView favTextView;
        public TextView toFavTextView;
        public ImageView fromImageView;
        public ImageView toImageView;
        public ImageView cancelIcon;

        public CountryViewHolder(View view) {
            super(view);
            this.toCountryTextView = (TextView) view.findViewById(R.id.to_country_name);
            this.fromCountryTextView = (TextView) view.findViewById(R.id.from_country_name);
            this.fromImageView = (ImageView) view.findViewById(R.id.image_from);
            this.toImageView = (ImageView) view.findViewById(R.id.image_to);
            this.toFavTextView = (TextView) view.findViewById(R.id.to_fav_text);
            this.favTextView = (TextView) view.findViewById(R.id.fav_text_id);
            this.cancelIcon = (ImageView) view.findViewById(R.id.option_cancel_id);
            ((LinearLayout) view.findViewById(R.id.click_translate)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            this.cancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FavouritesAdapter.this.listener != null) {
                        // Captured before removal. The emptiness check below reads this adapter's
                        // items, not the host's favourites.
                        List items = CountryViewHolder.this.outer().items;
                        // The position is read at click time and used as an index into
                        // host.favourites, so that list must be in the same order as this
                        // adapter's rows.
                        int adapterPosition = CountryViewHolder.this.getBindingAdapterPosition();
                        FavouritesScreen fragment = (FavouritesScreen) FavouritesAdapter.this.listener;
                        // An id of -1 is treated as unsaved: nothing is deleted and the row stays.
                        int id = fragment.host.favourites.get(adapterPosition).id;
                        if (id != -1) {
                            fragment.host.databaseHelper.deleteFavourite(id);
                            fragment.host.favourites.remove(adapterPosition);
                            // Notifies the host's adapter, which is the one that owns
                            // host.favourites.
                            fragment.host.adapter.notifyItemRemoved(adapterPosition);
                        }
                        if (items.size() == 0) {
                            // With no rows left, the list is hidden and the empty view is shown in
                            // its place.
                            fragment.host.recyclerView.setVisibility(View.GONE);
                            fragment.host.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        final FavouritesAdapter outer() {
            return FavouritesAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 inflates the text-only favourite layout and any other type inflates the
        // two-language layout. Both inflate against the parent with attachToRoot false, so the
        // parent's layout params apply but RecyclerView still does the attaching.
        return i == 1 ? new FavouriteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favourites_layout_items_preiviou, viewGroup, false)) : new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favourites_layout_items, viewGroup, false));
    }

    /**
     * Row for items whose fromIndex is 0. It shows only the text, with an options panel that the
     * open and close icons show and hide.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView shareImageView;
        public ImageView speakImageView;
        public ImageView copyImageView;
        public ImageView translateImageView;
        public ImageView deleteImageView;
        public TextView shareTextView;
        public TextView speakTextView;
        public TextView copyTextView;
        public TextView translateTextView;
        public TextView deleteTextView;
        public TextView favTextView;
        public LinearLayout shareLayout;
        public LinearLayout cancelLayout;
        public LinearLayout speakLayout;
        public LinearLayout copyLayout;
        public LinearLayout translateLayout;
        public LinearLayout favouriteLayout;
        public LinearLayout backgroundLayout;
        public LinearLayout optionLayout;
        public ImageView closeMenuIcon;
        public ImageView openMenuIcon;
        public FavouriteViewHolder(View view) {
            super(view);
            this.deleteTextView = (TextView) view.findViewById(R.id.d_txt_id);
            this.deleteImageView = (ImageView) view.findViewById(R.id.d_id);
            this.shareTextView = (TextView) view.findViewById(R.id.sh_txt_id);
            this.shareImageView = (ImageView) view.findViewById(R.id.sh_id);
            this.copyTextView = (TextView) view.findViewById(R.id.c_txt_id);
            this.copyImageView = (ImageView) view.findViewById(R.id.c_id);
            this.speakTextView = (TextView) view.findViewById(R.id.s_txt_id);
            this.speakImageView = (ImageView) view.findViewById(R.id.s_id);
            this.translateTextView = (TextView) view.findViewById(R.id.t_txt_id);
            this.translateImageView = (ImageView) view.findViewById(R.id.t_id);
            this.translateLayout = (LinearLayout) view.findViewById(R.id.translate_id);
            this.favTextView = (TextView) view.findViewById(R.id.fav_text_id);
            this.favouriteLayout = (LinearLayout) view.findViewById(R.id.favourite_layout_id);
            this.optionLayout = (LinearLayout) view.findViewById(R.id.option_id);
            this.openMenuIcon = (ImageView) view.findViewById(R.id.meun_fav_open_id);
            this.backgroundLayout = (LinearLayout) view.findViewById(R.id.bg_lay_id);
            this.closeMenuIcon = (ImageView) view.findViewById(R.id.meun_fav_close_id);
            this.speakLayout = (LinearLayout) view.findViewById(R.id.option_speak_id);
            this.copyLayout = (LinearLayout) view.findViewById(R.id.option_Copy_id);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.option_Share_id);
            this.cancelLayout = (LinearLayout) view.findViewById(R.id.option_cancel_id);
            // A single black colour tints every menu icon, every label and the menu background
            // drawable.
            int b2 = ContextCompat.getColor(FavouritesAdapter.this.context, R.color.black);
            this.closeMenuIcon.setColorFilter(b2);
            this.openMenuIcon.setColorFilter(b2);
            this.deleteTextView.setTextColor(b2);
            this.shareTextView.setTextColor(b2);
            this.copyTextView.setTextColor(b2);
            this.translateTextView.setTextColor(b2);
            this.speakTextView.setTextColor(b2);
            this.copyImageView.setColorFilter(b2);
            this.translateImageView.setColorFilter(b2);
            this.speakImageView.setColorFilter(b2);
            this.shareImageView.setColorFilter(b2);
            this.deleteImageView.setColorFilter(b2);
            AppUtils.tintDrawable(this.backgroundLayout.getBackground(), b2);
            this.translateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reopens the main screen with the saved text in the "text" extra.
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the
                    // front and closes the activities above it.
                    Intent intent = new Intent(FavouritesAdapter.this.context, MainActivity.class);
                    intent.putExtra("text", FavouriteViewHolder.this.outer().items.get(FavouriteViewHolder.this.getBindingAdapterPosition()).text);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    FavouritesAdapter.this.context.startActivity(intent);
                }
            });

            this.copyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // TextUtils.isEmpty treats null and "" alike, so either shows a not-found
                    // toast and copies nothing.
                    if (TextUtils.isEmpty(FavouriteViewHolder.this.outer().items.get(FavouriteViewHolder.this.getBindingAdapterPosition()).text)) {
                        ToastHelper.show(FavouritesAdapter.this.context, FavouritesAdapter.this.context.getString(R.string.text_not_fnd));
                        return;
                    }
                    FavouritesAdapter outer = FavouriteViewHolder.this.outer();
                    ClipboardManager clipboardManager = outer.clipboard;
                    // If the clipboard service lookup returned null, the tap copies nothing and
                    // shows no toast.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", outer.items.get(FavouriteViewHolder.this.getBindingAdapterPosition()).text));
                        ToastHelper.show(FavouritesAdapter.this.context, FavouritesAdapter.this.context.getString(R.string.text_copy));
                    }
                }
            });

            this.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(FavouriteViewHolder.this.outer().items.get(FavouriteViewHolder.this.getBindingAdapterPosition()).text)) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, FavouriteViewHolder.this.outer().items.get(FavouriteViewHolder.this.getBindingAdapterPosition()).text);
                        // The chooser opens only when some activity can handle ACTION_SEND;
                        // otherwise the tap returns without any message.
                        if (intent.resolveActivity(FavouritesAdapter.this.context.getPackageManager()) != null) {
                            FavouritesAdapter.this.context.startActivity(Intent.createChooser(intent, "Share Text"));
                            return;
                        }
                        return;
                    }
                    ToastHelper.show(FavouritesAdapter.this.context, FavouritesAdapter.this.context.getString(R.string.not_found_for_share));
                }
            });

            this.speakLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavouriteViewHolder holder = FavouriteViewHolder.this;
                    FavouritesAdapter adapter = holder.outer();
                    String text = adapter.items.get(holder.getBindingAdapterPosition()).text;
                    // languageIndex selects the item's speech code from AppUtils.languageCodes. An
                    // empty code means speech is not offered for that language.
                    String languageCode = AppUtils.languageCodes[holder.outer().items.get(holder.getBindingAdapterPosition()).languageIndex];
                    try {
                        if (languageCode.equals("")) {
                            ToastHelper.show(adapter.context, adapter.context.getString(R.string.not_supportt));
                            return;
                        }
                        // Speech is fetched online, so a connection is required
                        if (AppUtils.isNetworkAvailable(adapter.context)) {
                            // Each tap starts a new thread. The task releases any current player
                            // through releasePlayer before creating its own, so a second tap stops
                            // the first clip.
                            new Thread(new SimpleTtsTask(adapter, text, languageCode)).start();
                        } else {
                            ToastHelper.show(adapter.context, adapter.context.getString(R.string.check_net));
                        }
                    } catch (Exception ignored) {
                    }
                }
            });

            this.cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavouriteViewHolder holder = FavouriteViewHolder.this;
                    // The position is read again for the removal and for the notify.
                    // deleteFavourite runs first, so the database record is gone before the row
                    // leaves the list.
                    int id = holder.outer().items.get(holder.getBindingAdapterPosition()).id;
                    if (id != -1) {
                        FavouritesAdapter.this.databaseHelper.deleteFavourite(id);
                        holder.outer().items.remove(holder.getBindingAdapterPosition());
                        holder.outer().notifyItemRemoved(holder.getBindingAdapterPosition());
                    }
                }
            });

            this.openMenuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening shows the options panel and swaps the open icon for the close icon;
                    // the close handler below reverses all three.
                    FavouriteViewHolder.this.optionLayout.setVisibility(View.VISIBLE);
                    FavouriteViewHolder.this.closeMenuIcon.setVisibility(View.VISIBLE);
                    FavouriteViewHolder.this.openMenuIcon.setVisibility(View.GONE);
                }
            });

            this.closeMenuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavouriteViewHolder.this.optionLayout.setVisibility(View.GONE);
                    FavouriteViewHolder.this.closeMenuIcon.setVisibility(View.GONE);
                    FavouriteViewHolder.this.openMenuIcon.setVisibility(View.VISIBLE);
                }
            });

            this.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        final FavouritesAdapter outer() {
            return FavouritesAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on the holder's class, which onCreateViewHolder chose from the view type.
        // CountryViewHolder gets every field; the other holder gets only the text.
        if (viewHolder instanceof CountryViewHolder) {
            CountryViewHolder countryHolder = (CountryViewHolder) viewHolder;
            FavouriteItem item = this.items.get(position);

            countryHolder.favTextView.setText(item.text);
            countryHolder.toFavTextView.setText(item.translatedText);
            countryHolder.toCountryTextView.setText(item.toLanguage);
            countryHolder.fromCountryTextView.setText(item.fromLanguage);
            // toIndex and fromIndex index AppUtils.flagIcons directly, so both must be in range
            // for that array.
            countryHolder.toImageView.setImageResource(AppUtils.flagIcons[item.toIndex]);
            countryHolder.fromImageView.setImageResource(AppUtils.flagIcons[item.fromIndex]);

        } else {
            ((FavouriteViewHolder) viewHolder).favTextView.setText(this.items.get(position).text);
        }
    }

    /**
     * The list is kept as given and becomes the adapter's only data source.
     */
    public FavouritesAdapter(Context context, ArrayList<FavouriteItem> list, DatabaseHelper databaseHelper) {
        this.items = list;
        this.databaseHelper = databaseHelper;
        this.context = context;
        // The result is kept for the copy option and may be null.
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Does nothing when there is no player. Otherwise it stops the player if it is still playing,
     * releases it and sets the field to null, so the next task starts from an empty slot.
     */
    public void releasePlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
}
