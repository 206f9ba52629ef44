/*
 * Shows one calendar day as a weekday label above a day-of-month number, and reports that day when
 * it is tapped. setDate stores a Calendar and refreshes both labels through updateViews. nextWeek
 * and previousWeek move that same Calendar by seven days and refresh again. A click passes the
 * stored Calendar to the OnSelectListener. The selected look exists only as the date label's
 * selected state, which setSelection sets and isDateSelected reads back, and startCalendar is one
 * static value shared by every instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;
import app.common.security.DateUtils;

/**
 * 1日分のカレンダービュー。
 */
public final class DayOfWeekView extends FrameLayout {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = DayOfWeekView.class.getSimpleName();

    /**
     * 歩数記録の開始日時。
     */
    private static Calendar startCalendar;

    /**
     * カレンダー情報。
     */
    private Calendar date;

    /**
     * 日付選択時のイベント通知用リスナー。
     */
    private OnSelectListener selectListener;

    /**
     * 曜日の表示。
     */
    @BindView(R.id.dayOfWeekLabel)
    TextView mDayOfWeekView;

    /**
     * 日付の表示。
     */
    @BindView(R.id.sportsDateView)
    TextView mDateView;

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public DayOfWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(context, R.layout.exercise_view_day_of_week, this));
        setOnClickListener(this::onClick);
    }

    /**
     * 曜日が押された時の処理。
     *
     * @param view 押された曜日部分のビュー。
     */
    private void onClick(View view) {
        // 受け取ったリスナーにイベント通知
        if (selectListener != null) {
            // The listener receives the stored Calendar itself, not a copy, so any change it makes
            // to that object also changes this view's date.
            selectListener.onSelect(date);
        }
    }

    /**
     * カレンダービューを更新する。
     */
    private void updateViews() {
        // 曜日を表示
        final String dayOfWeek = DateUtils.getDayOfWeekName(date);
        mDayOfWeekView.setText(dayOfWeek);

        // 日付を表示
        String day = Integer.toString(date.get(Calendar.DAY_OF_MONTH));
        // The number has no padding, so the 5th shows as "5".
        mDateView.setText(day);
    }

    /**
     * 指定された日付が自身のカレンダーの日付と一致するかどうか。
     *
     * @param date 対象日付。
     * @return true => 一致, false => 不一致または未設定。
     */
    public boolean containsDate(Calendar date) {
        // Until setDate has run, this view matches no date, so a search across several views
        // passes over it.
        if (this.date == null) {
            return false;
        }
        return DateUtils.isSameDay(this.date, date);
    }

    /**
     * 翌週のカレンダーに切り替える。
     */
    public void nextWeek() {
        // setDate must have been called first. Adding one WEEK_OF_MONTH moves the date by seven
        // days, so Sunday the 3rd becomes Sunday the 10th, and the month changes when needed.
        date.add(Calendar.WEEK_OF_MONTH, 1);
        updateViews();
    }

    /**
     * 前週のカレンダーに切り替える。
     */
    public void previousWeek() {
        date.add(Calendar.WEEK_OF_MONTH, -1);
        updateViews();
    }

    /**
     * 表示カレンダーから、対象日付を取得する。
     *
     * @return 対象のカレンダー、未設定の場合はnull。
     */
    public Calendar getDate() {
        if (date == null) {
            return null;
        }
        // A clone is returned, so changing the result leaves this view's date unchanged.
        return (Calendar) date.clone();
    }

    /**
     * 表示カレンダーに対し、対象日付を設定する。
     *
     * @param date 対象のカレンダー。
     */
    public void setDate(Calendar date) {
        // The caller's object is stored, not copied, and is then passed to DateUtils.resetTime, so
        // from here on the caller and this view share one Calendar.
        this.date = date;
        DateUtils.resetTime(date);
        updateViews();
    }

    /**
     * 歩数記録の開始日時を設定する。
     *
     * @param start 歩数記録の開始日時。
     */
    public static void setStartCalendar(Calendar start) {
        startCalendar = start;
    }

    /**
     * 日付の選択状態を取得する。
     *
     * @return 選択中ならtrue、非選択ならfalse。
     */
    public boolean isDateSelected() {
        return mDateView.isSelected();
    }

    /**
     * @param listener 対象のリスナー。
     */
    public void setOnSelectListener(final OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * 表示カレンダーの選択状態を設定する。
     *
     * @param selected true => 選択済, false => 未選択。
     */
    public void setSelection(boolean selected) {
        mDateView.setSelected(selected);
    }

    /**
     * 日付選択時のイベント通知用のインターフェイス。
     */
    @FunctionalInterface
    public interface OnSelectListener {

        /**
         * 日付が選択されたことを通知する。
         *
         * @param date 対象日付。
         */
        void onSelect(Calendar date);
    }
}
