/*
 * Fills BarGraphChartView's bar list: bind creates a ChartUnbinder, whose constructor finds the
 * seven ExerciseBarViews by id in the source and assigns them, wrapped in a list, to the view's
 * package-private field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * {@link BarGraphChartView}のViewBinder。
 */
public final class BarGraphChartView$$ViewBinder implements ViewBinder<BarGraphChartView> {

    @Override
    public Unbinder bind(Finder finder,
                         BarGraphChartView view,
                         Object source) {
        return new ChartUnbinder(view, finder, source);
    }

    /**
     * チャートアンバインダー。
     */
    private static final class ChartUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        /**
         * 1週間分の棒グラフのインスタンス。
         */
        private BarGraphChartView target;

        /**
         * コンストラクタ。
         *
         * @param target ターゲット。
         * @param finder Viewの検索オブジェクト。
         * @param source バインド元。
         */
        ChartUnbinder(BarGraphChartView target, Finder finder, Object source) {
            this.target = target;
            // The list runs from Sunday to Saturday by id. BarGraphChartView uses each position as
            // the weekday index that it reports on a tap and that selectBar and setValues address,
            // so reordering these entries changes which day each bar stands for. findRequiredView
            // throws on a missing id, and a view of another type fails at the cast.
            target.mBarViews = Utils.listOf(new ExerciseBarView[]{
                    (ExerciseBarView) finder.findRequiredView(source, R.id.sundayBarView, "field 'mBarViews'"),
                    (ExerciseBarView) finder.findRequiredView(source, R.id.mondayBarView, "field 'mBarViews'"),
                    (ExerciseBarView) finder.findRequiredView(source, R.id.tuesdayBarView, "field 'mBarViews'"),
                    (ExerciseBarView) finder.findRequiredView(source, R.id.wednesdayBarView, "field 'mBarViews'"),
                    (ExerciseBarView) finder.findRequiredView(source, R.id.thursdayBarView, "field 'mBarViews'"),
                    (ExerciseBarView) finder.findRequiredView(source, R.id.fridayBarView, "field 'mBarViews'"),
                    (ExerciseBarView) finder.findRequiredView(source, R.id.saturdayBarView, "field 'mBarViews'")});
        }
    }
}
