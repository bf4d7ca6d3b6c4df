// Stand-in for the PDF library's Name (not served by any registry).
package pdf;

public class Name {
    public static final Name FONT_MATRIX = new Name("FontMatrix");
    public final String value;

    public Name(String value) {
        this.value = value;
    }
}
