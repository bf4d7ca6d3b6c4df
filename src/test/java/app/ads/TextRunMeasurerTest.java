package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import pdf.Font;
import pdf.PdfString;
import pdffont.CodeMap;
import pdfrender.Matrix;
import pdfrender.TextState;

public class TextRunMeasurerTest {

    private static TextState style(Font font) {
        TextState style = new TextState();
        style.font = font;
        style.fontSize = 10;
        style.charSpacing = 1;
        style.wordSpacing = 2;
        return style;
    }

    private static TextRunMeasurer measurer(String raw, TextState style, Matrix transform) {
        return new TextRunMeasurer(new PdfString(raw, 0), style, transform, Collections.emptyList());
    }

    @Test
    public void decodesMultiByteCodesThroughTheCodeMap() {
        Font font = new Font();
        font.codeMap = new CodeMap();
        int[] first = new int[256];
        int[] second = new int[256];
        first[0x41] = 5;
        // 0x01 continues in table 1, where 0x02 gives code 7.
        first[0x01] = 0x8000 | 1;
        second[0x02] = 7;
        font.codeMap.ranges.add(first);
        font.codeMap.ranges.add(second);
        font.glyphMap.table.unicodes.put(5, (int) 'A');
        font.glyphMap.table.unicodes.put(7, 0x1F600);
        TextRunMeasurer measurer = measurer("", style(font), new Matrix());
        assertEquals("A\uD83D\uDE00", measurer.decodeText(new PdfString("A\u0001\u0002", 0)));
    }

    @Test
    public void measuresWidthsWithSpacingAndScaling() {
        Font font = new Font();
        font.toUnicode.put((int) 'a', "a");
        font.widths.put((int) 'a', 500f);
        font.widths.put((int) ' ', 250f);
        TextState style = style(font);
        // (charSpacing 1 + 0.5 * fontSize 10) for "a", plus (1 + 0.25 * 10 + wordSpacing 2) for " ".
        assertEquals(11.5f, measurer("", style, new Matrix()).measureString("a "), 1e-5f);
        // Each "a" is split out, decoded and measured: 2 * (1 + 500 * 0.001 * 10).
        assertEquals(12f, measurer("aa", style, new Matrix()).getTotalWidth(), 1e-5f);
        assertEquals(6f, measurer("", style, new Matrix(3, 0, 0, 3, 0, 0)).computeAscent(2), 1e-5f);
    }
}
