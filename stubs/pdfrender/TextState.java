// Stand-in for the PDF library's TextState (not served by any registry).
package pdfrender;

import pdf.Font;

public class TextState {
    public Matrix textMatrix = new Matrix();
    public Font font;
    public float charSpacing;
    public float wordSpacing;
    public float fontSize;
    public float horizontalScaling = 1f;
    public float rise;
}
