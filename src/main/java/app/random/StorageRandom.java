/*
 * Supplies the Random held in a RandomHolder.
 */
package app.random;

import java.util.Random;

import app.checks.Intrinsics;

public final class StorageRandom extends AbstractRandom {

    public final RandomHolder storage;

    public StorageRandom() {
        super();
        this.storage = new RandomHolder();
    }

    @Override
    public Random getRandom() {
        Object random = this.storage.get();
        // A null from storage fails here with the message "implStorage.get()".
        Intrinsics.checkNotNull(random, "implStorage.get()");
        return (Random) random;
    }
}
