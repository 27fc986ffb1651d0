// Stand-in under androidx.sqlite's shortened name for SupportSQLiteDatabase, as the generated
// AppDatabase_Impl receives it (its one form is c.x.a.f.a, which holds the real database in o).
package c.x.a;

public abstract class b_2 {
}
