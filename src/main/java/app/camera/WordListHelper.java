package app.camera;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import models.DailyUse;

public final class WordListHelper {
    /**
     * Appends a new DailyUse entry holding str and i to the end of arrayList.
     */
    public static void addWord(ArrayList arrayList, String str, int i) {
        Intrinsics.checkNotNull(arrayList);
        arrayList.add(new DailyUse(str, i));
    }
}
