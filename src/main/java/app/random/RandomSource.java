/*
 * Abstract source of random ints. Its static initializer creates defaultSource and then asks
 * RandomFactory.platform for platformSource. DefaultRandom forwards each nextInt call to
 * platformSource, so it only works after class initialization has finished.
 */
package app.random;

import java.io.Serializable;

import app.internal.ConstructorMarker;
import app.platform.RandomFactory;

public abstract class RandomSource {
    public static final DefaultRandom defaultSource;
    public static final RandomSource platformSource;

    public static final class DefaultRandom extends RandomSource implements Serializable {

        public DefaultRandom(ConstructorMarker constructorMarker) {
        }

        @Override
        public int nextInt() {
            return platformSource.nextInt();
        }
    }

    public RandomSource() {
    }

    public abstract int nextInt();

    static {
        defaultSource = new DefaultRandom(null);
        platformSource = RandomFactory.platform.defaultRandom();
    }
}
