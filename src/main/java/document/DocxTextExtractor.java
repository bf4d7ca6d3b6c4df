/*
 * Walks a .docx body element tree depth first, appending run text, tabs and breaks to the shared
 * builder in document order and ending each paragraph with a new line. Matching is by local name,
 * so the w: prefix plays no part.
 */
package document;

import org.jdom2.Element;

/**
 * Collects the text of a .docx body (word/document.xml) into text: runs (w:t) in order, a tab for
 * w:tab, a new line for w:br and after each paragraph (w:p).
 */
public final class DocxTextExtractor {
    /**
     * appendText only appends, so text from earlier calls stays here until a caller clears or
     * replaces this builder.
     */
    public static StringBuilder text = new StringBuilder();

    public static void appendText(Element element) {
        String name = element.getName();
        if (name.equals("t")) {
            text.append(element.getText());
        } else if (name.equals("tab")) {
            text.append('\t');
        } else if (name.equals("br") || name.equals("cr")) {
            text.append('\n');
        }
        for (Element child : element.getChildren()) {
            appendText(child);
        }
        if (name.equals("p")) {
            text.append('\n');
        }
    }
}
