/*
 * A plain holder that its one constructor fills. Renaming a field changes its JSON key, so chats
 * saved earlier would no longer fill it.
 */
package data;

/**
 * One conversation bubble. Saved chats are these fields as JSON (Gson), so the field names are the
 * stored format.
 */
public class ChatMessage {
    /** 1: spoken on the "from" side; 0: spoken on the "to" side. */
    public int type;
    public String sourceText;
    public String translatedText;
    /** Spinner position of the translation's language (used to speak it). */
    public int languageIndex;
    /** Spinner position of the spoken language. */
    public int otherLanguageIndex;

    /**
     * Argument order is type, source text, translation, then the translation's spinner position
     * before the spoken one's.
     */
    public ChatMessage(int type, String sourceText, String translatedText, int languageIndex, int otherLanguageIndex) {
        this.type = type;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.languageIndex = languageIndex;
        this.otherLanguageIndex = otherLanguageIndex;
    }
}
