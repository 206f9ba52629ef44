/*
 * Shows one week as seven day cells under a date label, with arrows for the previous and next
 * week, and reports selection and week changes to a DateSelectListener. The constructor fills the
 * cells with the current week and registers itself as each cell's selection listener, so cell taps
 * come back through onSelect and go out as onDateSelected. Arrow taps do not move the week; they
 * only pass the neighbouring day to the listener. nextWeek and previousWeek shift every cell, then
 * refreshState clamps the selection into the ExerciseDates range, updates the arrows and
 * re-reports the selected date.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseDates;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;
import jp.co.neofirst.kenkoappli.R;

/**
 * 履歴表示用カレンダー
 */

public final class RecordWeeklyView
        extends FrameLayout
        implements DayOfWeekView.OnSelectListener {
    private static final String TAG = RecordWeeklyView.class.getSimpleName();

    /**
     * @param dateSelectListener アプリ画面操作イベント
     */
    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    private DateSelectListener dateSelectListener;

    public interface DateSelectListener {
        /**
         * 次週への移動イベント
         * @param value 次週の日曜日
         */
        void onNextWeek(Calendar value);
        /**
         * 日付選択イベント
         * @param value 選択日付
         */
        void onDateSelected(Calendar value);
        /**
         * 前週への移動イベント
         * @param value 前週の土曜日
         */
        void onPreviousWeek(Calendar value);
    }

    /**
     * 日付
     */
    @BindView(R.id.calendarDate)
    TextView mDateIndicationView;
    /**
     * 曜日（複数）
     */
    @BindViews({R.id.sundayView, R.id.mondayView, R.id.tuesdayView, R.id.wednesdayView, R.id.thursdayView, R.id.fridayView, R.id.saturdayView})
    List<DayOfWeekView> mDayOfWeekViews;
    /**
     * カレンダー戻るボタン
     */
    @BindView(R.id.calendarLeftArrow)
    View mLeftArrow;
    /**
     * カレンダーすすむボタン
     */
    @BindView(R.id.calendarRightArrow)
    View mRightArrow;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   属性
     */
    public RecordWeeklyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(context, R.layout.exercise_view_calendar, this);
        ButterKnife.bind(this, root);

        // Cell i gets the i-th day of the current week, so the date list and mDayOfWeekViews must
        // both hold seven entries; a shorter list would throw here.
        final List<Calendar> calenders = getWeeklyCalenders();
        for (int i = 0, size = mDayOfWeekViews.size(); i < size; i++) {
            Calendar cal = calenders.get(i);
            DayOfWeekView dayOfWeekView = mDayOfWeekViews.get(i);
            dayOfWeekView.setDate(cal);
            dayOfWeekView.setOnSelectListener(this);
        }

        // Arrow visibility is set once at construction, so a week at the edge of the allowed range
        // opens without the arrow that would leave it.
        updateArrows();
    }

    /**
     * Pulls the selected date back inside the ExerciseDates start and end. Both checks use the
     * date read before any change. selectDate only marks a cell whose date matches, so if the
     * bound lies outside the shown week no cell stays selected, though the label still shows the
     * bound.
     */
    private void clampSelection() {
        Calendar start = ExerciseDates.getStartDate();
        Calendar end = ExerciseDates.getEndDate();

        // どちらかがnullだったら何もしない。
        if (start == null || end == null) {
            return;
        }

        final Calendar current = getSelectedDate();
        if (current == null) {
            return;
        }

        if (current.after(end)) {
            selectDate(end);
        }
        if (start.after(current)) {
            selectDate(start);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each arrow's layout space reserved while it is hidden.
     */
    private void updateArrows() {
        if (canGoPrevious()) {
            mLeftArrow.setVisibility(VISIBLE);
        } else {
            mLeftArrow.setVisibility(INVISIBLE);
        }

        if (canGoNext()) {
            mRightArrow.setVisibility(VISIBLE);
        } else {
            mRightArrow.setVisibility(INVISIBLE);
        }
    }

    /**
     * The next week is reachable when its first day, seven days after cell 0, is selectable. For
     * example, cell 0 on the 10th tests the 17th.
     */
    private boolean canGoNext() {
        return ExerciseDates.isSelectable(getNextSunday());
    }

    /**
     * Tests the day just before cell 0. For example, the 9th is tested when cell 0 holds the 10th.
     */
    private boolean canGoPrevious() {
        return ExerciseDates.isSelectable(getLastSaturday());
    }

    /**
     * Fires onDateSelected once for each cell that contains the date. It does not fire when the
     * date is outside the shown week or no listener is set.
     */
    private void notifySelected(Calendar value) {
        for (DayOfWeekView v : mDayOfWeekViews) {
            if (v.containsDate(value) && dateSelectListener != null) {
                dateSelectListener.onDateSelected(value);
            }
        }
    }

    private Calendar getLastSaturday() {
        Calendar cal = mDayOfWeekViews.get(0).getDate();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal;
    }

    private Calendar getNextSunday() {
        Calendar cal = mDayOfWeekViews.get(0).getDate();
        cal.add(Calendar.DAY_OF_MONTH, 7);
        return cal;
    }

    /**
     * Builds seven consecutive days starting at DateUtils.getWeekStart of today.
     */
    private static List<Calendar> getWeeklyCalenders() {
        final Calendar now = DateUtils.getToday();
        final List<Calendar> result = new LinkedList<>();

        Calendar c = DateUtils.getWeekStart(now);

        for (int i = 0; i < 7; i++) {
            // Each entry is a clone, so adding i days never moves the shared start c. Without the
            // clone, all seven entries would drift together.
            Calendar current = (Calendar) c.clone();
            current.add(Calendar.DAY_OF_MONTH, i);
            result.add(current);
        }

        return result;
    }

    /**
     * 表示を最新に更新
     */
    private void refreshState() {
        // Clamping runs first so that the arrows, the label and the listener all see the final
        // selected date.
        clampSelection();
        updateArrows();

        // 選択されている日付が各種処理が走るため更新する
        final Calendar selected = getSelectedDate();
        // The listener is told even when the selection did not change, so dependents refresh after
        // every week step. With nothing selected, only the arrows are updated.
        if (selected != null) {
            updateDateIndication(selected);
            if (dateSelectListener != null) {
                dateSelectListener.onDateSelected(selected);
            }
        }
    }

    private void updateDateIndication(Calendar calendar) {
        final String text = DateUtils.formatDate(calendar);
        mDateIndicationView.setText(text);
    }

    /**
     * 週を進ませる
     */
    public void nextWeek() {
        // Every cell shifts by a week before refreshState runs, so the clamp and the arrow checks
        // see the new dates.
        for (DayOfWeekView v : mDayOfWeekViews) {
            v.nextWeek();
        }
        refreshState();
    }

    /**
     * @return 選択された日付
     */
    public Calendar getSelectedDate() {
        // Returns the date of the first selected cell in Sunday-to-Saturday order, or null when no
        // cell is selected.
        for (DayOfWeekView v : mDayOfWeekViews) {
            if (v.isDateSelected()) {
                return v.getDate();
            }
        }

        return null;
    }

    /**
     * 先週に戻る
     */
    public void previousWeek() {
        for (DayOfWeekView v : mDayOfWeekViews) {
            v.previousWeek();
        }
        refreshState();
    }

    /**
     * 表示の日付選択
     *
     * @param calendar 選択日付
     */
    public void selectDate(Calendar calendar) {
        // The label is updated even when no cell in the shown week contains the date.
        updateDateIndication(calendar);
        for (DayOfWeekView v : mDayOfWeekViews) {
            // Every cell is visited, so a selection held by another cell is cleared.
            boolean matched = v.containsDate(calendar);
            v.setSelection(matched);
        }
    }

    @OnClick(R.id.calendarLeftArrow)
    void onLeftArrowClicked() {
        // With no listener the arrow does nothing. The week itself only moves when the listener
        // calls previousWeek.
        if (dateSelectListener != null) {
            Calendar calendar = getLastSaturday();
            dateSelectListener.onPreviousWeek(calendar);
        }
    }

    @OnClick(R.id.calendarRightArrow)
    void onRightArrowClicked() {
        // Passes the day seven days after cell 0 and leaves the cells unchanged until nextWeek is
        // called.
        if (dateSelectListener != null) {
            Calendar calendar = getNextSunday();
            dateSelectListener.onNextWeek(calendar);
        }
    }

    @Override
    public void onSelect(Calendar calendar) {
        notifySelected(calendar);
    }
}
