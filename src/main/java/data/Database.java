/*
 * Opens conversations.db through OpenHelper and keeps one Database per application context. Dao
 * maps a Conversation to the title, message_count and chat_json columns. Each insert, update or
 * delete re-reads the whole table and posts it to the conversations LiveData, so observers always
 * get the full list in id order. The nested tasks run these writes off the main thread.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import task.BaseAsyncTask;

/**
 * Saved conversations (table conversations in conversations.db). Every write through dao
 * refreshes dao.conversations, which the view models expose.
 */
public class Database {
    private static Database instance;
    private final Context context;
    public final Dao dao;

    private Database(Context context) {
        // getInstance always passes the application context, so no activity is held here.
        this.context = context;
        this.dao = new Dao(new OpenHelper(context));
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a Database.
     */
    public static synchronized Database getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by reference: a different application context object replaces the instance, and
        // with it its Dao and helper.
        if (instance == null || instance.context != app) {
            instance = new Database(app);
        }
        return instance;
    }

    public static class Dao {
        private final SQLiteOpenHelper helper;
        /**
         * Holds no value until refresh first runs, so observers get nothing before the first write
         * or refresh.
         */
        public final MutableLiveData<List<Conversation>> conversations = new MutableLiveData<>();

        Dao(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        /**
         * id is left out, so inserts let SQLite assign it and updates never change it.
         */
        private static ContentValues values(Conversation conversation) {
            ContentValues values = new ContentValues();
            values.put("title", conversation.title);
            values.put("message_count", conversation.messageCount);
            values.put("chat_json", conversation.chatJson);
            return values;
        }

        public void insert(Conversation conversation) {
            helper.getWritableDatabase().insert("conversations", null, values(conversation));
            refresh();
        }

        public void update(Conversation conversation) {
            // Matched by conversation.id; an id with no row changes nothing, yet the table is
            // still re-read and posted.
            helper.getWritableDatabase().update("conversations", values(conversation), "id = ?",
                    new String[]{String.valueOf(conversation.id)});
            refresh();
        }

        public void deleteAll() {
            // A null where clause deletes every row.
            helper.getWritableDatabase().delete("conversations", null, null);
            refresh();
        }

        public List<Conversation> getAll() {
            List<Conversation> list = new ArrayList<>();
            // Sorted by id, and AUTOINCREMENT ids only grow, so the list follows insertion order.
            Cursor cursor = helper.getReadableDatabase().query("conversations",
                    new String[]{"id", "title", "message_count", "chat_json"}, null, null, null, null, "id ASC");
            try {
                while (cursor.moveToNext()) {
                    Conversation conversation = new Conversation();
                    // The indexes follow the projection above: 0 id, 1 title, 2 message_count, 3
                    // chat_json.
                    conversation.id = cursor.getInt(0);
                    conversation.title = cursor.getString(1);
                    conversation.messageCount = cursor.getString(2);
                    conversation.chatJson = cursor.getString(3);
                    list.add(conversation);
                }
            } finally {
                // Runs even if reading a row throws, so the cursor is always closed.
                cursor.close();
            }
            return list;
        }

        /** Posts the stored list to conversations; callable from any thread. */
        public void refresh() {
            // postValue rather than setValue, since the writes run on background threads. Several
            // posts before the main thread runs deliver only the last list.
            conversations.postValue(getAll());
        }
    }

    /** Inserts the given conversations off the main thread; then runs done, if given. */
    public static class InsertConversationTask extends BaseAsyncTask<Conversation, Void, Void> {
        private final Dao dao;
        private final Runnable done;

        public InsertConversationTask(Dao dao, Runnable done) {
            this.dao = dao;
            this.done = done;
        }

        @Override
        protected Void doInBackground(Conversation... conversations) {
            // Each insert refreshes on its own, so inserting three conversations reads the whole
            // table three times.
            for (Conversation conversation : conversations) {
                dao.insert(conversation);
            }
            // Runs on the background thread, after every insert and its refresh.
            if (done != null) {
                done.run();
            }
            return null;
        }
    }

    /** Updates the given conversations (matched by id) off the main thread; then runs done, if given. */
    public static class UpdateConversationTask extends BaseAsyncTask<Conversation, Void, Void> {
        private final Dao dao;
        private final Runnable done;

        public UpdateConversationTask(Dao dao, Runnable done) {
            this.dao = dao;
            this.done = done;
        }

        @Override
        protected Void doInBackground(Conversation... conversations) {
            // Same order as the insert task: each update is followed by a refresh, then done runs
            // on the background thread.
            for (Conversation conversation : conversations) {
                dao.update(conversation);
            }
            if (done != null) {
                done.run();
            }
            return null;
        }
    }

    /** Deletes every saved conversation on a thread of its own. */
    public static class ClearHistoryTask extends Thread {
        private final Dao dao;

        public ClearHistoryTask(Dao dao) {
            this.dao = dao;
        }

        @Override
        public void run() {
            // No completion callback here; observers learn of the clear only through the refresh
            // inside deleteAll.
            dao.deleteAll();
        }
    }

    static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            // Schema version 1 of conversations.db; onCreate runs only when the file does not
            // exist yet.
            super(context, "conversations.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps SQLite from reusing ids, even after deleteAll empties the table.
            db.execSQL("CREATE TABLE IF NOT EXISTS conversations (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "title TEXT, message_count TEXT, chat_json TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
