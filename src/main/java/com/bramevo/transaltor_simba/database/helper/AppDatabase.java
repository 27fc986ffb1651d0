package com.bramevo.transaltor_simba.database.helper;

import c.v.f_2;

import app.history.dao.HistoryDao;

import com.bramevo.transaltor_simba.App;

public abstract class AppDatabase extends f_2 {

    public static AppDatabase instance;

    public abstract HistoryDao historyDao();

    /**
     * Built on first use from App.instance, so App.onCreate must have run before this is called.
     * Later calls return the same object.
     */
    public static AppDatabase getInstance() {

        if (instance==null) {

            f_2.a builder = c.o.a.g(App.instance,
                    AppDatabase.class, "TRANSLATOR.db");
            // allow queries on the main thread
            builder.h = true;
            // fall back to destructive migration
            builder.i = false;
            builder.j = true;
            instance = (AppDatabase) builder.b();
        }
        return instance;
    }

}
