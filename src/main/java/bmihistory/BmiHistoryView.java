package bmihistory;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.WeeklyBmiModel;

/**
 * {@link BmiHistoryPresenter}使用的View接口。
 */
public interface BmiHistoryView extends ControllerCallbacks {
    /**
     * One entry per week in the requested months, in the order the server returned them.
     */
    void showBmiRecords(List<WeeklyBmiModel> bmiRecords);
}
