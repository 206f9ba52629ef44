/*
 * Draws a six-week month calendar that puts an achievement icon on each day and shows monthly
 * totals, with a radio group switching between five categories. bindData stores the monthly totals
 * and lets CalendarGrid build a CellStatus for every cell. It then writes each CellView's day
 * number and color and applies the icon rule of the checked tab. onTabChanged later redraws only
 * the icons and the totals panel. The grid and the six counters are the state the two paths share;
 * until bindData has run the grid holds only nulls, so a tab change then touches no cells.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.model.DailyActivityModel;
import app.model.MonthlyActivity;

import jp.co.neofirst.kenkoappli.R;

public final class AchivementCalenderView extends FrameLayout {
    private static final String TAG = AchivementCalenderView.class.getSimpleName();

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Shown only on the achievement tab, where mInfo4num holds the four-task total and mInfo3num
     * the three-task total.
     */
    @BindView(R.id.achivement_info1)
    LinearLayout mInfo4;
    @BindView(R.id.achivement_info1_num)
    TextView mInfo4num;

    @BindView(R.id.achivement_info2)
    LinearLayout mInfo3;
    @BindView(R.id.achivement_info2_num)
    TextView mInfo3num;

    /**
     * Shown on every tab except the achievement one; mInfonum holds the total of whichever
     * category is checked.
     */
    @BindView(R.id.achivement_info3)
    LinearLayout mInfo;

    @BindView(R.id.achivement_info3_num)
    TextView mInfonum;

    /**
     * bindData swaps its background between a login selector and a walk selector.
     */
    @BindView(R.id.btn_run)
    RadioButton btnRunOrMedicine;

    private CalendarGrid grid;

    /**
     * These counters are read from MonthlyActivity in bindData and reset to zero when it is null;
     * updateInfoPanel only displays them.
     */
    private int achieveCount;

    private int achieveExtraCount;

    private int runCount;

    private int bookCount;

    private int mealCount;

    private int clockCount;

    /**
     * Row is the week and column the weekday position; the 6 by 7 shape matches CalendarGrid's
     * cells, so the same indices address a view and its status.
     */
    private static final int[][] DAY_VIEW_IDS = new int[][]{
            {
                    R.id.day_0_0, R.id.day_0_1, R.id.day_0_2, R.id.day_0_3, R.id.day_0_4, R.id.day_0_5, R.id.day_0_6
            },
            {
                    R.id.day_1_0, R.id.day_1_1, R.id.day_1_2, R.id.day_1_3, R.id.day_1_4, R.id.day_1_5, R.id.day_1_6
            },
            {
                    R.id.day_2_0, R.id.day_2_1, R.id.day_2_2, R.id.day_2_3, R.id.day_2_4, R.id.day_2_5, R.id.day_2_6
            },
            {
                    R.id.day_3_0, R.id.day_3_1, R.id.day_3_2, R.id.day_3_3, R.id.day_3_4, R.id.day_3_5, R.id.day_3_6
            },
            {
                    R.id.day_4_0, R.id.day_4_1, R.id.day_4_2, R.id.day_4_3, R.id.day_4_4, R.id.day_4_5, R.id.day_4_6
            },
            {
                    R.id.day_5_0, R.id.day_5_1, R.id.day_5_2, R.id.day_5_3, R.id.day_5_4, R.id.day_5_5, R.id.day_5_6
            },
    };

    public AchivementCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this FrameLayout and bound before the listener is set,
        // because radioGroup is null until ButterKnife assigns it.
        ButterKnife.bind(this, View.inflate(
                context,
                R.layout.monthly_achivement_calender_view,
                this
        ));

        radioGroup.setOnCheckedChangeListener(this::onTabChanged);

        grid = new CalendarGrid();
    }

    /**
     * Called with the newly checked id. Day numbers and colors do not depend on the tab, so only
     * the 42 icons and the totals panel are redrawn.
     */
    private void onTabChanged(RadioGroup group, int id) {

        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                updateCell(row, col, id);
            }
        }

        updateInfoPanel(id);
    }

    private void updateBookIcon(int row, int col) {
        CellView v = getCellView(row, col);
        CellStatus c = getCellStatus(row, col);

        v.setIconResourceId(R.drawable.prm_monthly_crown);
        // INVISIBLE rather than GONE keeps the icon's space in the cell layout; the other
        // single-category icon methods do the same.
        v.setIconVisibility(c.isLearnComplete() ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateClockIcon(int row, int col) {
        CellView v = getCellView(row, col);
        CellStatus c = getCellStatus(row, col);

        v.setIconResourceId(R.drawable.prm_monthly_crown);
        v.setIconVisibility(c.isBiorhythmComplete() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Counts the four completion flags and picks a badge. A day with step or login, learning and
     * eating done but not biorhythm counts 3 and shows badge3, and a count of 4 shows badge4. A
     * count of 0 to 2 hides the icon and leaves the last drawable in place.
     */
    private void updateAchiveIcon(int row, int col) {
        CellView v = getCellView(row, col);
        CellStatus c = getCellStatus(row, col);

        int completeCount = 0;
        if (c.isStepOrLoginComplete()) completeCount++;
        if (c.isLearnComplete()) completeCount++;
        if (c.isBiorhythmComplete()) completeCount++;
        if (c.isEatComplete()) completeCount++;

        switch (completeCount) {
            case 4:
                v.setIconResourceId(R.drawable.prm_monthly_badge4);
                v.setIconVisibility(View.VISIBLE);
                break;
            case 3:
                v.setIconResourceId(R.drawable.prm_monthly_badge3);
                v.setIconVisibility(View.VISIBLE);
                break;
            default:
                v.setIconVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any id other than btn_achive shows the single panel, including the -1 that
     * getCheckedRadioButtonId returns when nothing is checked. An id the switch does not name
     * leaves the text as it was.
     */
    private void updateInfoPanel(int id) {
        if (id == R.id.btn_achive) {
            mInfo4.setVisibility(View.VISIBLE);
            mInfo3.setVisibility(View.VISIBLE);
            mInfo.setVisibility(View.GONE);
        } else {
            mInfo4.setVisibility(View.GONE);
            mInfo3.setVisibility(View.GONE);
            mInfo.setVisibility(View.VISIBLE);
        }

        switch (id) {
            case R.id.btn_achive:
                mInfo4num.setText(String.valueOf(achieveCount)); // コンプリートの数
                mInfo3num.setText(String.valueOf(achieveExtraCount));//３つコンプリートの数
                break;
            case R.id.btn_book:
                mInfonum.setText(String.valueOf(bookCount));
                break;
            case R.id.btn_clock:
                mInfonum.setText(String.valueOf(clockCount));
                break;
            case R.id.btn_meal:
                mInfonum.setText(String.valueOf(mealCount));
                break;
            case R.id.btn_run:
                mInfonum.setText(String.valueOf(runCount));
                break;
        }

    }

    /**
     * Returns early on a null status, which is what the grid holds before its first populate. An
     * unmatched id leaves the cell as it is.
     */
    private void updateCell(int row, int col, int id) {
        CellStatus c = getCellStatus(row, col);
        if (c == null) {
            return;
        }

        switch (id) {
            case R.id.btn_achive:
                updateAchiveIcon(row, col);
                break;
            case R.id.btn_book:
                updateBookIcon(row, col);
                break;
            case R.id.btn_clock:
                updateClockIcon(row, col);
                break;
            case R.id.btn_meal:
                updateMealIcon(row, col);
                break;
            case R.id.btn_run:
                updateRunIcon(row, col);
                break;
        }
    }

    private void updateMealIcon(int row, int col) {
        CellView v = getCellView(row, col);
        CellStatus c = getCellStatus(row, col);

        v.setIconResourceId(R.drawable.prm_monthly_crown);
        v.setIconVisibility(c.isEatComplete() ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateRunIcon(int row, int col) {
        CellView v = getCellView(row, col);
        CellStatus c = getCellStatus(row, col);

        v.setIconResourceId(R.drawable.prm_monthly_crown);
        v.setIconVisibility(c.isStepOrLoginComplete() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * targetMonth is 1-based because populate subtracts one. dailyActivityModels may be null,
     * which leaves every flag false. ifKenkoIchiban picks the login background for the run button
     * instead of the walk one.
     */
    public void bindData(
            int targetYear, int targetMonth,
            MonthlyActivity monthlyActivity,
            List<DailyActivityModel> dailyActivityModels,
            boolean ifKenkoIchiban
    ) {

        if (monthlyActivity != null) {
            achieveCount = monthlyActivity.getFourTaskCompletionResults();
            achieveExtraCount = monthlyActivity.getThreeTaskCompletionResults();
            runCount = monthlyActivity.getStepOrLoginCompletionResults();
            bookCount = monthlyActivity.getLearnCompletionResults();
            mealCount = monthlyActivity.getEatCompletionResults();
            clockCount = monthlyActivity.getBiorhythmCompletionResults();
        } else {
            achieveCount = 0;
            achieveExtraCount = 0;
            runCount = 0;
            bookCount = 0;
            mealCount = 0;
            clockCount = 0;
        }

        btnRunOrMedicine.setBackgroundResource(
                ifKenkoIchiban
                        ? R.drawable.selector_achive_calender_bar_login
                        : R.drawable.selector_achive_calender_bar_walk
        );

        // Rebuilds all 42 statuses, so the loop below never meets a null one.
        grid.populate(
                targetYear, targetMonth,
                dailyActivityModels
        );

        int selId = radioGroup.getCheckedRadioButtonId();
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                CellView v = getCellView(row, col);
                CellStatus c = getCellStatus(row, col);

                // Leading and trailing cells show the adjacent month's day number in the
                // next_or_before_month color.
                v.setDateText(String.valueOf(c.getDay()));
                if (c.isCurrentMonth()) {
                    v.setDayColor(R.color.calendar_text_current_month);
                } else {
                    v.setDayColor(R.color.calendar_text_next_or_before_month);
                }

                updateCell(row, col, selId);
            }
        }

        updateInfoPanel(selId);
    }

    /**
     * Searches this view's hierarchy by id on every call; nothing is cached.
     */
    private CellView getCellView(int row, int col) {
        return ButterKnife.findById(this, DAY_VIEW_IDS[row][col]);
    }

    private CellStatus getCellStatus(int row, int col) {
        return grid.getCell(row, col);
    }

}
