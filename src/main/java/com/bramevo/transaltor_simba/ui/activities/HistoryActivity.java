/*
 * Shows the saved translation history in a vertical list, with a delete action in the toolbar and
 * an empty-state text. loadHistory first shows a single placeholder entry, then fetches records
 * from TranslateService and appends them after it. rvHistory and tvNoHistory are filled in by
 * HistoryActivity_ViewBinding.
 */
package com.bramevo.transaltor_simba.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.adapter.HistoryAdapter;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

import app.callback.ResultCallback;
import app.history.model.HistoryModel;
import app.task.TranslateService;
import app.ui.listeners.HistoryClearClickListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.rvHistory)
    public RecyclerView rvHistory;
    /**
     * Threshold for the result count: only more than zero records hide the empty-state text.
     */
    public static final int NO_VALUE = 0;
    @BindView(R.id.tvNoHistory)
    public TextView tvNoHistory;
    /**
     * Holds this activity so the binding's button handler can use it as the Context for starting
     * TranslateActivity.
     */
    public HistoryActivity activity;
    public HistoryAdapter adapter;

    @Override
    public void initViews() {
        activity = this;
        setToolbarTitle("History");
        setToolbarAction(R.drawable.ic_delete, new HistoryClearClickListener(this));

        adapter = new HistoryAdapter();
        rvHistory.setLayoutManager(new LinearLayoutManager(activity));
        rvHistory.setAdapter(adapter);
        loadHistory();
    }

    public final void loadHistory() {
        // The placeholder, marked only by its from-code, is submitted at once so the list has its
        // first row before the history arrives. Later results are added to the same list after it.
        List<HistoryModel> historyModels = new ArrayList<>();
        HistoryModel dummyAd = new HistoryModel();
        dummyAd.setFromCode("NATIVE_AD_!21)");
        historyModels.add(dummyAd);
        adapter.submitList(historyModels);
        TranslateService.getInstance().getHistory(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The result is cast unchecked to a list of HistoryModel. A null tvNoHistory, as
                // after unbind, skips every update. An empty result shows the no-history text and
                // leaves the placeholder as the only row.
                List<HistoryModel> models = ((List<HistoryModel>) result);
                if (tvNoHistory != null && models.size() > NO_VALUE) {
                    tvNoHistory.setVisibility(View.GONE);
                    historyModels.addAll(models);
                    adapter.submitList(historyModels);
                } else if (tvNoHistory != null) {
                    tvNoHistory.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }
}
