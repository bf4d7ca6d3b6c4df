/*
 * In-memory copy of a history row. TranslationHistoryAdapter reads its texts, names, date and code
 * and toggles its active flag.
 */
package app.model;

/**
 * One stored translation (a row of dbstoring), in the table's column order.
 */
public class HistoryItem {
    /**
     * The database id; TranslationHistoryAdapter.delete removes the stored row by this value.
     */
    public int id;
    public String fromLang;
    public String fromText;
    public int fromImageCountry;
    public String fromNameCountry;
    public String fromCode;
    public String datetimeText;
    public String toLang;
    public String toText;
    public int toImageCountry;
    public String toNameCountry;
    /**
     * The language code handed to ResetTtsTask when the translation is spoken.
     */
    public String toCode;
    public int position;
    /** The translation of this row is being spoken. */
    public boolean active;

    /**
     * Takes every column except active, which starts false. The parameters follow the table order
     * with many adjacent Strings, so swapped arguments still compile.
     */
    public HistoryItem(int id, String fromLang, String fromText, int fromImageCountry, String fromNameCountry,
                       String fromCode, String datetimeText, String toLang, String toText, int toImageCountry,
                       String toNameCountry, String toCode, int position) {
        this.id = id;
        this.fromLang = fromLang;
        this.fromText = fromText;
        this.fromImageCountry = fromImageCountry;
        this.fromNameCountry = fromNameCountry;
        this.fromCode = fromCode;
        this.datetimeText = datetimeText;
        this.toLang = toLang;
        this.toText = toText;
        this.toImageCountry = toImageCountry;
        this.toNameCountry = toNameCountry;
        this.toCode = toCode;
        this.position = position;
    }
}
