/*
 * Short behavioural checks on small helpers: list filtering and mapping, a 0-to-4 range check, a
 * one-value iterator, a UTF-16 checksum and a read-only list view. It also covers an
 * uncaught-exception handler and two helpers that post tasks. Posting is captured by passing a
 * list's add method as the callback, so the posted Runnables collect in the list and the test runs
 * or inspects them itself.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

import tasks.DispatchTask;

public class SmallHelpersTest {

    @Test
    public void listMappersDropNullsAndEmptyLists() {
        ListedItem a = new ListedItem();
        ListedItem b = new ListedItem();
        List<ListedItem> input = Arrays.asList(a, null, b);
        // The filter returns a new list without the null and leaves the input as it was, still
        // with 3 entries.
        assertEquals(Arrays.asList(a, b), NonNullListFilter.FILTER.apply(input));
        assertEquals(3, input.size());

        // An empty list maps to null, and a non-empty one is wrapped in an OptionalList that holds
        // that very list instance.
        assertNull(NonEmptyListMapper.INSTANCE.apply(new ArrayList<>()));
        ArrayList<Object> items = new ArrayList<>(Collections.singletonList("x"));
        assertSame(items, ((OptionalList) NonEmptyListMapper.INSTANCE.apply(items)).items);
    }

    @Test
    public void rangeValidatorAcceptsZeroToFour() {
        assertFalse(SmallIntRangeValidator.INSTANCE.isValidCode(-1));
        assertTrue(SmallIntRangeValidator.INSTANCE.isValidCode(0));
        assertTrue(SmallIntRangeValidator.INSTANCE.isValidCode(4));
        assertFalse(SmallIntRangeValidator.INSTANCE.isValidCode(5));
    }

    @Test
    public void singleItemIteratorYieldsOneValue() {
        SingleItemIterator iterator = new SingleItemIterator("only");
        assertEquals("only", iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void utf16ChecksumFoldsTheBigEndianBytes() {
        TextRunMeasurer measurer = new TextRunMeasurer();
        // In big-endian UTF-16, "AB" is the bytes 00 41 00 42, and folding them in order gives
        // 0x00410042. The empty string folds to 0.
        assertEquals(0x00410042, measurer.utf16Checksum("AB"));
        assertEquals(0, measurer.utf16Checksum(""));
    }

    @Test
    public void readOnlyListViewShowsTheWrappedListAndRefusesAdds() {
        MixedStringArrayList wrapped = new MixedStringArrayList();
        ReadOnlyListView view = new ReadOnlyListView(wrapped);
        wrapped.add("a");
        wrapped.add(new ByteSequence("b".getBytes(StandardCharsets.UTF_8)));
        // The view reads through to the wrapped list, so entries added after the view was made
        // show up. The ByteSequence entry reads back as the string "b".
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(view));
        assertThrows(UnsupportedOperationException.class, () -> view.add(new ByteSequence(new byte[0])));
    }

    @Test
    public void exceptionHandlerChainsEvenWhenTheReporterFails() {
        List<Throwable> chained = new ArrayList<>();
        com.google.android.gms.internal.ads.b1_2 failing = new com.google.android.gms.internal.ads.b1_2() {
            @Override
            public void e(Thread thread, Throwable th) {
                throw new IllegalStateException("reporter down");
            }
        };
        RuntimeException error = new RuntimeException("boom");
        // The reporter throws, yet the original error still reaches the chained handler exactly
        // once.
        new ExceptionReportingHandler(failing, (thread, th) -> chained.add(th)).uncaughtException(Thread.currentThread(), error);
        assertEquals(Collections.singletonList(error), chained);
    }

    @Test
    public void deferredTaskRepostsItselfThenDeliversToThePreviousIndex() {
        int[] delivered = new int[2];
        com.google.android.gms.internal.ads.f2_2 target = new com.google.android.gms.internal.ads.f2_2() {
            @Override
            public void a(int index, int value) {
                delivered[0] = index;
                delivered[1] = value;
            }
        };
        List<Runnable> posted = new ArrayList<>();
        target.q = posted::add;
        // Running the task only posts one Runnable. Delivery happens when that Runnable runs, and
        // a() then receives index 2 for the 3 given, with the value 7 unchanged.
        new DeferredTask(target, 3, 7, 0).run();
        assertEquals(1, posted.size());
        posted.get(0).run();
        assertArrayEquals(new int[] {2, 7}, delivered);
    }

    @Test
    public void batchDispatcherPostsOneTaskPerItem() {
        List<Runnable> posted = new ArrayList<>();
        BatchDispatcher dispatcher = new BatchDispatcher(posted::add, null);
        dispatcher.dispatchAll(Arrays.asList("x", "y"));
        assertEquals(2, posted.size());
        // Tasks are posted in list order, so the second one is the DispatchTask for "y".
        assertEquals("y", ((DispatchTask) posted.get(1)).item);
    }
}
