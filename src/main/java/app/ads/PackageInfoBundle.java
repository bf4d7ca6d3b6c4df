/*
 * Writes the app's package name into a Bundle, adding the version code and version name when
 * package info is available. getSignal passes this object to b8_2.b.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundle implements SignalSource, BundleWriter {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundle(ApplicationInfo applicationInfo2, PackageInfo packageInfo2) {
        this.applicationInfo = applicationInfo2;
        this.packageInfo = packageInfo2;
    }

    @Override
    public final void fillBundle(Object obj) {
        Integer num;
        Bundle bundle = (Bundle) obj;
        String str = this.applicationInfo.packageName;
        PackageInfo packageInfo2 = this.packageInfo;
        // A null packageInfo is allowed; only the package name is written in that case.
        if (packageInfo2 == null) {
            num = null;
        } else {
            // Boxing into Integer lets the null check below tell missing package info apart from a
            // version code of 0.
            num = Integer.valueOf(packageInfo2.versionCode);
        }
        bundle.putString("", str);
        if (num != null) {
            bundle.putInt("", num.intValue());
        }
        PackageInfo packageInfo3 = this.packageInfo;
        String str2 = packageInfo3 == null ? null : packageInfo3.versionName;
        // versionName can be null even when package info is present, so it is written only when
        // set.
        if (str2 != null) {
            bundle.putString("", str2);
        }
    }

    @Override
    public final AdFuture<BundleWriter<Bundle>> getSignal() {
        return com.google.android.gms.internal.ads.b8_2.b(this);
    }
}
