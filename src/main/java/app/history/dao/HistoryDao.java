package app.history.dao;

import app.history.model.HistoryModel;

/**
 * Writes to the HistoryModel table.
 */
public interface HistoryDao {
    void insert(HistoryModel historyModel);

    /**
     * Deletes only rows whose timeStamp equals this value exactly.
     */
    void deleteByTime(long timeStamp);
}
