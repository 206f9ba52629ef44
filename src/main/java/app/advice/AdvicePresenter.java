/*
 * Connects the checkup advice screen to HealthyRecordPresenter. Each load method forwards a
 * request, and the results come back through the DataView callbacks, which pass them to
 * differently named AdviceView methods. Apart from the two references, no state is kept in either
 * direction.
 */
package app.advice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.common.home.BaseController;
import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;
import app.presenter4.DataView;
import app.presenter4.HealthyRecordPresenter;

/**
 * 健診アドバイス画面の Controller。HealthyRecordPresenter (CA109〜CA115) の結果を AdviceView に渡す。
 */
public final class AdvicePresenter extends BaseController implements DataView {

    private final AdviceView view;
    private final HealthyRecordPresenter records;

    public AdvicePresenter(Context context, AdviceView view) {
        super(context, view);
        this.view = view;
        // Passes itself as the DataView, so the records presenter's results land in the overriding
        // methods below.
        this.records = new HealthyRecordPresenter(context, this);
    }

    public void loadCheckupDate() {
        records.loadCheckupDate();
    }

    public void loadSummary() {
        records.loadSummary();
    }

    /**
     * @param healthType 健康タイプ ("00" は抽出しない)
     */
    public void loadHealthTypes(String healthType) {
        records.loadItemsByType(healthType);
    }

    public void loadRatings() {
        records.loadRecords();
    }

    public void loadHealthAgeType(float height, float weight) {
        records.loadHealthAge(height, weight);
    }

    /**
     * Uses refreshHealthAge rather than loadHealthAge; its result comes back through
     * showMeasurement and goes on to showSimulationResult.
     */
    public void simulate(float height, float weight) {
        records.refreshHealthAge(height, weight);
    }

    /**
     * 健診結果読み取り(OCR)ライブラリに渡す認証トークン
     */
    public String getAuthToken() {
        // presenter is a field provided by BaseController.
        return presenter.getAuthorization();
    }

    @Override
    public void showTitle(String date) {
        view.showCheckupDate(date);
    }

    @Override
    public void showSummary(AdviceResultModel model) {
        view.showAdviceResult(model);
    }

    @Override
    public void showCategories(ArrayList<AdviceHealthTypeModel> items, ArrayList<AdviceHealthTypeModel> allItems) {
        view.showHealthTypes(items, allItems);
    }

    @Override
    public void showRecords(List<CheckupResult> results) {
        view.showRatings(results);
    }

    /**
     * The count callback carries the health-age type, so it is routed to showHealthAgeType.
     */
    @Override
    public void showCount(Integer type) {
        view.showHealthAgeType(type);
    }

    @Override
    public void showMeasurement(float bmi, Integer age, Float healthAge, Integer healthType) {
        view.showSimulationResult(bmi, age, healthAge, healthType);
    }
}
