/*
 * Styles one day cell of a stamp strip with kanji weekday labels, a light gray date and
 * state-dependent step-count colors. Besides the background and colors, each state method also
 * sets the day label's visibility. The label is visible in both not-achieved states and invisible
 * once achieved or empty. Because of this, every state sets visibility itself rather than relying
 * on the previous state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.common.security.ResourceUtils;

import jp.co.neofirst.kenkoappli.R;

public final class JapaneseStampView extends StampView {

    /**
     * Sunday sits at index 0, and setDayOfWeek uses its field as the index with no bounds check.
     */
    private final static String[] dayNames = new String[] {
            "日", "月", "火", "水", "木", "金", "土",
    };

    private final int achievedStepColor;
    private final int notAchievedStepColor;
    private final int lightGrayColor;

    public JapaneseStampView(Context context) {
        super(context);
        achievedStepColor    = ResourceUtils.getColor(context, R.color.stamp_achieved_steps_color    );
        notAchievedStepColor = ResourceUtils.getColor(context, R.color.stamp_not_achieved_steps_color);
        lightGrayColor = ResourceUtils.getColor(context, R.color.stamp_text_light_gray);
        // No state method changes the day label's color, so it is set only here.
        mDayOfWeekView.setTextColor(lightGrayColor);
    }

    @Override
    protected int getNotAchieveAnimation() {
        return R.drawable.animation_step_not_achieved_normal;
    }

    @Override
    protected void setDayOfWeek(int field) {
        String day = dayNames[field];
        mDayOfWeekView.setText(day);
    }

    @Override
    protected void showTodayNotAchieved() {
        mContainer.setBackgroundResource(R.drawable.std_top_stamp_today);
        mDayOfWeekView.setVisibility(View.VISIBLE);
        mStepValueView.setTextColor(notAchievedStepColor);
        mDateView.setTextColor(lightGrayColor);
    }

    @Override
    protected void showPastNotAchieved() {
        mContainer.setBackgroundResource(R.drawable.std_top_stamp);
        mDayOfWeekView.setVisibility(View.VISIBLE);
        mStepValueView.setTextColor(notAchievedStepColor);
        mDateView.setTextColor(lightGrayColor);
    }

    @Override
    protected void showNoData() {
        mContainer.setBackgroundResource(R.drawable.std_top_stamp_empty);
        // INVISIBLE rather than GONE keeps the label's space, so an empty cell keeps the same
        // layout.
        mDayOfWeekView.setVisibility(View.INVISIBLE);
        mDayOfWeekView.setText(null);
        mStepValueView.setText(null);
        mDateView.setText(null);
    }

    @Override
    protected void showAchieved() {
        // Only the day label is hidden; the step count stays shown and is recolored.
        mDayOfWeekView.setVisibility(View.INVISIBLE);
        mContainer.setBackgroundResource(R.drawable.std_top_stamp_achievement);
        mStepValueView.setTextColor(achievedStepColor);
        mDateView.setTextColor(Color.WHITE);
    }
}
