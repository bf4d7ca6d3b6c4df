/*
 * Feeds a spinner from two parallel arrays: a flag drawable resource for each entry and a display
 * name for each entry. Every row, whether in the closed spinner or in its drop-down list, is
 * inflated fresh from a layout. Its flag is loaded through Glide with full disk caching and no
 * memory cache, and its name is set as text. The two view methods share these binding steps and
 * differ only in the layout they inflate.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garmedor.translate.all.voice.translators.R;

public class CountrySpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final int[] flags;
    public final String[] names;
    public final LayoutInflater inflater;

    public CountrySpinnerAdapter(Context context, int[] flags, String[] names) {
        this.context = context;
        this.flags = flags;
        this.names = names;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from flags alone, so names needs at least flags.length entries. A
        // missing name throws inside the try, and that row comes back without its name.
        return flags.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed: every position yields null here and 0 from getItemId,
        // so a selection is known only by its position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is ignored and a new row is inflated on every call. With no
        // root passed, the layout's own root layout params are not applied.
        convertView = inflater.inflate(R.layout.layout_spinner, null);
        try {
            ImageView flagImage = convertView.findViewById(R.id.image_country_id);
            TextView countryName = convertView.findViewById(R.id.text_name_id);

            // flags[position] is a drawable resource id, and Glide loads it into the flag image
            // asynchronously.
            Glide.with(context).load(flags[position])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(flagImage);
            countryName.setText(names[position]);
        } catch (Exception ignored) {
        }
        return convertView;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same binding as the drop-down rows, but using the layout for the closed spinner.
        convertView = inflater.inflate(R.layout.layout_spin_white, null);
        try {
            ImageView flagImage = convertView.findViewById(R.id.image_country_id);
            TextView countryName = convertView.findViewById(R.id.text_name_id);

            Glide.with(context).load(flags[position])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(flagImage);
            countryName.setText(names[position]);
        } catch (Exception ignored) {
        }
        return convertView;
    }
}
