// Stand-in for the PDF library's Dictionary (not served by any registry).
package pdf;

import java.util.HashMap;
import java.util.Map;

public class Dictionary {
    public final Map<Name, ArrayObject> arrays = new HashMap<>();

    public ArrayObject getArray(Name key) {
        return arrays.get(key);
    }
}
