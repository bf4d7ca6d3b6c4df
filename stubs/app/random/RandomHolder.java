// Stand-in for the bundled runtime's RandomHolder (not served by any registry).
package app.random;

import java.util.Random;

// One Random per thread.
public class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
