/*
 * DAO for saved translations on one RoomDatabase. The constructor builds reusable statements.
 * insert and deleteByTime each run their statement inside a transaction that is ended in finally,
 * so a thrown exception leaves the change uncommitted and the transaction closed.
 */
package app.history.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.model.HistoryModel;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<HistoryModel> insertionAdapter;
    public final SharedSQLiteStatement deleteByTimeStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HistoryModel>(database) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row with an existing timeStamp (the primary key) is
                // overwritten instead of causing a conflict.
                return "INSERT OR REPLACE INTO `HistoryModel` (`timeStamp`,`fromLang`,`fromText`,`toLang`,`toText`,`isStarred`,`fromCode`,`toCode`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryModel value) {
                // Bind indexes are 1-based and follow the column order of the query above;
                // isStarred is stored as 1 or 0.
                stmt.bindLong(1, value.timeStamp);
                bindText(stmt, 2, value.fromLang);
                bindText(stmt, 3, value.fromText);
                bindText(stmt, 4, value.toLang);
                bindText(stmt, 5, value.toText);
                stmt.bindLong(6, value.isStarred ? 1 : 0);
                bindText(stmt, 7, value.fromCode);
                bindText(stmt, 8, value.toCode);
            }
        };
        this.deleteByTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM HistoryModel WHERE timeStamp = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM HistoryModel";
            }
        };
    }

    /**
     * Binds SQL NULL for a null field and the string otherwise, so null HistoryModel fields become
     * NULL columns.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(HistoryModel historyModel) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(historyModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByTime(long timeStamp) {
        // acquire hands out the shared compiled statement. It is released in finally, after the
        // transaction ends, so later calls can reuse it.
        SupportSQLiteStatement stmt = deleteByTimeStatement.acquire();
        stmt.bindLong(1, timeStamp);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTimeStatement.release(stmt);
        }
    }
}
