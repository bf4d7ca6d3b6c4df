// Stand-in for the PDF library's LineSegment (not served by any registry).
package geometry;

import pdfrender.Vector;

public class LineSegment {
    public final Vector start;
    public final Vector end;

    public LineSegment(Vector start, Vector end) {
        this.start = start;
        this.end = end;
    }
}
