package app.presenter4;

import app.model.MealAdviceModel;

public interface ContentView extends BaseView {
    /**
     * Paired with hideProgress around a load.
     */
    void showProgress();

    void hideProgress();

    void showResult(final MealAdviceModel result);

}
