// Stand-in under Room's shortened name for DatabaseConfiguration: a = the open-helper factory,
// b = context, c = database name.
package c.v;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class a {
    public final DatabaseConfiguration configuration;
    public final Factory a;
    public final Context b;
    public final String c;

    public a(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new Factory(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }

    /** SupportSQLiteOpenHelper.Factory; a = create. */
    public static class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public c.x.a.c_2 a(c.x.a.c_2.b_2 config) {
            return new c.x.a.c_2(factory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                    .name(config.name).callback(config.callback).noBackupDirectory(config.useNoBackupDirectory).build()));
        }
    }
}
