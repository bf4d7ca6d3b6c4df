/*
 * Checks that defaultSource draws from the Random stored for the current thread in
 * platformSource's storage, so a stored Random(42) yields the same sequence as a fresh Random(42).
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Random;

import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void defaultSourceDrawsFromTheThreadsStoredRandom() {
        StorageRandom platform = (StorageRandom) RandomSource.platformSource;
        platform.storage.set(new Random(42));
        Random expected = new Random(42);
        assertEquals(expected.nextInt(), RandomSource.defaultSource.nextInt());
        assertEquals(expected.nextInt(), RandomSource.defaultSource.nextInt());

        platform.storage.set(null);
        // An empty slot fails with a NullPointerException that carries this exact message.
        NullPointerException e = assertThrows(NullPointerException.class, RandomSource.defaultSource::nextInt);
        assertEquals("implStorage.get() must not be null", e.getMessage());
        // Clears the thread's stored value so it does not leak into other tests.
        platform.storage.remove();
    }
}
