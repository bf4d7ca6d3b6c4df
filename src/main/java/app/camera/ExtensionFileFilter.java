/*
 * Accepts a file only when its extension, upper-cased with `Locale.ROOT`, exactly equals an entry
 * of the fragment's `imageExtensions`. The array is read on each call, so later changes to it take
 * effect. Because only the file's extension is upper-cased, lower-case entries in the array never
 * match; for example, "shot.jpg" passes only if the array holds "JPG".
 */
package app.camera;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

public final class ExtensionFileFilter implements FileFilter {
    public final CameraTranslateFragment fragment;

    public ExtensionFileFilter(CameraTranslateFragment cameraTranslateFragment) {
        this.fragment = cameraTranslateFragment;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        String[] strArr = this.fragment.imageExtensions;
        Intrinsics.checkNotNullExpressionValue(file, "file");
        String upperCase = FilesKt.getExtension(file).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        Intrinsics.checkNotNullParameter(strArr, "<this>");
        Intrinsics.checkNotNullParameter(strArr, "<this>");
        int length = strArr.length;
        int index = 0;
        // Linear search leaves `index` at the first matching position, or at -1 once every entry
        // has been compared without a match.
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(upperCase, strArr[index])) {
                break;
            } else {
                index++;
            }
        }
        return index >= 0;
    }
}
