/*
 * View callback that receives the loaded MonthlyActivity to display.
 */
package app.presenter4;

import app.model.MonthlyActivity;

public interface ResultView extends BaseView {
    void showResult(MonthlyActivity result);
}
