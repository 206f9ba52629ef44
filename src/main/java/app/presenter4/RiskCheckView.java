package app.presenter4;

import app.model.RiskCheckModel;

/**
 * Interface with methods invoked after performing actions for last risk check.
 */
public interface RiskCheckView
        extends BaseView {

    /**
     * Callback when displaying the risk detail.
     *
     * @param model <code>RiskCheckModel</code>
     */
    void showRiskDetail(RiskCheckModel model);

    /**
     * Callback when displaying the last risk check date.
     *
     * @param date last disease risk check date
     */
    void showLastRiskCheckDate(String date);
}
