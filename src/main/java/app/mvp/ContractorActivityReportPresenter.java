/*
 * Presenter for a contractor activity report and a health-age simulation. loadActivityReport asks
 * a HealthRecordPresenter for premium-plan records, or posts an error dialog when no settings
 * exist. simulateHealthAge asks a HealthyRecordPresenter to recompute. Both loaders call back into
 * this class, and only showRecord and showMeasurement reach the view; the other callbacks go to
 * reportUnsupported.
 */
package app.mvp;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;
import app.common.home.BaseController;
import app.common.security.DateUtils;
import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;
import app.model.ContractorActivityModel;
import app.model.DialogModel;
import app.presenter4.DataView;
import app.presenter4.HealthRecordPresenter;
import app.presenter4.HealthRecordView;
import app.presenter4.HealthyRecordPresenter;

public class ContractorActivityReportPresenter extends BaseController implements HealthRecordView, DataView {

    /**
     * Static and created without a Looper argument, so it posts to the Looper of the thread that
     * first loads this class; that thread must have a Looper or construction fails.
     */
    private static final Handler handler = new Handler();
    private ContractorActivityReportView view;
    private HealthRecordPresenter rankingLoader = null;
    private HealthyRecordPresenter pointsLoader = null;


    public ContractorActivityReportPresenter(Context context, ContractorActivityReportView view) {
        super(context, view);
        this.view = view;
        this.rankingLoader = new HealthRecordPresenter(context, this);
        this.pointsLoader = new HealthyRecordPresenter(context, this);
    }

    public void loadActivityReport(Long set1) {
        // The dialog is posted rather than shown directly, so it runs on the handler's thread
        // after this call has returned.
        if (BaseController.getSettings() == null) {
            // Nothing to load for: show an error dialog instead
            handler.post(new Runnable() {
                public void run() {
                    String title = ContractorActivityReportPresenter.this.context.getString(R.string.LT0001);
                    String message = context.getString(R.string.LM0001);
                    DialogModel model = new DialogModel(title, message);
                    ContractorActivityReportPresenter.this.showResult(model);
                }
            });

            // Returning here means no fetch starts while settings are missing.
            return;
        }


        // Results come back later through this class's callbacks, not as a return value.
        this.rankingLoader.fetchHealthRecord(ServicePlan.PREMIUM, set1);
    }

    @Override
    public void showTitle(String title) {
        reportUnsupported(this.view);
    }

    public void simulateHealthAge(float x, float y) {
        this.pointsLoader.refreshHealthAge(x, y);
    }


    @Override
    public void showCount(Integer count) {
        reportUnsupported(this.view);
    }

    @Override
    public void showCategories(ArrayList<AdviceHealthTypeModel> adviceMeasurementList, ArrayList<AdviceHealthTypeModel> adviceQuestionList) {
        reportUnsupported(this.view);
    }

    @Override
    public void showMeasurement(float healthAge, Integer differenceAge, Float advice1, Integer advice2) {
        // All four values are forwarded unchanged; the boxed ones may be null and are not checked
        // here.
        this.view.showSimulationResult(healthAge, differenceAge, advice1, advice2);
    }

    @Override
    public void showSummary(AdviceResultModel advice) {
        reportUnsupported(this.view);
    }
    /**
     * A single ContractorActivityModel goes to the view's showActivityReport. The showSummary callback
     * above, which takes AdviceResultModel, is unsupported.
     */
    @Override
    public void showRecord(ContractorActivityModel summary) {
        this.view.showActivityReport(summary);
    }

    @Override
    public void showRecords(List<CheckupResult> summary)
    {
        reportUnsupported(this.view);
    }
}
