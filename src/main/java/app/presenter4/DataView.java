/*
 * Display callbacks that a presenter calls to show checkup records and advice. The boxed Integer
 * and Float parameters can carry null where a primitive could not.
 */
package app.presenter4;

import java.util.ArrayList;
import java.util.List;

import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;

/**
 * 健診結果・アドバイスを表示する画面
 */
public interface DataView extends BaseView {

    void showRecords(List<CheckupResult> results);

    void showCount(Integer count);

    void showSummary(AdviceResultModel model);

    void showTitle(String date);

    void showCategories(ArrayList<AdviceHealthTypeModel> items, ArrayList<AdviceHealthTypeModel> allItems);

    void showMeasurement(float value, Integer categoryId, Float threshold, Integer typeId);
}
