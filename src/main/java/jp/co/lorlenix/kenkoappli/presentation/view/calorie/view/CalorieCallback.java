package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import app.model.MenuContainer;

/**
 * カロリーチェックのコールバック<br>
 */
public interface CalorieCallback {

    void onDataLoaded(MenuContainer menuContainer);

    /**
     * Reports kcal and review values after they change.
     */
    void onValuesChanged(int kcal, int review);
}
