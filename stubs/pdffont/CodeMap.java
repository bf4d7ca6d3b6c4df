// Stand-in for the PDF library's CodeMap (not served by any registry).
package pdffont;

import java.util.ArrayList;
import java.util.List;

// Byte-to-code tables: an entry with bit 0x8000 set continues in the table its low 15 bits name.
public class CodeMap {
    public final List<int[]> ranges = new ArrayList<>();
}
