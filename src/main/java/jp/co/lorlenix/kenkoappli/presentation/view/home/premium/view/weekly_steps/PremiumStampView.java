/*
 * A square day stamp in the weekly step history with three looks: empty, an animated footprint for
 * today, or the day's step count as digit images on an achieved or normal background. setDate and
 * setStepInfo each store their input and call refreshState, which picks the look. The stamp stays
 * empty when the date, the step info or the shared start date is missing, or when the date falls
 * before the start date. The start date is static and changing it does not refresh existing
 * stamps, so set it before stamps receive dates.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import app.common.security.DateUtils;
import app.model.StepCalorieModel;

import jp.co.neofirst.kenkoappli.R;

public class PremiumStampView extends FrameLayout {

    private static final String TAG = PremiumStampView.class.getSimpleName();
    private final int achievedTextColor;

    /**
     * Shared by every stamp, and read on each refreshState.
     */
    private static Calendar appUsageStartDate;

    @BindView(R.id.premiumStampDateUpper)
    TextView mUpperDateView;

    @BindView(R.id.premiumStampDateLower)
    TextView mLowerDateView;

    @BindView(R.id.premiumStepValue)
    PremiumBitmapDigitsView mStepValueView;

    @BindView(R.id.premiumFootPrint)
    ImageView mAnimationView;

    private Calendar date;
    private StepCalorieModel stepInfo;

    public PremiumStampView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Used for the lower date text on achieved days.
        achievedTextColor = ContextCompat.getColor(context, R.color.black);

        // inflate attaches the stamp layout to this view and returns it, so the binding searches
        // this stamp. The stamp then starts empty.
        ButterKnife.bind(this, inflate(context, R.layout.premium_organization_view_stamp, this));
        showEmpty();
    }

    private boolean isOnOrAfterAppStart() {
        // Compares full instants including time of day. A date equal to the start counts as on or
        // after.
        return date != null  && appUsageStartDate != null && !date.before(appUsageStartDate);
    }

    private void showStepValue() {
        mAnimationView.setVisibility(View.INVISIBLE);
        mStepValueView.setVisibility(View.VISIBLE);

        // Goal reached hides the upper date, darkens the lower date and flags the digit view. The
        // flag is set before setValue so the new digits use it.
        if (stepInfo.isGoalAchieved()) {
            setBackgroundResource(R.drawable.prm_step_history_achievement);
            mUpperDateView.setVisibility(View.INVISIBLE);
            mLowerDateView.setTextColor(achievedTextColor);
            mStepValueView.setAchieved(true);
        }
        else {
            setBackgroundResource(R.drawable.prm_step_history_normal);
            mUpperDateView.setVisibility(View.VISIBLE);
            mStepValueView.setAchieved(false);
        }

        final Integer steps = stepInfo.getStep();
        mStepValueView.setValue(steps);
    }

    private void showTodayAnimation() {
        setBackgroundResource(R.drawable.prm_step_history_today);
        mStepValueView.setVisibility(View.INVISIBLE);
        mAnimationView.setVisibility(View.VISIBLE);
        mAnimationView.setImageResource(R.drawable.animation_prm_stamp_today);
        // Assumes the footprint drawable is animatable. It starts only when not already running,
        // so repeated refreshes do not restart it.
        final Animatable an = (Animatable)mAnimationView.getDrawable();
        if (!an.isRunning())
            an.start();
    }

    private void refreshState() {
        // The emptiness checks come first, so no branch below runs with a null date or null step
        // info.
        if (!isOnOrAfterAppStart() || stepInfo == null) {
            showEmpty();
            return;
        }

        mUpperDateView.setVisibility(View.VISIBLE);
        mLowerDateView.setVisibility(View.VISIBLE);

        // Today wins over step info, so today's stamp animates even when a step count exists.
        if (DateUtils.isToday(date)) {
            showTodayAnimation();
        }
        else {
            showStepValue();
        }
    }

    public void showEmpty() {
        mUpperDateView.setVisibility(View.INVISIBLE);
        mLowerDateView.setVisibility(View.INVISIBLE);
        mStepValueView.setVisibility(View.INVISIBLE);
        mAnimationView.setVisibility(View.INVISIBLE);
        setBackgroundResource(R.drawable.prm_step_history_none);
    }

    // Square stamp sized to 15% of the display width
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // For example, a 1080 px wide display gives a 162 px square.
        final int size = Math.round(getResources().getDisplayMetrics().widthPixels * 0.15f);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = size;
        params.height = size;
    }

    public void setDate(Calendar date) {
        // Cloning keeps later changes to the caller's Calendar out of this stamp. A null date
        // throws here.
        this.date = (Calendar) date.clone();
        final String dateText = DateUtils.formatStampDate(this.date);
        mLowerDateView.setText(dateText);
        refreshState();
    }

    public void setStepInfo(StepCalorieModel stepInfo) {
        this.stepInfo = stepInfo;
        refreshState();
    }

    public static void setAppUsageStartDate(Calendar appUsageStartDate) {
        // Only stored; stamps pick it up on their next setDate or setStepInfo.
        PremiumStampView.appUsageStartDate = appUsageStartDate;
    }

}
