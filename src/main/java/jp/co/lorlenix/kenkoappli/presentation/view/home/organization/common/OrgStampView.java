/*
 * A square day stamp that shows one day's steps in one of three states: empty, an animation for
 * today, or the step count drawn by BitmapDigitsView on a background that marks whether the goal
 * was achieved. setDate and setStepInfo each store their input and then call refresh, which
 * chooses the state, so the two can be called in either order. The static usage start date is
 * shared by every stamp; until it is set, and for any date before it, the stamp stays empty. On
 * attach the stamp sizes itself to a fifth of the screen width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

import app.model.StepCalorieModel;

public final class OrgStampView extends FrameLayout {

    /**
     * Shared across all instances. Setting it does not refresh existing stamps; they pick it up on
     * their next setDate or setStepInfo.
     */
    private static Calendar appUsageStartDate = null;
    private static final String TAG = OrgStampView.class.getSimpleName();

    private final int stepAchievedColor;
    private final int stepNotAchievedColor;
    private final int dateAchievedColor;
    private final int dateNotAchievedColor;

    @BindView(R.id.orgStampDateUpper)
    TextView mUpperDateView;
    @BindView(R.id.orgStampDateLower)
    TextView mLowerDateView;
    @BindView(R.id.orgStepValue)
    BitmapDigitsView mStepValueView;
    @BindView(R.id.orgFootPrint)
    ImageView mAnimationView;

    private StepCalorieModel stepInfo;
    private Calendar date;

    public OrgStampView(Context context, AttributeSet attrs) {
        super(context, attrs);

        stepAchievedColor = ContextCompat.getColor(context, R.color.org_step_achieved_color);
        stepNotAchievedColor = ContextCompat.getColor(context, R.color.org_step_not_achieved_color);
        dateAchievedColor = ContextCompat.getColor(context, R.color.org_date_achieved_color);
        dateNotAchievedColor = ContextCompat.getColor(context, R.color.org_date_not_achieved_color);

        final View defaultInnerContent = inflate(context, R.layout.organization_view_stamp, this);
        // Binding must come before showEmpty, which uses the bound fields.
        ButterKnife.bind(this, defaultInnerContent);

        showEmpty();
    }

    private boolean isDateAfterUsageStart() {
        if (date == null
                || appUsageStartDate == null)
            return false;

        // Calendar.before compares full instants, so a date equal to the start counts as after it,
        // and the time of day matters.
        return !date.before(appUsageStartDate);
    }

    private void updateStepState() {
        mAnimationView.setVisibility(INVISIBLE);
        mStepValueView.setVisibility(VISIBLE);

        if (stepInfo.isGoalAchieved()) {
            setBackgroundResource(R.drawable.org_top_walking_stamp_achievement);

            mUpperDateView.setVisibility(INVISIBLE);
            mLowerDateView.setTextColor(dateAchievedColor);

            // Set before setValue below, because the digit view only picks its image table when it
            // rebuilds.
            mStepValueView.setAchieved(true);
        } else {
            setBackgroundResource(R.drawable.org_top_walking_stamp);

            mUpperDateView.setVisibility(VISIBLE);
            mStepValueView.setAchieved(false);
        }

        // getStep must not return null, because the value is unboxed for setValue(int).
        final Integer step = stepInfo.getStep();
        mStepValueView.setValue(step);
    }

    private void showTodayAnimation() {
        setBackgroundResource(R.drawable.org_top_walking_stamp_today);

        mUpperDateView.setTextColor(dateNotAchievedColor);
        mStepValueView.setVisibility(INVISIBLE);
        mAnimationView.setVisibility(VISIBLE);

        mAnimationView.setImageResource(R.drawable.animation_org_stamp_today);
        // The drawable must implement Animatable or the cast throws. The running check avoids
        // restarting the animation when refresh runs again for today.
        final Animatable animation = (Animatable) mAnimationView.getDrawable();
        if (!animation.isRunning()) {
            animation.start();
        }
    }

    private void refresh() {
        // A missing start date, a date before the start, or no step info all fall back to the
        // empty state.
        if (!isDateAfterUsageStart()
                || stepInfo == null) {
            showEmpty();

            return;
        }

        mUpperDateView.setVisibility(VISIBLE);
        mLowerDateView.setVisibility(VISIBLE);

        // Today shows the animation even when step info exists; the step count appears only for
        // other days.
        if (DateUtils.isToday(date)) {
            showTodayAnimation();
        } else {
            updateStepState();
        }
    }

    /**
     * Package-private so WeeklyStampsView can blank stamps. It changes only visuals and leaves the
     * stored date and step info in place for the next refresh.
     */
    void showEmpty() {
        mUpperDateView.setVisibility(INVISIBLE);
        mLowerDateView.setVisibility(INVISIBLE);
        mStepValueView.setVisibility(INVISIBLE);
        mAnimationView.setVisibility(INVISIBLE);

        setBackgroundResource(R.drawable.org_top_walking_empty);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, a screen 1080 px wide gives round(216.0) = 216 px for both sides.
        final int size = Math.round(dm.widthPixels * 0.2f);

        // The layout params exist here because the view has been attached to a parent.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
    }

    void setDate(final Calendar date) {
        // Cloned because WeeklyStampsView.setWeek passes the same Calendar to every stamp and
        // advances it a day after each call.
        this.date = (Calendar) date.clone();

        final String mDayText = DateUtils.formatDay(this.date);
        final String mMonthText = DateUtils.formatMonth(this.date);

        mUpperDateView.setText(mMonthText);
        mLowerDateView.setText(mDayText);

        refresh();
    }

    void setStepInfo(final StepCalorieModel stepInfo) {
        this.stepInfo = stepInfo;

        refresh();
    }

    // region application global

    public static void setAppUsageStartDate(final Calendar _appUsageStartDate) {
        appUsageStartDate = _appUsageStartDate;
    }

    // endregion
}
