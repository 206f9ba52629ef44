/*
 * Hosts seven clickable ExerciseBarViews, one per weekday, and identifies them by their position 0
 * to 6 in mBarViews. setValues gives each bar its own value together with the shared maximum, and
 * selectBar highlights one bar while clearing the others. A tap on a bar is turned back into that
 * bar's index and reported to the DayOfWeekSelectListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

/**
 * 1週間分の棒グラフ。
 */
public final class BarGraphChartView extends FrameLayout implements View.OnClickListener {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = BarGraphChartView.class.getSimpleName();

    /**
     * 棒グラフリスト。
     */
    @BindViews({R.id.sundayBarView, R.id.mondayBarView, R.id.tuesdayBarView, R.id.wednesdayBarView, R.id.thursdayBarView, R.id.fridayBarView, R.id.saturdayBarView})
    List<ExerciseBarView> mBarViews;

    /**
     * 曜日別選択リスナー。
     */
    private DayOfWeekSelectListener dayOfWeekSelectListener;

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public BarGraphChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating and binding come first, so mBarViews is already filled when the loop below
        // sets this view as each bar's click listener.
        ButterKnife.bind(this, inflate(context, R.layout.exercise_view_weekly_bar_graph, this));
        for (ExerciseBarView view : mBarViews) {
            view.setOnClickListener(this);
        }
        // 庇(ひさし)の部分が隠れないようにする
        setClipChildren(false);
    }

    /**
     * 指定したアイテムをグラフビュー内で選択状態にする。他の項目は選択解除状態となる。
     *
     * @param selectedIndex 選択状態にするアイテムのインデックス。
     */
    void selectBar(int selectedIndex) {
        int index = 0;
        for (ExerciseBarView view : mBarViews) {
            // An index outside 0 to 6, such as -1, leaves every bar unselected.
            view.setSelected(index == selectedIndex);
            index++;
        }
    }

    /**
     * 各アイテムの値・最大値を取得、グラフビューに設定する。
     *
     * @param values   各アイテムの値。
     * @param max      最大値。
     */
    void setValues(float[] values, int max) {
        int index = 0;
        for (ExerciseBarView view : mBarViews) {
            // values needs at least seven entries, one per bar in list order; any entries beyond
            // the seventh are ignored.
            view.setValue(values[index], max);
            index++;
        }
    }

    @Override
    public void onClick(View view) {
        int index = 0;
        for (ExerciseBarView barView : mBarViews) {
            // The tapped view is found by identity among the bars to get its position; if no
            // listener is set, the tap is dropped.
            if (barView == view) {
                if (dayOfWeekSelectListener != null) {
                    dayOfWeekSelectListener.onDayOfWeekSelected(index);
                    return;
                }
            }
            index++;
        }
    }

    /**
     * @param listener 対象のリスナー。
     */
    public void setDayOfWeekSelectListener(DayOfWeekSelectListener listener) {
        this.dayOfWeekSelectListener = listener;
    }
}
