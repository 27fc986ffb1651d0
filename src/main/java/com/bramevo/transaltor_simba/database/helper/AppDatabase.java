/*
 * Provides the single Room database for history data, opened lazily against the application
 * context.
 */
package com.bramevo.transaltor_simba.database.helper;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.history.dao.HistoryDao;

import com.bramevo.transaltor_simba.App;

public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public abstract HistoryDao historyDao();

    /**
     * Not synchronized, and it depends on App.instance, so it must be called after App.onCreate.
     * Main-thread queries are allowed. A version change without a migration drops and recreates
     * the tables, losing stored history.
     */
    public static AppDatabase getInstance() {

        if (instance==null) {

            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(App.instance,
                    AppDatabase.class, "TRANSLATOR.db");
            // allow queries on the main thread
            builder.allowMainThreadQueries();
            // fall back to destructive migration
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

}
