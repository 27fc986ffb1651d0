package app.ui.adapter;

import android.content.DialogInterface;

import util.ClipboardHelper;
import app.history.dao.HistoryDao;
import app.history.model.HistoryModel;

import com.bramevo.transaltor_simba.database.helper.AppDatabase;
import com.bramevo.transaltor_simba.ui.adapter.HistoryAdapter;

/**
* Listener to handle translation history dialog item clicks
*/
public class HistoryOptionsListener implements DialogInterface.OnClickListener {
    /*
    * the relevant history entry
     */
    public final HistoryModel entry;

    /**
     * Adapter to remove the entry from when deleting
     */
    public final HistoryAdapter adapter;

    /**
     * Adapter position used to delete the current item from adapter when
     * translation history is deleted
     */
    public final int position;

    /**
     * Construct the listener to handle the currently selected item from the history list
     * @param adapter adapter to update
     * @param entry history model entry
     * @param position position in the current adapter to remove
     */
    public HistoryOptionsListener(final HistoryAdapter adapter, final HistoryModel entry, final int position) {
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
    }

    /*
    get the history dao
     */
    private HistoryDao getDao() {
        return AppDatabase.getInstance().historyDao();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cases follow the order of the dialog items: copy source text, copy translated text,
        // delete.
        switch (which) {
            case 0:
                ClipboardHelper.copyToClipboard(entry.fromText);
                break;
            case 1:
                ClipboardHelper.copyToClipboard(entry.toText);
                break;
            case 2:
                // The item is removed from the list before the adapter is notified, so the
                // notified range matches the new list size.
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                // The stored row is deleted by its timestamp, so entries sharing that timestamp
                // are deleted with it.
                getDao().deleteByTime(entry.timeStamp);
        }
    }
}
