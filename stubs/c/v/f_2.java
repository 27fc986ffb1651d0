// Stand-in under Room's shortened name for RoomDatabase, as the first commit's generated
// AppDatabase_Impl, AppDatabase and the history code use it; hands on to room-runtime 2.6.1.
// f = createOpenHelper, e = createInvalidationTracker, g = callbacks, a_4 = opened database,
// i = internalInitInvalidationTracker, c/l/g() = begin/setSuccessful/endTransaction, k = query.
package c.v;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2 extends RoomDatabase {
    public List<b_2> g;
    public c.x.a.b_2 a_4;

    public abstract c.x.a.c_2 f(c.v.a configuration);

    public abstract e_2 e();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return f(new c.v.a(configuration));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) g.add(new b_2(callback));
        }
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        beginTransaction();
        try {
            for (String table : tables) db.execSQL("DELETE FROM `" + table + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public void i(c.x.a.b_2 db) {
        SupportSQLiteDatabase real = ((c.x.a.f.a) db).o;
        mDatabase = real;
        internalInitInvalidationTracker(real);
    }

    public void c() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void g() {
        endTransaction();
    }

    public Cursor k(h_2 query, CancellationSignal signal) {
        return query(query.query, signal);
    }

    /** RoomDatabase.Callback; a = onOpen. */
    public static class b_2 {
        public final RoomDatabase.Callback callback;

        public b_2(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(c.x.a.b_2 db) {
            callback.onOpen(((c.x.a.f.a) db).o);
        }
    }

    /** RoomDatabase.Builder: h = allowMainThreadQueries, i = requireMigration, j = destructive on downgrade, b = build. */
    public static class a {
        public final Context context;
        public final Class klass;
        public final String name;
        public boolean h;
        public boolean i = true;
        public boolean j;

        public a(Context context, Class klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public f_2 b() {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, klass, name);
            if (h) builder.allowMainThreadQueries();
            if (!i) builder.fallbackToDestructiveMigration();
            else if (j) builder.fallbackToDestructiveMigrationOnDowngrade();
            return (f_2) builder.build();
        }
    }
}
