// Stand-in for the PDF library's Defaults (not served by any registry).
package pdf;

public final class Defaults {
    // Glyph space is 1/1000 of text space unless a font says otherwise.
    public static final double[] FONT_MATRIX = {0.001, 0, 0, 0.001, 0, 0};
}
