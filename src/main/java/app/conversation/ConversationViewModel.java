/*
 * Gives screens the database's conversation LiveData and starts a first load when the view model
 * is created.
 */
package app.conversation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import data.Conversation;
import data.Database;

/**
 * Saved conversations for the conversation and history screens. conversations is refreshed after
 * every write through database.
 */
public class ConversationViewModel extends AndroidViewModel {
    public final Database database;
    public final LiveData<List<Conversation>> conversations;

    public ConversationViewModel(@NonNull Application application) {
        super(application);
        database = Database.getInstance(application);
        conversations = database.dao.conversations;
        // The initial refresh runs on a new thread so the constructor returns at once without
        // doing database work on the caller's thread; screens see its result only through
        // conversations.
        new Thread(database.dao::refresh).start();
    }
}
