/*
 * Reads every saved translation from the history table, newest first by timeStamp, into a list of
 * HistoryModel objects. TranslateService.getHistory runs it through Single.fromCallable on the io
 * scheduler, and HistoryObserver hands the list on. The singleton holds no state, so one instance
 * serves every call.
 */
package app.task;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.history.dao.HistoryDaoImpl;
import app.history.model.HistoryModel;

import com.bramevo.transaltor_simba.database.helper.AppDatabase;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class HistoryLoader implements Callable {
    public static final HistoryLoader INSTANCE = new HistoryLoader();

    @Override
    public final Object call() {
        HistoryDaoImpl historyDao = (HistoryDaoImpl) AppDatabase.getInstance().historyDao();
        Objects.requireNonNull(historyDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HistoryModel ORDER BY timeStamp DESC", 0);
        Cursor cursor = historyDao.database.query(query, null);
        try {
            // Column indexes are looked up once before the loop; a missing column throws here,
            // before any row is read.
            int timeStampIndex = cursor.getColumnIndexOrThrow("timeStamp");
            int fromLangIndex = cursor.getColumnIndexOrThrow("fromLang");
            int fromTextIndex = cursor.getColumnIndexOrThrow("fromText");
            int toLangIndex = cursor.getColumnIndexOrThrow("toLang");
            int toTextIndex = cursor.getColumnIndexOrThrow("toText");
            int isStarredIndex = cursor.getColumnIndexOrThrow("isStarred");
            int fromCodeIndex = cursor.getColumnIndexOrThrow("fromCode");
            int toCodeIndex = cursor.getColumnIndexOrThrow("toCode");
            // Sized to the row count; an empty table gives an empty list.
            ArrayList<HistoryModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistoryModel historyModel = new HistoryModel();
                historyModel.timeStamp = cursor.getLong(timeStampIndex);
                historyModel.fromLang = cursor.getString(fromLangIndex);
                historyModel.fromText = cursor.getString(fromTextIndex);
                historyModel.toLang = cursor.getString(toLangIndex);
                historyModel.toText = cursor.getString(toTextIndex);
                // The flag is stored as an integer, and any nonzero value counts as starred.
                historyModel.isStarred = cursor.getInt(isStarredIndex) != 0;
                historyModel.fromCode = cursor.getString(fromCodeIndex);
                historyModel.toCode = cursor.getString(toCodeIndex);
                arrayList.add(historyModel);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, so the
            // acquired query always goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
