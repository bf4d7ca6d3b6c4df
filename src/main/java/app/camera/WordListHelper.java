package app.camera;

import java.util.ArrayList;

import model.DailyUse;

public final class WordListHelper {
    /**
     * Appends a new DailyUse entry holding str and i to the end of arrayList.
     */
    public static void addWord(ArrayList arrayList, String str, int i) {
        w3.g_2.d(arrayList);
        arrayList.add(new DailyUse(str, i));
    }
}
