// Stand-in under androidx.sqlite's shortened name for FrameworkSQLiteStatement: a = executeUpdateDelete.
package c.x.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public int a() {
        return statement.executeUpdateDelete();
    }
}
