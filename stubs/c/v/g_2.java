// Stand-in under Room's shortened name for RoomOpenHelper and its Delegate
// (a/b/c/d/h = createAllTables/dropAllTables/onCreate/onOpen/validateMigration); hands on to room-runtime.
package c.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class g_2 extends RoomOpenHelper {
    public g_2(c.v.a configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(c.x.a.b_2 db);

        public abstract void b(c.x.a.b_2 db);

        public abstract void c(c.x.a.b_2 db);

        public abstract void d(c.x.a.b_2 db);

        public abstract void h(c.x.a.b_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new c.x.a.f.a(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new c.x.a.f.a(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(new c.x.a.f.a(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new c.x.a.f.a(db));
        }

        @Override
        protected void validateMigration(SupportSQLiteDatabase db) {
            h(new c.x.a.f.a(db));
        }
    }
}
