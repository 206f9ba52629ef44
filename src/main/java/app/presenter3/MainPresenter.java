/*
 * Coordinates a ProfilePresenter and a HealthyRecordPresenter, both built with this presenter as
 * their callback, and turns their results into MainView calls. The public load and save methods
 * each hand off to one helper. The matching show callbacks pass data to the view, and showEmpty
 * closes the screen through finishScreen. Callbacks this screen does not handle pass the view to
 * BaseController.reportUnsupported instead of updating it.
 */
package app.presenter3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.common.home.BaseController;
import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;
import app.model.DiseaseRiskCheckModel;
import app.model.RiskCheckModel;
import app.presenter4.DataView;
import app.presenter4.HealthyRecordPresenter;
import app.presenter4.ProfilePresenter;
import app.presenter4.ReminderView;

public final class MainPresenter extends BaseController implements ReminderView, DataView {

    private final ProfilePresenter helper;
    private final HealthyRecordPresenter notifier;
    private final MainView view;

    public MainPresenter(Context context, MainView view) {
        super(context, view);
        this.view = view;
        // Both helpers hold this presenter as their callback, so their results arrive through the
        // overrides below.
        helper = new ProfilePresenter(context, this);
        notifier = new HealthyRecordPresenter(context, this);
    }


    public void loadCheckupDate() {
        notifier.loadCheckupDate();
    }

    /**
     * The redraw flag is passed unchanged to ProfilePresenter.refresh.
     */
    public void refreshRiskCheck(boolean redraw) {
        helper.refresh(redraw);
    }

    public void fetchRiskCheckDate() {
        helper.fetchRiskCheckDate();
    }

    public void saveRiskCheck(RiskCheckModel model, boolean redraw) {
        helper.save(model, redraw);
    }


    public void fetchDiseaseRisk(RiskCheckModel model) {
        helper.fetchCheck(model);
    }

    @Override
    public void showTitle(String message) {
        // The title message goes to the view's saveValue rather than being displayed directly.
        view.saveValue(message);
    }

    @Override
    public void showDate(String date) {
        view.showLastRiskCheckDate(date);
    }

    @Override
    public void showRiskCheck(RiskCheckModel model) {
        view.showResult(model);
    }

    @Override
    public void showDiseaseRiskCheck(DiseaseRiskCheckModel model) {
        view.showInfo(model);
    }

    @Override
    public void showEmpty() {
        view.finishScreen();
    }


    /**
     * Category lists, counts, records, measurements and summaries are not shown on this screen;
     * each goes to reportUnsupported.
     */
    @Override
    public void showCategories(ArrayList<AdviceHealthTypeModel> items, ArrayList<AdviceHealthTypeModel> extras) {
        BaseController.reportUnsupported(view);
    }


    @Override
    public void showCount(Integer count) {
        BaseController.reportUnsupported(view);
    }

    @Override
    public void showRecords(List<CheckupResult> items) {
        BaseController.reportUnsupported(view);

    }

    @Override
    public void showMeasurement(float value, Integer categoryId, Float threshold, Integer typeId) {
        BaseController.reportUnsupported(view);

    }

    @Override
    public void showSummary(AdviceResultModel model) {
        BaseController.reportUnsupported(view);

    }

}
