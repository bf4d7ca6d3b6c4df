// Stand-in for the bundled runtime's RandomFactory (not served by any registry).
package app.platform;

import app.random.RandomSource;
import app.random.StorageRandom;

public class RandomFactory {
    public static final RandomFactory platform = new RandomFactory();

    public RandomSource defaultRandom() {
        return new StorageRandom();
    }
}
