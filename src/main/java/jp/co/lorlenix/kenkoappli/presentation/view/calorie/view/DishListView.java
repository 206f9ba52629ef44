/*
 * ListView that builds a new DishAdapter over the given menu containers on each setDishes call and
 * forwards menu selections to it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.List;

import app.model.MenuContainer;

/**
 * 料理の候補の一覧を表示するView。
 *
 * */
public final class DishListView extends ListView {
    private DishAdapter adapter;

    public DishListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDishes(List<MenuContainer> data, boolean showDeleteButton) {
        Context context = getContext();

        adapter = new DishAdapter(context, data, showDeleteButton);
        setAdapter(adapter);
    }

    public void selectMenuIndex(int dish, int menu) {
        // adapter is only assigned in setDishes, so setDishes must run before this. dish is the
        // list position.
        adapter.selectMenuIndex(dish, menu);
    }
}
