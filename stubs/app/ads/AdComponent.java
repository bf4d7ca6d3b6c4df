// Stand-in for the ad SDK's internal AdComponent (not served by any registry).
package app.ads;

import android.content.Context;

public class AdComponent {
    public final ParentComponent parent;
    public final Context context;
    public final String name;
    // No ad service is present, so every provider yields no object.
    static final ValueProvider<Object> NONE = new ValueProvider<Object>() {
        @Override
        public <R> R get() {
            return null;
        }
    };
    public Object currentProvider = NONE;
    public Object defaultProvider = NONE;
    public Object namedProvider = NONE;

    public AdComponent(ParentComponent parent, Context context, String name) {
        this.parent = parent;
        this.context = context;
        this.name = name;
    }
}
