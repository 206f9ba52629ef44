/*
 * Connects a DayOfWeekView to its two labels: bind creates a FieldUnbinder, whose constructor
 * finds the weekday TextView and the date TextView by id in the given source and stores them in
 * the view's package-private fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * 1日分のカレンダービューのViewBinder。
 */
public final class DayOfWeekView$$ViewBinder implements ViewBinder<DayOfWeekView> {

    @Override
    public Unbinder bind(Finder finder, DayOfWeekView view, Object source) {
        return new FieldUnbinder(view, finder, source);
    }

    /**
     * フィールドアンバインダー。
     */
    private static final class FieldUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        /**
         * 1日分のカレンダービューのインスタンス。
         */
        private DayOfWeekView target;

        /**
         * コンストラクタ。
         *
         * @param target ターゲット。
         * @param finder Viewの検索オブジェクト。
         * @param source バインド元。
         */
        FieldUnbinder(DayOfWeekView target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType throws if the id is missing or the view found is not a
            // TextView; the quoted field name is used only in that error message.
            target.mDayOfWeekView = finder.findRequiredViewAsType(source,
                    R.id.dayOfWeekLabel, "field 'mDayOfWeekView'", TextView.class);
            target.mDateView = finder.findRequiredViewAsType(source,
                    R.id.sportsDateView, "field 'mDateView'", TextView.class);
        }
    }
}
