// Stand-in for the ad SDK's internal AdComponentBuilder (not served by any registry).
package app.ads;

import android.content.Context;

public class AdComponentBuilder {
    public Context context;
    public String name;
    public ParentComponent parent;

    public AdComponent build() {
        return new AdComponent(parent, context, name);
    }
}
