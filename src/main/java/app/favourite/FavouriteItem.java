/*
 * Plain in-memory copy of a favourite, with public mutable fields set once by the constructor.
 */
package app.favourite;

/**
 * One stored favourite (a row of dbfavourites).
 */
public class FavouriteItem {
    public int id;
    public String text;
    /** Index into AppUtils.languageCodes of the language the text is spoken in. */
    public int languageIndex;
    public String fromLanguage;
    /** Index into AppUtils.flagIcons of the source language. */
    public int fromIndex;
    public String translatedText;
    public String toLanguage;
    /** Index into AppUtils.flagIcons of the target language. */
    public int toIndex;

    /**
     * The arguments come in this order: id, text, spoken-language index, source name, source flag
     * index, translation, target name, target flag index. The three int indexes sit near each
     * other and are easy to swap without a compile error.
     */
    public FavouriteItem(int id, String text, int languageIndex, String fromLanguage, int fromIndex,
                         String translatedText, String toLanguage, int toIndex) {
        this.id = id;
        this.text = text;
        this.languageIndex = languageIndex;
        this.fromLanguage = fromLanguage;
        this.fromIndex = fromIndex;
        this.translatedText = translatedText;
        this.toLanguage = toLanguage;
        this.toIndex = toIndex;
    }
}
