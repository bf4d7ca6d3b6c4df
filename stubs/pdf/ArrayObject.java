// Stand-in for the PDF library's ArrayObject (not served by any registry).
package pdf;

import java.util.ArrayList;
import java.util.List;

public class ArrayObject {
    public final List<Num> items = new ArrayList<>();

    public ArrayObject(double... values) {
        for (double value : values) {
            items.add(new Num(value));
        }
    }

    public int size() {
        return items.size();
    }

    public Num getNumber(int i) {
        return items.get(i);
    }

    public static class Num {
        public final double value;

        public Num(double value) {
            this.value = value;
        }
    }
}
