// Stand-in under androidx.sqlite's shortened name for FrameworkSQLiteDatabase; o is the database
// it hands on to.
package c.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a extends c.x.a.b_2 {
    public final SupportSQLiteDatabase o;

    public a(SupportSQLiteDatabase o) {
        this.o = o;
    }
}
