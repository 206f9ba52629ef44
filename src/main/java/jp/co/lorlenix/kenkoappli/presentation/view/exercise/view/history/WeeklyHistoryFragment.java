/*
 * Shows one week of exercise history as a bar chart with a scale, a per-day value label, a weekday
 * strip and, for walking, an objective-steps line. The pager creates each instance with a week
 * position, which onCreate reads. onCreateView binds the views and calls loadData, which copies
 * that week's records into a date-sorted map and calls refreshGraphs. refreshGraphs builds
 * seven-slot arrays indexed by Calendar.DAY_OF_WEEK minus one (Sunday first), redraws, and ends
 * with showValueForDay for the activity's selected day. Each created instance is registered in a
 * static map keyed by position, and getAllFragments returns the registered ones.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.os.Bundle;
import android.text.TextPaint;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.common.security.DateUtils;
import app.common.security.ResourceUtils;
import app.util.CalendarUtils;
import app.model.ExerciseInput;
import app.model.ExerciseRecord;
import app.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseDates;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseHistoryActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 運動経過画面の週次グラフ画面
 *
 */
public final class WeeklyHistoryFragment extends Fragment implements DayOfWeekSelectListener {

    @BindView(R.id.barGraphDuration)
    TextView mDurationView;

    @BindView(R.id.weeklyBarGraph)
    BarGraphChartView mBarGraphChartView;

    @BindView(R.id.barGraphScale)
    BarGraphScaleView mBarGraphScaleView;

    @BindView(R.id.barGraphValueView)
    BarGraphValueView mBarGraphValueView;

    @BindView(R.id.dayOfWeek)
    BarGraphWeeklyView mBarGraphWeeklyView;

    @BindView(R.id.objectiveStepsLineGraph)
    BarGraphObjectiveStepsView mObjectiveStepsView;

    @BindView(R.id.barGraphLeftArrow)
    View mLeftArrow;

    @BindView(R.id.barGraphRightArrow)
    View mRightArrow;

    private static final String TAG = WeeklyHistoryFragment.class.getSimpleName();

    private static final String ARG_WEEK_ID = "PagePosition";

    /**
     * Registry of live instances keyed by page position. SparseArray keeps keys sorted, so
     * getAllFragments lists them in ascending position.
     */
    private final static SparseArray<WeeklyHistoryFragment> instances = new SparseArray<>();

    /**
     * Page index of this week: 0 is the first page (its right arrow is hidden) and getWeekCount()
     * - 1 is the last (its left arrow is hidden).
     */
    private int pagePosition;

    /**
     * TreeMap orders keys by Calendar's natural time order, so getDates and getFirstDate see the
     * week's days earliest first.
     */
    private final Map<Calendar, ExerciseRecord> dataByDate = new TreeMap<>();

    /**
     * Scales the range text to about 90% of the view's width, capped at 18dp. It returns early
     * until the view has been laid out.
     */
    private void adjustDurationTextSize() {
        final int measuredWidth = mDurationView.getWidth();

        // 計測前の場合
        if (measuredWidth == 0) {
            return;
        }

        final TextPaint paint = mDurationView.getPaint();
        final float textWidth = paint.measureText(mDurationView.getText().toString());

        // 元々のテキストサイズから画面幅にフィットする拡大率を算出
        float scale = measuredWidth / textWidth;
        final float minSize = ResourceUtils.dpToPx(getActivity(), 18.0F);
        // Example: a 300px wide view with the text measuring 400px at 40px gives scale 0.75, and
        // 40 * 0.75 * 0.9 = 27px. That size is kept unless 18dp converts to fewer pixels on the
        // device.
        float newSize = paint.getTextSize() * scale * 0.9f;

        newSize = Math.min(newSize, minSize);

        mDurationView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    // 複数のグラフに対して同じスケールを使用するので最大値を探す
    private static int findMaxValue(float[]... values) {
        // Starting at 0 means the -1 markers for days without data never raise the maximum.
        // All-empty input passes 0 to toScaleMax.
        float maxValue = 0;
        for (float[] floats : values) {
            for (float value : floats) {
                maxValue = Math.max(value, maxValue);
            }
        }
        return CalendarUtils.toScaleMax(maxValue);
    }

    /**
     * ある運動の一週間の目標歩数を配列にする。運動履歴にデータがない日は -1。
     */
    private float[] getDailySteps() {
        // All seven slots start at -1, so days absent from dataByDate stay marked empty. Each
        // present date writes its clamped objective at DAY_OF_WEEK - 1, so Sunday lands in slot 0
        // and Saturday in slot 6.
        final float[] values = new float[7];
        for (int i = 0; i < 7; i++) {
            values[i] = -1;
        }

        for (Calendar date : getDates()) {
            ExerciseRecord exerciseRecord = dataByDate.get(date);
            int objectiveSteps = exerciseRecord.getClampedObjective();
            values[date.get(Calendar.DAY_OF_WEEK) - 1] = objectiveSteps;
        }
        return values;
    }

    /**
     * 指定された運動の一週間の値を配列にする。運動履歴にデータがない日は -1。
     */
    private float[] getDailyValuesFor(ExerciseInput exercise) {
        // Same slot layout as getDailySteps, but holds each day's value for the given exercise
        // instead of the objective.
        final float[] values = new float[7];
        for (int i = 0; i < 7; i++) {
            values[i] = -1;
        }

        for (Calendar date : getDates()) {
            ExerciseRecord exerciseRecord = dataByDate.get(date);
            float value = exerciseRecord.getValueFor(exercise);

            values[date.get(Calendar.DAY_OF_WEEK) - 1] = value;
        }
        return values;

    }

    /**
     * Builds the start-to-end label of the week containing the earliest loaded date, joined with a
     * wave dash. Returns null when nothing is loaded.
     */
    private String getWeekRangeText() {
        Calendar date = getFirstDate();
        if (date == null) {
            return null;
        }

        final Calendar d0 = DateUtils.getWeekStart(date);
        final Calendar d6 = DateUtils.getWeekEnd(date);

        return DateUtils.formatDate(d0) + "〜" + DateUtils.formatDate(d6);
    }

    /**
     * The position goes into the arguments under ARG_WEEK_ID, which onCreate reads back when there
     * is no saved state.
     */
    static Fragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_WEEK_ID, position);
        Fragment fragment = new WeeklyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keys come out in ascending date order, because dataByDate is a TreeMap.
     */
    private Calendar[] getDates() {
        int size = dataByDate.size();
        return dataByDate.keySet().toArray(new Calendar[size]);
    }

    private ExerciseInput getHistoryModel() {
        return ((ExerciseHistoryActivity) getActivity()).getExercise();
    }

    private float[] getCurrentDailyValues() {
        return getDailyValuesFor(getHistoryModel());
    }

    /**
     * Returns a clone, so callers can modify the date without changing a key of dataByDate.
     */
    private Calendar getFirstDate() {
        Calendar[] dates = getDates();
        return dates.length > 0 ? (Calendar) dates[0].clone() : null;
    }

    /**
     * 生成済のオブジェクトのリストを取得します。
     */
    public static List<WeeklyHistoryFragment> getAllFragments() {
        // The list is a new snapshot; later registrations or removals don't change it.
        List<WeeklyHistoryFragment> list = new LinkedList<>();
        for (int i = 0, size = instances.size(); i < size; i++) {
            list.add(instances.valueAt(i));
        }
        return list;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence because onSaveInstanceState stores the position under the
        // same key, so a recreated fragment keeps its week.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();

        if (arguments != null) {
            // データのない週の場合は画面側で週を移動する
            pagePosition = arguments.getInt(ARG_WEEK_ID);
            // For a week without data the activity is asked to navigate. The fragment still
            // registers itself below.
            if (!ExerciseDates.hasWeekData(this.pagePosition)) {
                ((ExerciseHistoryActivity) getActivity()).navigateWeeksAgo(this.pagePosition);
            }

        }

        // A later instance with the same position replaces the earlier one here. onDestroy removes
        // the entry only if it still points at this instance.
        instances.put(pagePosition, this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exercise_fragment_bar_graph, container, false);
        ButterKnife.bind(this, view);

        // The text width is known only after layout, so the resize runs once in the first pre-draw
        // pass and the listener then removes itself. Returning true lets that frame draw.
        mDurationView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                resizeDurationText(WeeklyHistoryFragment.this);
                mDurationView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        // Taps on either the bar chart or the weekday strip reach onDayOfWeekSelected.
        mBarGraphChartView.setDayOfWeekSelectListener(this);
        mBarGraphWeeklyView.setDayOfWeekSelectListener(this);

        // The strip's week comes from ExerciseDates by position, not from the loaded records, so
        // it is set even when loadData returns early.
        Calendar defaultWeek = ExerciseDates.weekStartBefore(pagePosition);
        mBarGraphWeeklyView.setWeek(defaultWeek);

        // 週データが最初の場合は右の矢印を非表示
        if (pagePosition == 0) {
            mRightArrow.setVisibility(View.INVISIBLE);
        }

        // 週データが最後の場合は左の矢印を非表示
        if (pagePosition >= ExerciseDates.getWeekCount() - 1) {
            mLeftArrow.setVisibility(View.INVISIBLE);
        }

        // loadData writes into the bound views, so it must run after ButterKnife.bind.
        loadData();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skips removal when a newer instance has taken over the same position.
        if (instances.get(pagePosition) == this) {
            instances.remove(pagePosition);
        }
    }

    /**
     * Forwards the tapped index to the activity, which holds the selected day; refreshGraphs reads
     * it back through getDateIndex.
     */
    @Override
    public void onDayOfWeekSelected(int position) {
        ((ExerciseHistoryActivity) getActivity()).setDateIndex(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate when the fragment is recreated.
        outState.putInt(ARG_WEEK_ID, pagePosition);
    }

    /**
     * データをロードします。
     */
    public void loadData() {
        Map<Calendar, ExerciseRecord> weekData = ExerciseDates.getWeekMap(this.pagePosition);
        // An empty week leaves the previously loaded data and views unchanged.
        if (weekData.isEmpty()) {
            return;
        }

        // Clearing first ensures dates from an earlier load don't remain.
        dataByDate.clear();
        dataByDate.putAll(weekData);

        // 更新
        String weekRange = getWeekRangeText();
        mDurationView.setText(weekRange);
        refreshGraphs();
    }

    /**
     * グラフを更新します。
     */
    public void refreshGraphs() {
        final ExerciseInput input = getHistoryModel();
        final float[] currentDailyValues = getCurrentDailyValues();
        int scaleMaxValue;

        // For walking, the scale maximum covers both the day values and the objective steps, so
        // the bars and the objective line share one scale. Other types hide the objective line.
        if (input.getEffectiveType() == ExerciseType.WALK) {
            final float[] allDays = getDailySteps();
            scaleMaxValue = findMaxValue(currentDailyValues, allDays);
            mObjectiveStepsView.setVisibility(View.VISIBLE);
            mObjectiveStepsView.setData(allDays, scaleMaxValue);
        }
        else {
            scaleMaxValue = findMaxValue(currentDailyValues);
            mObjectiveStepsView.setVisibility(View.INVISIBLE);
        }

        // グラフのスケール最大値を設定
        mBarGraphScaleView.setScaleMaxValue(scaleMaxValue);
        mBarGraphChartView.setValues(currentDailyValues, scaleMaxValue);

        // Reapplies the activity's selected day, so the value label and highlight match the newly
        // drawn data.
        showValueForDay(((ExerciseHistoryActivity) getActivity()).getDateIndex());
    }

    /**
     * 選択された日付の値を表示します。
     *
     * @param dayOfWeek 選択された日
     */
    public void showValueForDay(final int dayOfWeek) {

        // 週ごとのデータを生成する（戻り値は使用しない）
        ExerciseDates.groupByWeek();

        Calendar firstDate = getFirstDate();
        if (firstDate == null) {
            return;
        }

        // 最初の日が日曜日ではない場合は
        // 最初の日まで戻して、そこから dayOfWeek だけ進めて対象の日付取得する
        Calendar d0 = DateUtils.getWeekStart(firstDate);
        // dayOfWeek is a day offset from DateUtils.getWeekStart of the earliest loaded date. After
        // the add, d0 is the selected calendar day.
        d0.add(Calendar.DATE, dayOfWeek);

        // 選択された日付の値を表示
        Calendar startDate = ExerciseDates.getStartDate();
        Calendar endDate = ExerciseDates.getEndDate();
        int dayIndex = dayOfWeek;
        // A selection outside the overall data range is moved to the range's first or last
        // weekday. Example: data starts on a Wednesday and index 1 is requested; d0 is before
        // startDate, so dayIndex becomes 4 - 1 = 3.
        if (d0.before(startDate)) {
            dayIndex = startDate.get(Calendar.DAY_OF_WEEK);
            dayIndex--;
        }
        else if (d0.after(endDate)) {
            dayIndex = endDate.get(Calendar.DAY_OF_WEEK);
            dayIndex--;
        }

        // 運動値
        float value = getCurrentDailyValues()[dayIndex];
        // A negative value is the -1 marker for a day without data. In that case neither the label
        // nor the bar and day selection changes.
        if (value >= 0) {
            ExerciseInput input = getHistoryModel();

            // 小数点で値を表示する場合は float にして、それ以外は int 表示。
            ExerciseType type = input.getEffectiveType();
            if (type != null && type.isDecimal()) {
                mBarGraphValueView.setFloatValue(dayIndex, value);
            }
            else {
                // For non-decimal types the value is truncated toward zero.
                mBarGraphValueView.setIntValue(dayIndex, (int) value);
            }

            mBarGraphChartView.selectBar(dayIndex);
            mBarGraphWeeklyView.selectDay(dayIndex);
        }

    }

    /* ############################################
     *  OnClick
     ############################################ */
    /**
     * 左の矢印を押して、次のページへ
     */
    @OnClick(R.id.barGraphLeftArrow)
    void onLeftArrowClicked() {
        ((ExerciseHistoryActivity) getActivity()).selectNextPage();
    }

    /**
     * 右の矢印を押して、前ページへ
     */
    @OnClick(R.id.barGraphRightArrow)
    void onRightArrowClicked() {
        ((ExerciseHistoryActivity) getActivity()).selectPreviousPage();
    }

    /**
     * 期間テキストのサイズを調整します。
     */
    static void resizeDurationText(WeeklyHistoryFragment instance) {
        // Static entry point used by the pre-draw listener set up in onCreateView.
        instance.adjustDurationTextSize();
    }

}
