/*
 * Shows a week as seven DayOfWeekViews and turns a tap on one of them into a weekday index for a
 * DayOfWeekSelectListener. setWeek fills the views with seven consecutive days, starting from
 * DateUtils.getWeekStart of the given date, and selectDay marks one view as selected. onSelect is
 * called back by each day view and finds which view holds the tapped date. The constructor also
 * works out a start date and passes it to DayOfWeekView's static setter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import app.common.home.BaseController;
import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;
import jp.co.neofirst.kenkoappli.R;

/**
 * 7日分の曜日ビュー。
 */
public final class BarGraphWeeklyView extends FrameLayout implements DayOfWeekView.OnSelectListener {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = BarGraphWeeklyView.class.getSimpleName();

    /**
     * 歩数記録の開始日時。
     */
    private final Calendar startDate;

    /**
     * 曜日のビュー。
     */
    @BindViews({R.id.viewSunday, R.id.viewMonday, R.id.viewTuesday, R.id.viewWednesday, R.id.viewThursday, R.id.viewFriday, R.id.viewSaturday})
    List<DayOfWeekView> mDayOfWeekViews;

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
    public BarGraphWeeklyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 曜日別表示用の部品を取得
        ButterKnife.bind(this, inflate(context, R.layout.exercise_view_weekly, this));

        // 曜日選択時の挙動のイベントを指定
        for (DayOfWeekView view : mDayOfWeekViews) {
            view.setOnSelectListener(this);
        }

        /* 当日から2年前の日付で初期化 */
        Calendar now = DateUtils.getToday();
        now.add(Calendar.YEAR, -2);

        /* 設定に日付がない場合は、2年前の日時で初期化 */
        final Date d = BaseController.getSettings().getApplicationUsageStartDate();
        if (null == d) {
            startDate = now;
        } else {
            // The later of the two dates is kept: a usage start date from three years ago gives
            // way to the two-years-ago date, while one from last month is used as it is.
            Calendar c = DateUtils.toCalendar(d);
            // 2年前と設定の日付で大きいほうの値を使用する。
            startDate = c.after(now) ? c : now;
        }

        // The date is stored in a static field, so every DayOfWeekView sees the start date from
        // the weekly view that was constructed most recently.
        DayOfWeekView.setStartCalendar(startDate);
    }

    /**
     * 曜日リストを取得する。
     *
     * @param c カレンダー。
     * @return 曜日リスト。
     */
    private static List<Calendar> getWeekDays(Calendar c) {
        // 週開始曜日のカレンダーを生成
        Calendar sunday = DateUtils.getWeekStart(c);

        // 存在する曜日の分のカレンダーを詰める
        List<Calendar> days = new LinkedList<>();
        for (int i = 0; i < 7; i++) {
            // Each day is a separate clone, so the views do not share one Calendar, and later
            // changes a DayOfWeekView makes to its date stay within that view.
            Calendar d = (Calendar) sunday.clone();
            d.add(Calendar.DATE, i);
            days.add(d);
        }
        return days;
    }

    @Override
    public void onSelect(Calendar calendar) {
        int index = 0;
        for (DayOfWeekView view : mDayOfWeekViews) {
            // The first view holding the same day is the one reported; a date that no view holds
            // is ignored.
            if (view.containsDate(calendar)) {
                // 該当の曜日の位置を取得
                if (dayOfWeekSelectListener != null) {
                    dayOfWeekSelectListener.onDayOfWeekSelected(index);
                }
                break;
            }
            index++;
        }
    }

    /**
     * 曜日選択表示の更新。
     *
     * @param selectedIndex 選択中の曜日の位置。
     */
    void selectDay(int selectedIndex) {
        int index = 0;
        // 選択中の曜日以外は選択状態を解く
        for (DayOfWeekView view : mDayOfWeekViews) {
            view.setSelection(index == selectedIndex);
            index++;
        }
    }

    /**
     * カレンダービューの設定。
     *
     * @param c カレンダー。
     */
    void setWeek(Calendar c) {
        List<Calendar> dates = getWeekDays(c);
        int index = 0;

        // カレンダービューの生成
        for (DayOfWeekView dv : mDayOfWeekViews) {
            // getWeekDays returns seven entries, one for each view here.
            dv.setDate(dates.get(index));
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
