/*
 * Deletes every history row in one database transaction once the user confirms, then reloads the
 * history screen so the list matches the emptied table.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.activities.HistoryActivity;

import app.history.dao.HistoryDaoImpl;
import app.task.TranslateService;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

public final class HistoryClearConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public HistoryClearConfirmListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        HistoryActivity historyActivity = this.activity;
        Objects.requireNonNull(historyActivity);
        // Throws NullPointerException if the translate service instance is absent, before any row
        // is touched.
        Objects.requireNonNull(TranslateService.getInstance());
        // The cast requires the DAO to be a HistoryDaoImpl, since its delete statement and
        // database fields are used directly.
        HistoryDaoImpl historyDaoImpl = (HistoryDaoImpl) AppDatabase.getInstance().historyDao();
        SupportSQLiteStatement statement = historyDaoImpl.deleteAllStatement.acquire();
        historyDaoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marked successful only after the delete returns, so an exception skips this and
            // endTransaction rolls the delete back.
            historyDaoImpl.database.setTransactionSuccessful();
        } finally {
            // Runs on success or failure: the transaction is always ended and the acquired
            // statement always released for reuse.
            historyDaoImpl.database.endTransaction();
            historyDaoImpl.deleteAllStatement.release(statement);
        }
        // Reached only when the delete did not throw.
        historyActivity.loadHistory();
    }
}
