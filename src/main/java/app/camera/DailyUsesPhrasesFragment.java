/*
 * Builds a fixed list of everyday phrases from string resources, arranged in ten groups, and shows
 * it in a vertically scrolling RecyclerView through a TranslationAdapter. onCreateView inflates
 * the layout and stores the view binding. onViewCreated runs after it in the Fragment lifecycle:
 * it reads the host activity, creates a PrefsStore, fills the phrases list group by group, and
 * then passes the activity, the list and the store to a new adapter. Every group is built the same
 * way: one header entry holding only the title, then phrase entries that repeat that title, with a
 * WordListHelper.addWord call after the second phrase. onPause and onResume ask the adapter to
 * release its media player, and refreshAdapter redraws the whole list.
 */
package app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.PrefsStore;
import com.garmedor.translate.all.voice.translators.R;
import androidx.viewbinding.ViewBindings;
import listeners.ItemCallback;
import models.DailyUse;
import app.adapter.TranslationAdapter;
import kotlin.jvm.internal.Intrinsics;
import bindings.FragmentDailyUsesPhrasesBinding;

import java.util.ArrayList;

/**
 * Fragment that owns the phrase list, its adapter and the view binding, and implements
 * ItemCallback. All of its state sits in public mutable fields that start null and are set in
 * onCreateView and onViewCreated, so any code that reads them before the view exists sees null.
 * Each method that uses the adapter checks it for null first for this reason.
 */
public final class DailyUsesPhrasesFragment extends BaseFragment implements ItemCallback {
    /**
     * Created only at the end of onViewCreated, and only when the list is non-empty. Until then it
     * is null, which is why onPause, onResume and refreshAdapter each test it before use.
     */
    public TranslationAdapter adapter;
    /**
     * Set in onCreateView from the inflated layout. onViewCreated reads its recycler, so
     * onCreateView must have returned successfully first, which the Fragment lifecycle order
     * ensures.
     */
    public FragmentDailyUsesPhrasesBinding binding;
    /**
     * Built in onViewCreated from the activity field and handed to the adapter. A new instance
     * replaces the old one each time the view is created.
     */
    public PrefsStore helper;

    /**
     * Copied from getActivity() only when that call returns non-null. Otherwise the field keeps
     * its earlier value, which is null on a first creation.
     */
    public FragmentActivity activity;

    /**
     * Null until onViewCreated fills it. After that it holds headers, phrases and what
     * addWord adds, in display order, and the same list object is handed to the adapter.
     */
    public ArrayList<DailyUse> phrases;

    /**
     * Asks the adapter to release its media player when the fragment is paused. Nothing happens if
     * the view was never set up and so no adapter exists.
     */
    @Override
    public final void onPause() {
        // Called first, as the Fragment base class requires of lifecycle overrides; the framework
        // throws if an onPause override skips it.
        super.onPause();
        // Copied into a local so the null test and the call both use the same reference, even if
        // the field is reassigned in between.
        TranslationAdapter translationAdapter = adapter;
        if (translationAdapter != null) {
            // This check cannot throw, because the enclosing branch has already ruled out null.
            Intrinsics.checkNotNull(translationAdapter);
            // The adapter does the releasing; this fragment holds no player of its own.
            translationAdapter.releaseMediaPlayer();
        }
    }

    /**
     * Redraws the list by telling the adapter the whole data set changed, which rebinds every
     * visible row rather than only the changed ones. It does nothing until onViewCreated has built
     * the adapter.
     */
    @Override
    public final void refreshAdapter() {
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            // Held under the RecyclerView.Adapter type only to reach notifyDataSetChanged. It is
            // the same object as the field.
            RecyclerView.Adapter<?> adapter2 = adapter;
            Intrinsics.checkNotNull(adapter2);
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * Releases the adapter's media player again on resume, so anything the adapter held at pause
     * time is let go before rows are used again. By the first resume, onViewCreated has already
     * run and the adapter exists, provided the list was non-empty.
     */
    @Override
    public final void onResume() {
        super.onResume();
        TranslationAdapter translationAdapter = adapter;
        if (translationAdapter != null) {
            Intrinsics.checkNotNull(translationAdapter);
            // Same call as in onPause. The fragment holds no player of its own.
            translationAdapter.releaseMediaPlayer();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws at once if a null view is passed in, before any field is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        // When the fragment is not attached, the previous activity is kept. On a first creation
        // that leaves the field null, and the PrefsStore and layout manager below then receive
        // null.
        if (getActivity() != null) {
            activity = getActivity();
        }
        // Created before the list is filled, but used only when the adapter is built at the end of
        // this method.
        helper = new PrefsStore(activity);
        ArrayList<DailyUse> arrayList = new ArrayList<>();
        // Each call assigns a new list, so an earlier view's entries are never appended to again
        // when the view is recreated.
        phrases = arrayList;
        Intrinsics.checkNotNull(arrayList);
        // Each group opens with a three-argument entry that carries only the title. It is followed
        // by entries that pair that same title string with a phrase. The last argument is the
        // group number, 1 to 10 in this list, and it matches the number passed to addWord for
        // that group. The title and the group number must change together when a group is added or
        // moved.
        arrayList.add(new DailyUse(getString(R.string.apologize), 0, 1));
        ArrayList<DailyUse> arrayList2 = phrases;
        Intrinsics.checkNotNull(arrayList2);
        String string = getString(R.string.apologize);
        // The middle argument is a running index across the whole list, headers included. Group g
        // starts at 12 times (g minus 1): group 1 uses 0 to 11, and group 2 starts at 12. Inside
        // each group the value three past the header is skipped (3, 15, 27 and so on), exactly
        // where addWord is called.
        arrayList2.add(new DailyUse(string, getString(R.string.b2), 1, 1));
        ArrayList<DailyUse> arrayList3 = phrases;
        Intrinsics.checkNotNull(arrayList3);
        String string2 = getString(R.string.apologize);
        arrayList3.add(new DailyUse(string2, getString(R.string.b3), 2, 1));
        // Takes the list, a marker string and the same group number as the entries around it,
        // between the second and third phrase. It runs while the list is being filled, so anything
        // it adds sits at this point in display order. The phrases field is non-null here because
        // it was assigned a few lines above.
        WordListHelper.addWord(phrases, "@@@", 1);
        ArrayList<DailyUse> arrayList4 = phrases;
        Intrinsics.checkNotNull(arrayList4);
        String string3 = getString(R.string.apologize);
        // Indices resume at 4, one past the skipped 3, and run to 11 for this group.
        arrayList4.add(new DailyUse(string3, getString(R.string.b4), 4, 1));
        ArrayList<DailyUse> arrayList5 = phrases;
        Intrinsics.checkNotNull(arrayList5);
        String string4 = getString(R.string.apologize);
        arrayList5.add(new DailyUse(string4, getString(R.string.b5), 5, 1));
        ArrayList<DailyUse> arrayList6 = phrases;
        Intrinsics.checkNotNull(arrayList6);
        String string5 = getString(R.string.apologize);
        arrayList6.add(new DailyUse(string5, getString(R.string.b7), 6, 1));
        ArrayList<DailyUse> arrayList7 = phrases;
        Intrinsics.checkNotNull(arrayList7);
        String string6 = getString(R.string.apologize);
        arrayList7.add(new DailyUse(string6, getString(R.string.b8), 7, 1));
        ArrayList<DailyUse> arrayList8 = phrases;
        Intrinsics.checkNotNull(arrayList8);
        String string7 = getString(R.string.apologize);
        arrayList8.add(new DailyUse(string7, getString(R.string.b9), 8, 1));
        ArrayList<DailyUse> arrayList9 = phrases;
        Intrinsics.checkNotNull(arrayList9);
        String string8 = getString(R.string.apologize);
        arrayList9.add(new DailyUse(string8, getString(R.string.b10), 9, 1));
        ArrayList<DailyUse> arrayList10 = phrases;
        Intrinsics.checkNotNull(arrayList10);
        String string9 = getString(R.string.apologize);
        arrayList10.add(new DailyUse(string9, getString(R.string.b11), 10, 1));
        ArrayList<DailyUse> arrayList11 = phrases;
        Intrinsics.checkNotNull(arrayList11);
        String string10 = getString(R.string.apologize);
        arrayList11.add(new DailyUse(string10, getString(R.string.b12), 11, 1));
        ArrayList<DailyUse> arrayList13 = phrases;
        Intrinsics.checkNotNull(arrayList13);
        String string11 = getString(R.string.appointment);
        // Header for group 2 with index 12, right after group 1's last index 11. No index is
        // skipped between groups, only inside them.
        arrayList13.add(new DailyUse(string11, 12, 2));
        ArrayList<DailyUse> arrayList14 = phrases;
        Intrinsics.checkNotNull(arrayList14);
        String string12 = getString(R.string.appointment);
        arrayList14.add(new DailyUse(string12, getString(R.string.z2), 13, 2));
        ArrayList<DailyUse> arrayList15 = phrases;
        Intrinsics.checkNotNull(arrayList15);
        String string13 = getString(R.string.appointment);
        arrayList15.add(new DailyUse(string13, getString(R.string.z3), 14, 2));
        // Same call as for group 1, now with group number 2, again placed after the entries with
        // indices 13 and 14.
        WordListHelper.addWord(phrases, "@@@", 2);
        ArrayList<DailyUse> arrayList16 = phrases;
        Intrinsics.checkNotNull(arrayList16);
        String string14 = getString(R.string.appointment);
        arrayList16.add(new DailyUse(string14, getString(R.string.z4), 16, 2));
        ArrayList<DailyUse> arrayList17 = phrases;
        Intrinsics.checkNotNull(arrayList17);
        String string15 = getString(R.string.appointment);
        arrayList17.add(new DailyUse(string15, getString(R.string.z5), 17, 2));
        ArrayList<DailyUse> arrayList18 = phrases;
        Intrinsics.checkNotNull(arrayList18);
        String string16 = getString(R.string.appointment);
        arrayList18.add(new DailyUse(string16, getString(R.string.z6), 18, 2));
        ArrayList<DailyUse> arrayList19 = phrases;
        Intrinsics.checkNotNull(arrayList19);
        String string17 = getString(R.string.appointment);
        arrayList19.add(new DailyUse(string17, getString(R.string.z7), 19, 2));
        ArrayList<DailyUse> arrayList20 = phrases;
        Intrinsics.checkNotNull(arrayList20);
        String string18 = getString(R.string.appointment);
        arrayList20.add(new DailyUse(string18, getString(R.string.z9), 20, 2));
        ArrayList<DailyUse> arrayList21 = phrases;
        Intrinsics.checkNotNull(arrayList21);
        String string19 = getString(R.string.appointment);
        arrayList21.add(new DailyUse(string19, getString(R.string.z10), 21, 2));
        ArrayList<DailyUse> arrayList22 = phrases;
        Intrinsics.checkNotNull(arrayList22);
        String string20 = getString(R.string.appointment);
        arrayList22.add(new DailyUse(string20, getString(R.string.z11), 22, 2));
        ArrayList<DailyUse> arrayList23 = phrases;
        Intrinsics.checkNotNull(arrayList23);
        String string21 = getString(R.string.appointment);
        arrayList23.add(new DailyUse(string21, getString(R.string.z12), 23, 2));
        ArrayList<DailyUse> arrayList25 = phrases;
        Intrinsics.checkNotNull(arrayList25);
        String string22 = getString(R.string.ask);
        // Group 3 header at index 24, that is 12 times 2, following the pattern for group g.
        arrayList25.add(new DailyUse(string22, 24, 3));
        ArrayList<DailyUse> arrayList26 = phrases;
        Intrinsics.checkNotNull(arrayList26);
        String string23 = getString(R.string.ask);
        arrayList26.add(new DailyUse(string23, getString(R.string.a2), 25, 3));
        ArrayList<DailyUse> arrayList27 = phrases;
        Intrinsics.checkNotNull(arrayList27);
        String string24 = getString(R.string.ask);
        arrayList27.add(new DailyUse(string24, getString(R.string.a3), 26, 3));
        // Group 3 skips index 27 here, since the entries jump from 26 to 28.
        WordListHelper.addWord(phrases, "@@@", 3);
        ArrayList<DailyUse> arrayList28 = phrases;
        Intrinsics.checkNotNull(arrayList28);
        String string25 = getString(R.string.ask);
        arrayList28.add(new DailyUse(string25, getString(R.string.a4), 28, 3));
        ArrayList<DailyUse> arrayList29 = phrases;
        Intrinsics.checkNotNull(arrayList29);
        String string26 = getString(R.string.ask);
        arrayList29.add(new DailyUse(string26, getString(R.string.a5), 29, 3));
        ArrayList<DailyUse> arrayList30 = phrases;
        Intrinsics.checkNotNull(arrayList30);
        String string27 = getString(R.string.ask);
        arrayList30.add(new DailyUse(string27, getString(R.string.a6), 30, 3));
        ArrayList<DailyUse> arrayList31 = phrases;
        Intrinsics.checkNotNull(arrayList31);
        String string28 = getString(R.string.ask);
        arrayList31.add(new DailyUse(string28, getString(R.string.a7), 31, 3));
        ArrayList<DailyUse> arrayList32 = phrases;
        Intrinsics.checkNotNull(arrayList32);
        String string29 = getString(R.string.ask);
        arrayList32.add(new DailyUse(string29, getString(R.string.a8), 32, 3));
        ArrayList<DailyUse> arrayList33 = phrases;
        Intrinsics.checkNotNull(arrayList33);
        String string30 = getString(R.string.ask);
        arrayList33.add(new DailyUse(string30, getString(R.string.a9), 33, 3));
        ArrayList<DailyUse> arrayList34 = phrases;
        Intrinsics.checkNotNull(arrayList34);
        String string31 = getString(R.string.ask);
        arrayList34.add(new DailyUse(string31, getString(R.string.a10), 34, 3));
        ArrayList<DailyUse> arrayList35 = phrases;
        Intrinsics.checkNotNull(arrayList35);
        String string32 = getString(R.string.ask);
        arrayList35.add(new DailyUse(string32, getString(R.string.a11), 35, 3));
        ArrayList<DailyUse> arrayList37 = phrases;
        Intrinsics.checkNotNull(arrayList37);
        String string33 = getString(R.string.banking);
        // Group 4 worked through: header at 36, phrases at 37 and 38, addWord, then phrases at 40
        // to 47. Index 39 is the one skipped.
        arrayList37.add(new DailyUse(string33, 36, 4));
        ArrayList<DailyUse> arrayList38 = phrases;
        Intrinsics.checkNotNull(arrayList38);
        String string34 = getString(R.string.banking);
        arrayList38.add(new DailyUse(string34, getString(R.string.m2), 37, 4));
        ArrayList<DailyUse> arrayList39 = phrases;
        Intrinsics.checkNotNull(arrayList39);
        String string35 = getString(R.string.banking);
        arrayList39.add(new DailyUse(string35, getString(R.string.m3), 38, 4));
        // The group number 4 passed here matches the last constructor argument of every group 4
        // entry around it.
        WordListHelper.addWord(phrases, "@@@", 4);
        ArrayList<DailyUse> arrayList40 = phrases;
        Intrinsics.checkNotNull(arrayList40);
        String string36 = getString(R.string.banking);
        arrayList40.add(new DailyUse(string36, getString(R.string.m4), 40, 4));
        ArrayList<DailyUse> arrayList41 = phrases;
        Intrinsics.checkNotNull(arrayList41);
        String string37 = getString(R.string.banking);
        arrayList41.add(new DailyUse(string37, getString(R.string.m5), 41, 4));
        ArrayList<DailyUse> arrayList42 = phrases;
        Intrinsics.checkNotNull(arrayList42);
        String string38 = getString(R.string.banking);
        arrayList42.add(new DailyUse(string38, getString(R.string.m6), 42, 4));
        ArrayList<DailyUse> arrayList43 = phrases;
        Intrinsics.checkNotNull(arrayList43);
        String string39 = getString(R.string.banking);
        arrayList43.add(new DailyUse(string39, getString(R.string.m7), 43, 4));
        ArrayList<DailyUse> arrayList44 = phrases;
        Intrinsics.checkNotNull(arrayList44);
        String string40 = getString(R.string.banking);
        arrayList44.add(new DailyUse(string40, getString(R.string.m8), 44, 4));
        ArrayList<DailyUse> arrayList45 = phrases;
        Intrinsics.checkNotNull(arrayList45);
        String string41 = getString(R.string.banking);
        arrayList45.add(new DailyUse(string41, getString(R.string.m9), 45, 4));
        ArrayList<DailyUse> arrayList46 = phrases;
        Intrinsics.checkNotNull(arrayList46);
        String string42 = getString(R.string.banking);
        arrayList46.add(new DailyUse(string42, getString(R.string.m10), 46, 4));
        ArrayList<DailyUse> arrayList47 = phrases;
        Intrinsics.checkNotNull(arrayList47);
        String string43 = getString(R.string.banking);
        arrayList47.add(new DailyUse(string43, getString(R.string.m11), 47, 4));
        ArrayList<DailyUse> arrayList49 = phrases;
        Intrinsics.checkNotNull(arrayList49);
        String string44 = getString(R.string.business);
        // Group 5 header at index 48, one past group 4's last index 47.
        arrayList49.add(new DailyUse(string44, 48, 5));
        ArrayList<DailyUse> arrayList50 = phrases;
        Intrinsics.checkNotNull(arrayList50);
        String string45 = getString(R.string.business);
        arrayList50.add(new DailyUse(string45, getString(R.string.s2), 49, 5));
        ArrayList<DailyUse> arrayList51 = phrases;
        Intrinsics.checkNotNull(arrayList51);
        String string46 = getString(R.string.business);
        arrayList51.add(new DailyUse(string46, getString(R.string.s3), 50, 5));
        // Group 5 skips index 51 here.
        WordListHelper.addWord(phrases, "@@@", 5);
        ArrayList<DailyUse> arrayList52 = phrases;
        Intrinsics.checkNotNull(arrayList52);
        String string47 = getString(R.string.business);
        arrayList52.add(new DailyUse(string47, getString(R.string.s4), 52, 5));
        ArrayList<DailyUse> arrayList53 = phrases;
        Intrinsics.checkNotNull(arrayList53);
        String string48 = getString(R.string.business);
        arrayList53.add(new DailyUse(string48, getString(R.string.s5), 53, 5));
        ArrayList<DailyUse> arrayList54 = phrases;
        Intrinsics.checkNotNull(arrayList54);
        String string49 = getString(R.string.business);
        arrayList54.add(new DailyUse(string49, getString(R.string.s6), 54, 5));
        ArrayList<DailyUse> arrayList55 = phrases;
        Intrinsics.checkNotNull(arrayList55);
        String string50 = getString(R.string.business);
        arrayList55.add(new DailyUse(string50, getString(R.string.s7), 55, 5));
        ArrayList<DailyUse> arrayList56 = phrases;
        Intrinsics.checkNotNull(arrayList56);
        String string51 = getString(R.string.business);
        arrayList56.add(new DailyUse(string51, getString(R.string.s8), 56, 5));
        ArrayList<DailyUse> arrayList57 = phrases;
        Intrinsics.checkNotNull(arrayList57);
        String string52 = getString(R.string.business);
        arrayList57.add(new DailyUse(string52, getString(R.string.s9), 57, 5));
        ArrayList<DailyUse> arrayList58 = phrases;
        Intrinsics.checkNotNull(arrayList58);
        String string53 = getString(R.string.business);
        arrayList58.add(new DailyUse(string53, getString(R.string.s10), 58, 5));
        ArrayList<DailyUse> arrayList59 = phrases;
        Intrinsics.checkNotNull(arrayList59);
        String string54 = getString(R.string.business);
        arrayList59.add(new DailyUse(string54, getString(R.string.s11), 59, 5));
        ArrayList<DailyUse> arrayList61 = phrases;
        Intrinsics.checkNotNull(arrayList61);
        String string55 = getString(R.string.customr_service);
        // Group 6 header at index 60. Every entry in this group reads the same title resource, so
        // all of them carry equal title text.
        arrayList61.add(new DailyUse(string55, 60, 6));
        ArrayList<DailyUse> arrayList62 = phrases;
        Intrinsics.checkNotNull(arrayList62);
        String string56 = getString(R.string.customr_service);
        arrayList62.add(new DailyUse(string56, getString(R.string.cv2), 61, 6));
        ArrayList<DailyUse> arrayList63 = phrases;
        Intrinsics.checkNotNull(arrayList63);
        String string57 = getString(R.string.customr_service);
        arrayList63.add(new DailyUse(string57, getString(R.string.cv3), 62, 6));
        // Group 6 skips index 63 here.
        WordListHelper.addWord(phrases, "@@@", 6);
        ArrayList<DailyUse> arrayList64 = phrases;
        Intrinsics.checkNotNull(arrayList64);
        String string58 = getString(R.string.customr_service);
        arrayList64.add(new DailyUse(string58, getString(R.string.cv4), 64, 6));
        ArrayList<DailyUse> arrayList65 = phrases;
        Intrinsics.checkNotNull(arrayList65);
        String string59 = getString(R.string.customr_service);
        arrayList65.add(new DailyUse(string59, getString(R.string.cv5), 65, 6));
        ArrayList<DailyUse> arrayList66 = phrases;
        Intrinsics.checkNotNull(arrayList66);
        String string60 = getString(R.string.customr_service);
        arrayList66.add(new DailyUse(string60, getString(R.string.cv6), 66, 6));
        ArrayList<DailyUse> arrayList67 = phrases;
        Intrinsics.checkNotNull(arrayList67);
        String string61 = getString(R.string.customr_service);
        arrayList67.add(new DailyUse(string61, getString(R.string.cv7), 67, 6));
        ArrayList<DailyUse> arrayList68 = phrases;
        Intrinsics.checkNotNull(arrayList68);
        String string62 = getString(R.string.customr_service);
        arrayList68.add(new DailyUse(string62, getString(R.string.cv8), 68, 6));
        ArrayList<DailyUse> arrayList69 = phrases;
        Intrinsics.checkNotNull(arrayList69);
        String string63 = getString(R.string.customr_service);
        arrayList69.add(new DailyUse(string63, getString(R.string.cv9), 69, 6));
        ArrayList<DailyUse> arrayList70 = phrases;
        Intrinsics.checkNotNull(arrayList70);
        String string64 = getString(R.string.customr_service);
        arrayList70.add(new DailyUse(string64, getString(R.string.cv10), 70, 6));
        ArrayList<DailyUse> arrayList71 = phrases;
        Intrinsics.checkNotNull(arrayList71);
        String string65 = getString(R.string.customr_service);
        arrayList71.add(new DailyUse(string65, getString(R.string.cv11), 71, 6));
        ArrayList<DailyUse> arrayList73 = phrases;
        Intrinsics.checkNotNull(arrayList73);
        String string66 = getString(R.string.cv);
        // Group 7 header at index 72.
        arrayList73.add(new DailyUse(string66, 72, 7));
        ArrayList<DailyUse> arrayList74 = phrases;
        Intrinsics.checkNotNull(arrayList74);
        String string67 = getString(R.string.cv);
        arrayList74.add(new DailyUse(string67, getString(R.string.e2), 73, 7));
        ArrayList<DailyUse> arrayList75 = phrases;
        Intrinsics.checkNotNull(arrayList75);
        String string68 = getString(R.string.cv);
        arrayList75.add(new DailyUse(string68, getString(R.string.e3), 74, 7));
        // Group 7 skips index 75 here.
        WordListHelper.addWord(phrases, "@@@", 7);
        ArrayList<DailyUse> arrayList76 = phrases;
        Intrinsics.checkNotNull(arrayList76);
        String string69 = getString(R.string.cv);
        arrayList76.add(new DailyUse(string69, getString(R.string.e4), 76, 7));
        ArrayList<DailyUse> arrayList77 = phrases;
        Intrinsics.checkNotNull(arrayList77);
        String string70 = getString(R.string.cv);
        arrayList77.add(new DailyUse(string70, getString(R.string.e5), 77, 7));
        ArrayList<DailyUse> arrayList78 = phrases;
        Intrinsics.checkNotNull(arrayList78);
        String string71 = getString(R.string.cv);
        arrayList78.add(new DailyUse(string71, getString(R.string.e6), 78, 7));
        ArrayList<DailyUse> arrayList79 = phrases;
        Intrinsics.checkNotNull(arrayList79);
        String string72 = getString(R.string.cv);
        arrayList79.add(new DailyUse(string72, getString(R.string.e7), 79, 7));
        ArrayList<DailyUse> arrayList80 = phrases;
        Intrinsics.checkNotNull(arrayList80);
        String string73 = getString(R.string.cv);
        arrayList80.add(new DailyUse(string73, getString(R.string.e8), 80, 7));
        ArrayList<DailyUse> arrayList81 = phrases;
        Intrinsics.checkNotNull(arrayList81);
        String string74 = getString(R.string.cv);
        arrayList81.add(new DailyUse(string74, getString(R.string.e9), 81, 7));
        ArrayList<DailyUse> arrayList82 = phrases;
        Intrinsics.checkNotNull(arrayList82);
        String string75 = getString(R.string.cv);
        arrayList82.add(new DailyUse(string75, getString(R.string.e10), 82, 7));
        ArrayList<DailyUse> arrayList83 = phrases;
        Intrinsics.checkNotNull(arrayList83);
        String string76 = getString(R.string.cv);
        arrayList83.add(new DailyUse(string76, getString(R.string.e11), 83, 7));
        ArrayList<DailyUse> arrayList85 = phrases;
        Intrinsics.checkNotNull(arrayList85);
        String string77 = getString(R.string.graphs);
        // Group 8 header at index 84. Its phrases follow the same index pattern as the other
        // groups, whatever their resource names.
        arrayList85.add(new DailyUse(string77, 84, 8));
        ArrayList<DailyUse> arrayList86 = phrases;
        Intrinsics.checkNotNull(arrayList86);
        String string78 = getString(R.string.graphs);
        arrayList86.add(new DailyUse(string78, getString(R.string.p1), 85, 8));
        ArrayList<DailyUse> arrayList87 = phrases;
        Intrinsics.checkNotNull(arrayList87);
        String string79 = getString(R.string.graphs);
        arrayList87.add(new DailyUse(string79, getString(R.string.p2), 86, 8));
        // Group 8 skips index 87 here.
        WordListHelper.addWord(phrases, "@@@", 8);
        ArrayList<DailyUse> arrayList88 = phrases;
        Intrinsics.checkNotNull(arrayList88);
        String string80 = getString(R.string.graphs);
        arrayList88.add(new DailyUse(string80, getString(R.string.p3), 88, 8));
        ArrayList<DailyUse> arrayList89 = phrases;
        Intrinsics.checkNotNull(arrayList89);
        String string81 = getString(R.string.graphs);
        arrayList89.add(new DailyUse(string81, getString(R.string.p4), 89, 8));
        ArrayList<DailyUse> arrayList90 = phrases;
        Intrinsics.checkNotNull(arrayList90);
        String string82 = getString(R.string.graphs);
        arrayList90.add(new DailyUse(string82, getString(R.string.p5), 90, 8));
        ArrayList<DailyUse> arrayList91 = phrases;
        Intrinsics.checkNotNull(arrayList91);
        String string83 = getString(R.string.graphs);
        arrayList91.add(new DailyUse(string83, getString(R.string.p6), 91, 8));
        ArrayList<DailyUse> arrayList92 = phrases;
        Intrinsics.checkNotNull(arrayList92);
        String string84 = getString(R.string.graphs);
        arrayList92.add(new DailyUse(string84, getString(R.string.p7), 92, 8));
        ArrayList<DailyUse> arrayList93 = phrases;
        Intrinsics.checkNotNull(arrayList93);
        String string85 = getString(R.string.graphs);
        arrayList93.add(new DailyUse(string85, getString(R.string.p8), 93, 8));
        ArrayList<DailyUse> arrayList94 = phrases;
        Intrinsics.checkNotNull(arrayList94);
        String string86 = getString(R.string.graphs);
        arrayList94.add(new DailyUse(string86, getString(R.string.p9), 94, 8));
        ArrayList<DailyUse> arrayList95 = phrases;
        Intrinsics.checkNotNull(arrayList95);
        String string87 = getString(R.string.graphs);
        arrayList95.add(new DailyUse(string87, getString(R.string.p10), 95, 8));
        ArrayList<DailyUse> arrayList97 = phrases;
        Intrinsics.checkNotNull(arrayList97);
        String string88 = getString(R.string.reservation);
        // Group 9 header at index 96.
        arrayList97.add(new DailyUse(string88, 96, 9));
        ArrayList<DailyUse> arrayList98 = phrases;
        Intrinsics.checkNotNull(arrayList98);
        String string89 = getString(R.string.reservation);
        arrayList98.add(new DailyUse(string89, getString(R.string.f2), 97, 9));
        ArrayList<DailyUse> arrayList99 = phrases;
        Intrinsics.checkNotNull(arrayList99);
        String string90 = getString(R.string.reservation);
        arrayList99.add(new DailyUse(string90, getString(R.string.f3), 98, 9));
        // Group 9 skips index 99 here.
        WordListHelper.addWord(phrases, "@@@", 9);
        ArrayList<DailyUse> arrayList100 = phrases;
        Intrinsics.checkNotNull(arrayList100);
        String string91 = getString(R.string.reservation);
        arrayList100.add(new DailyUse(string91, getString(R.string.f4), 100, 9));
        ArrayList<DailyUse> arrayList101 = phrases;
        Intrinsics.checkNotNull(arrayList101);
        String string92 = getString(R.string.reservation);
        arrayList101.add(new DailyUse(string92, getString(R.string.f5), 101, 9));
        ArrayList<DailyUse> arrayList102 = phrases;
        Intrinsics.checkNotNull(arrayList102);
        String string93 = getString(R.string.reservation);
        arrayList102.add(new DailyUse(string93, getString(R.string.f6), 102, 9));
        ArrayList<DailyUse> arrayList103 = phrases;
        Intrinsics.checkNotNull(arrayList103);
        String string94 = getString(R.string.reservation);
        arrayList103.add(new DailyUse(string94, getString(R.string.f7), 103, 9));
        ArrayList<DailyUse> arrayList104 = phrases;
        Intrinsics.checkNotNull(arrayList104);
        String string95 = getString(R.string.reservation);
        arrayList104.add(new DailyUse(string95, getString(R.string.f8), 104, 9));
        ArrayList<DailyUse> arrayList105 = phrases;
        Intrinsics.checkNotNull(arrayList105);
        String string96 = getString(R.string.reservation);
        arrayList105.add(new DailyUse(string96, getString(R.string.f9), 105, 9));
        ArrayList<DailyUse> arrayList106 = phrases;
        Intrinsics.checkNotNull(arrayList106);
        String string97 = getString(R.string.reservation);
        arrayList106.add(new DailyUse(string97, getString(R.string.f10), 106, 9));
        ArrayList<DailyUse> arrayList107 = phrases;
        Intrinsics.checkNotNull(arrayList107);
        String string98 = getString(R.string.reservation);
        arrayList107.add(new DailyUse(string98, getString(R.string.cv19), 107, 9));
        ArrayList<DailyUse> arrayList109 = phrases;
        Intrinsics.checkNotNull(arrayList109);
        String string99 = getString(R.string.invitation);
        // Group 10 header at index 108, the last group. Its group number 10 is also the highest
        // value passed to addWord.
        arrayList109.add(new DailyUse(string99, 108, 10));
        ArrayList<DailyUse> arrayList110 = phrases;
        Intrinsics.checkNotNull(arrayList110);
        String string100 = getString(R.string.invitation);
        arrayList110.add(new DailyUse(string100, getString(R.string.d2), 109, 10));
        ArrayList<DailyUse> arrayList111 = phrases;
        Intrinsics.checkNotNull(arrayList111);
        String string101 = getString(R.string.invitation);
        arrayList111.add(new DailyUse(string101, getString(R.string.d3), 110, 10));
        // Group 10 skips index 111 here.
        WordListHelper.addWord(phrases, "@@@", 10);
        ArrayList<DailyUse> arrayList112 = phrases;
        Intrinsics.checkNotNull(arrayList112);
        String string102 = getString(R.string.invitation);
        arrayList112.add(new DailyUse(string102, getString(R.string.d4), 112, 10));
        ArrayList<DailyUse> arrayList113 = phrases;
        Intrinsics.checkNotNull(arrayList113);
        String string103 = getString(R.string.invitation);
        arrayList113.add(new DailyUse(string103, getString(R.string.d5), 113, 10));
        ArrayList<DailyUse> arrayList114 = phrases;
        Intrinsics.checkNotNull(arrayList114);
        String string104 = getString(R.string.invitation);
        arrayList114.add(new DailyUse(string104, getString(R.string.d6), 114, 10));
        ArrayList<DailyUse> arrayList115 = phrases;
        Intrinsics.checkNotNull(arrayList115);
        String string105 = getString(R.string.invitation);
        arrayList115.add(new DailyUse(string105, getString(R.string.d7), 115, 10));
        ArrayList<DailyUse> arrayList116 = phrases;
        Intrinsics.checkNotNull(arrayList116);
        String string106 = getString(R.string.invitation);
        arrayList116.add(new DailyUse(string106, getString(R.string.d8), 116, 10));
        ArrayList<DailyUse> arrayList117 = phrases;
        Intrinsics.checkNotNull(arrayList117);
        String string107 = getString(R.string.invitation);
        arrayList117.add(new DailyUse(string107, getString(R.string.d9), 117, 10));
        ArrayList<DailyUse> arrayList118 = phrases;
        Intrinsics.checkNotNull(arrayList118);
        String string108 = getString(R.string.invitation);
        arrayList118.add(new DailyUse(string108, getString(R.string.d10), 118, 10));
        ArrayList<DailyUse> arrayList119 = phrases;
        Intrinsics.checkNotNull(arrayList119);
        String string109 = getString(R.string.invitation);
        // Last entry, with index 119, the highest in the list. Every index from 0 to 119 is used
        // except the ten skipped ones: 3, 15, 27 and so on up to 111.
        arrayList119.add(new DailyUse(string109, getString(R.string.d11), 119, 10));
        // The list was filled just above with 110 entries, eleven per group, plus whatever
        // addWord puts in. So this branch always runs, and the adapter is always created once
        // onViewCreated completes.
        if (phrases != null) {
            Intrinsics.checkNotNull(phrases);
            if (phrases.size() > 0) {
                // Reads the binding set by onCreateView. checkNotNull throws if this method runs
                // without it.
                FragmentDailyUsesPhrasesBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // A LinearLayoutManager with its default vertical orientation, built with the
                // activity field as its context.
                binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
                FragmentActivity activity2 = activity;
                // Throws here if the activity field is still null, before any adapter is created.
                Intrinsics.checkNotNull(activity2);
                ArrayList<DailyUse> arrayList120 = phrases;
                Intrinsics.checkNotNull(arrayList120);
                PrefsStore prefsStore = helper;
                Intrinsics.checkNotNull(prefsStore);
                // Built with the activity, the phrase list and the PrefsStore, in that order.
                // Storing it in the field is what makes onPause, onResume and refreshAdapter start
                // acting.
                adapter = new TranslationAdapter(activity2, arrayList120, prefsStore);
                // Attached after the layout manager is set, so the RecyclerView has both before it
                // next lays out.
                binding.recycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the inflater is null, before any inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_daily_uses_phrases, container, false);
        int i = R.id.daily_uses_recycler;
        // Looks up the RecyclerView by id among the inflated view's children. A null result means
        // the layout has no view with that id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            // The root is cast to RelativeLayout, so the layout's top element must be a
            // RelativeLayout or this line throws ClassCastException.
            FragmentDailyUsesPhrasesBinding fragmentDailyUsesPhrasesBinding = new FragmentDailyUsesPhrasesBinding((RelativeLayout) inflate, recyclerView);
            // Stored before returning, so onViewCreated, which runs next, can reach the recycler
            // through it.
            binding = fragmentDailyUsesPhrasesBinding;
            Intrinsics.checkNotNull(fragmentDailyUsesPhrasesBinding);
            return fragmentDailyUsesPhrasesBinding.root;
        }
        // Reached only when the id is missing. The message names the resource, and the exception
        // stops the fragment from creating its view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
