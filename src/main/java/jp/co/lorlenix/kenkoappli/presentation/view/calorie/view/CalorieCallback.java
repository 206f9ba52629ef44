package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import app.model.MenuContainer;

/**
 * カロリーチェックのコールバック<br>
 */
public interface CalorieCallback {

    void onDeleteDish(MenuContainer menuContainer);

    /**
     * Reports the menu newly selected for a dish.
     */
    void onMenuSelected(int dishIndex, int menuIndex);
}
