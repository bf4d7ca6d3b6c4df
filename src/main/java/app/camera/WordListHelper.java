package app.camera;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import models.DailyUse;

public final class WordListHelper {
    /**
     * Appends a new DailyUse entry holding title and categoryId to the end of phrases.
     */
    public static void addWord(ArrayList phrases, String title, int categoryId) {
        Intrinsics.checkNotNull(phrases);
        phrases.add(new DailyUse(title, categoryId));
    }
}
