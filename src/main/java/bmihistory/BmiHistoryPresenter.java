package bmihistory;

import android.content.Context;

import java.util.List;

import app.common.home.BaseController;
import app.model.ActivityModel;
import app.model.WeeklyBmiModel;
import app.presenter4.HistoryPresenter;
import app.presenter4.MeasurementHistoryView;

/**
 * Adapts HistoryPresenter to BmiHistoryView. This screen only shows the weekly BMI list, so
 * single items go to reportUnsupported.
 */
public final class BmiHistoryPresenter extends BaseController implements MeasurementHistoryView {

    private final BmiHistoryView view;
    private final HistoryPresenter historyLoader;

    public BmiHistoryPresenter(Context context, BmiHistoryView view) {
        super(context, view);
        this.view = view;
        // Passing this routes the loader's results to onListLoaded and onItemLoaded here.
        this.historyLoader = new HistoryPresenter(context, this);
    }

    /**
     * The dates are "yyyy-MM-dd" strings and are passed to the server unchanged.
     */
    public void loadBmiHistory(String startDate, String endDate) {
        this.historyLoader.loadList(startDate, endDate);
    }

    @Override
    public void onListLoaded(List<WeeklyBmiModel> bmiList) {
        // Passed on as received, with no sorting or filtering.
        view.showBmiRecords(bmiList);
    }

    @Override
    public void onItemLoaded(ActivityModel activity) {
        // This screen has no place for a single item, so it goes to reportUnsupported with the
        // view.
        reportUnsupported(view);
    }
}
