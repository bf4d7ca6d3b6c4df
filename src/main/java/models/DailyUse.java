/*
 * Holds one row of the daily-use list. All three constructors chain to the header form, so each
 * one sets title, usageCount and categoryId; only the phrase form also sets text.
 */
package models;

/**
 * One row of the daily-use phrase list: a group header, a phrase of that group, or an "@@@" slot.
 * Rows of one group share categoryId, so expanding or collapsing acts on the whole group.
 */
public class DailyUse {
    public String title;
    public String text;
    public int usageCount;
    public int categoryId;
    /** The group of this row is open. */
    public boolean expanded;
    /** This phrase is the one picked, so its translate panel shows. */
    public boolean selected;

    /** Group header. */
    public DailyUse(String title, int usageCount, int categoryId) {
        this.title = title;
        this.usageCount = usageCount;
        this.categoryId = categoryId;
    }

    /** Phrase of a group. */
    public DailyUse(String title, String text, int usageCount, int categoryId) {
        this(title, usageCount, categoryId);
        this.text = text;
    }

    /** Marker row such as "@@@", placed in a group. */
    public DailyUse(String title, int categoryId) {
        // Marker rows get usageCount 0 and, like headers, a null text.
        this(title, 0, categoryId);
    }
}
