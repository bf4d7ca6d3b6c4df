// Stand-in for CameraX's ContextUtil.getApplicationContext.
package appcontext;

import android.content.Context;

public final class ExecutorProvider {
    public static Context get(Context context) {
        // The context's attribution tag is dropped, which CameraX keeps on API 30 and later.
        return context.getApplicationContext();
    }
}
