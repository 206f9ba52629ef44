package app.advice;

import java.util.ArrayList;
import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;

/**
 * 健診アドバイス画面。AdvicePresenter が読み込んだ結果を受け取る。
 */
public interface AdviceView extends ControllerCallbacks {

    /** 前回健診日 (CA109) */
    void showCheckupDate(String date);

    /** 健診結果と既往歴 (CA110) */
    void showAdviceResult(AdviceResultModel model);

    /** 健康タイプ別アドバイス: 該当タイプのもの、全タイプ (CA115) */
    void showHealthTypes(ArrayList<AdviceHealthTypeModel> items, ArrayList<AdviceHealthTypeModel> allItems);

    /** 健診項目ごとのアドバイス (CA113) */
    void showRatings(List<CheckupResult> ratings);

    /** 体型から見た健康年齢の区分 (CA112) */
    void showHealthAgeType(Integer type);

    /** BMIシミュレーション結果 (CA112) */
    void showSimulationResult(float bmi, Integer age, Float healthAge, Integer healthType);
}
