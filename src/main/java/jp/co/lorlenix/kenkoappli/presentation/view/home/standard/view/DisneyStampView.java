/*
 * Styles one day cell of a stamp strip in a blue-and-orange scheme. The day label is an English
 * three-letter weekday, and each state method sets the cell background drawable and the text
 * colors of the day and date labels. Both colors are resolved once in the constructor and reused
 * by the state methods.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Color;

import app.common.security.ResourceUtils;

import jp.co.neofirst.kenkoappli.R;

public final class DisneyStampView extends StampView {

    /**
     * setDayOfWeek uses its field directly as the index here, so index 0 is Sunday and any field
     * outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] dayNames = new String[] {
            "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT",
    };

    private final int normalColor;
    private final int achievedColor;

    public DisneyStampView(Context context) {
        super(context);
        normalColor = ResourceUtils.getColor(context, R.color.disney_blue  );
        achievedColor = ResourceUtils.getColor(context, R.color.disney_orange);
    }

    @Override
    protected int getNotAchieveAnimation() {
        return R.drawable.animation_step_not_achieved_disney;
    }

    @Override
    protected void setDayOfWeek(int field) {
        String day = dayNames[field];
        mDayOfWeekView.setText(day);
    }

    @Override
    protected void showTodayNotAchieved() {
        mContainer.setBackgroundResource(R.drawable.std_dis_stamp_today);
        mDayOfWeekView.setTextColor(Color.WHITE);
        mDateView.setTextColor(Color.WHITE);
    }

    @Override
    protected void showPastNotAchieved() {
        mContainer.setBackgroundResource(R.drawable.std_dis_stamp);
        mDayOfWeekView.setTextColor(normalColor);
        mDateView.setTextColor(normalColor);
    }

    @Override
    protected void showNoData() {
        // Clears the background and all texts but leaves the text colors as the previous state set
        // them.
        mContainer.setBackground(null);
        mDayOfWeekView.setText(null);
        mStepValueView.setText(null);
        mDateView.setText(null);
    }

    @Override
    protected void showAchieved() {
        mContainer.setBackgroundResource(R.drawable.std_dis_stamp_achievement);
        mDayOfWeekView.setTextColor(achievedColor);
        mDateView.setTextColor(achievedColor);
    }
}
