/*
 * Mirrors one row of the conversations table; id stays 0 until getAll reads it back.
 */
package data;

/**
 * A saved conversation: its title, the number of messages as text and the messages as JSON.
 */
public class Conversation {
    public int id;
    public String title;
    public String messageCount;
    public String chatJson;

    public Conversation() {
    }
}
