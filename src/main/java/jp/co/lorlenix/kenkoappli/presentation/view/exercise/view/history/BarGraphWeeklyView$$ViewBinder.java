/*
 * Fills BarGraphWeeklyView's list of day views: bind creates a WeeklyUnbinder, whose constructor
 * finds the seven DayOfWeekViews by id in the source and assigns them, as a list, to the view's
 * package-private field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;
import jp.co.neofirst.kenkoappli.R;

/**
 * {@link BarGraphWeeklyView}のViewBinder。
 */
public final class BarGraphWeeklyView$$ViewBinder implements ViewBinder<BarGraphWeeklyView> {

    @Override
    public Unbinder bind(Finder finder,
                         BarGraphWeeklyView view,
                         Object source) {
        return new WeeklyUnbinder(view, finder, source);
    }

    /**
     * 週アンバインダー。
     */
    private static final class WeeklyUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        /**
         * 7日分の曜日ビューのインスタンス。
         */
        private BarGraphWeeklyView target;

        /**
         * コンストラクタ。
         *
         * @param target ターゲット。
         * @param finder Viewの検索オブジェクト。
         * @param source バインド元。
         */
        WeeklyUnbinder(BarGraphWeeklyView target, Finder finder, Object source) {
            this.target = target;
            // Position in this list is the weekday index. setWeek gives entry i the i-th day
            // counted from the start of the week, and onSelect reports i, so this
            // Sunday-to-Saturday order must match both the dates and the bar chart's own list.
            // findRequiredView throws on a missing id, and a view of another type fails at the
            // cast.
            target.mDayOfWeekViews = Utils.listOf(new DayOfWeekView[]{
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewSunday, "field 'mDayOfWeekViews'"),
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewMonday, "field 'mDayOfWeekViews'"),
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewTuesday, "field 'mDayOfWeekViews'"),
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewWednesday, "field 'mDayOfWeekViews'"),
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewThursday, "field 'mDayOfWeekViews'"),
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewFriday, "field 'mDayOfWeekViews'"),
                    (DayOfWeekView) finder.findRequiredView(source, R.id.viewSaturday, "field 'mDayOfWeekViews'")});
        }
    }
}
