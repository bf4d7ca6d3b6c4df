// Stand-in for the PDF library's UnicodeMap (not served by any registry).
package pdffont;

public class UnicodeMap {}
