/*
 * A walking task card with two phases. setPhase rebuilds the bottom content as either a login
 * layout or a walk layout; in walk phase it also caches the walk views. updateContent then fills
 * those views from the model. The card counts as achieved when the model reports either a walk or
 * a login completion. A tap opens the weekly steps dialog only outside login phase.
 * updateStepCounts does nothing until setPhase has inflated the walk layout, because it returns
 * while walkStepCountText is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import app.model.HomeTopModel;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

public class PrmTaskCardWalk extends AbsPrmTaskCard {
    @BindView(R.id.standardMark)
    View mStandardMark;

    private static final String TAG = PrmTaskCardWalk.class.getSimpleName();

    /**
     * Chooses the layout in setPhase and is read by onCardTouched and updateStepCounts.
     */
    private boolean loginPhase;

    /**
     * These references are set only in walk phase. They keep their values after a later switch to
     * login phase, but updateStepCounts returns on loginPhase, so they are not written then.
     */
    TextView walkStepCountText;
    ProgressBar walkProgressBar;
    ImageView walkAchievedIcon;
    ViewGroup walkStepDetailLayout;
    TextView walkStep2Text;
    TextView walkStep3Text;
    ImageView walkFlagImage;
    TextView walkColumnText;
    ImageView achievedFlagImage;


    @Override
    boolean isAchieved() {
        if (model == null)
            return false;

        // A login completion also marks this card as achieved, not only a walk completion.
        return model.hasCompleted(HomeTopModel.CompletionType.WALK) || model.hasCompleted(HomeTopModel.CompletionType.LOGIN);
    }

    public PrmTaskCardWalk(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    void updateContent() {
        if (model == null)
            return;

        updateStepCounts();
    }

    @Override
    void setPhase(boolean loginPhase) {
        this.loginPhase = loginPhase;
        // Clears the previous phase's content so the two layouts never stack in the bottom area.
        mBottomContent.removeAllViews();
        Context context = getContext();
        this.mBackgroundView.setBackgroundResource(R.drawable.prm_top_card_step_background);
        if (this.loginPhase) {
            this.mTitleImageView.setImageResource(R.drawable.prm_top_header_keep);
            FrameLayout.inflate(context, R.layout.premium_layout_task_card_content_login, this.mBottomContent);
        }
        else {
            this.mTitleImageView.setImageResource(R.drawable.prm_top_header_enjoy_walk);
            // With a root given, inflate attaches the layout and returns that root, so the lookups
            // through v search the whole bottom content.
            View v = FrameLayout.inflate(context, R.layout.premium_layout_task_card_content_walk, this.mBottomContent);
            walkStepCountText = (TextView)v.findViewById(R.id.walkTaskStep1);
            walkProgressBar = (ProgressBar) v.findViewById(R.id.walkTaskBar);
            walkAchievedIcon = (ImageView) v.findViewById(R.id.walkTasAchive);
            walkStepDetailLayout = (ViewGroup) v.findViewById(R.id.walkTaskStep23);
            walkStep2Text = (TextView) v.findViewById(R.id.walkTaskStep2);
            walkStep3Text = (TextView) v.findViewById(R.id.walkTaskStep3);
            // Stays hidden until updateStepCounts decides whether the goal is reached.
            walkAchievedIcon.setVisibility(View.GONE);
            // These three use the card's own findViewById, which searches the whole card rather
            // than only the inflated bottom content.
            walkFlagImage = (ImageView) findViewById(R.id.walkTaskFlag);
            walkColumnText = (TextView) findViewById(R.id.walkTaskCol);
            achievedFlagImage = (ImageView) findViewById(R.id.achivedflag);
        }
    }

    @Override
    void onCardTouched(float x, float y) {
        if (loginPhase)
            return;

        // Ignores the touch coordinates; any tap in walk phase opens the dialog.
        PremiumNavigator.INSTANCE.showWeeklyStepsDialog();
    }

    void updateStepCounts() {
        if (walkStepCountText == null)
            return;

        if (loginPhase)
            return;

        if (model == null)
            return;

        int objective = model.getObjectiveSteps();
        int steps = model.getActualSteps();

        // Six-digit counts get a smaller text size. For example, 123456 shows at size 42 and 99999
        // shows at size 55.
        if (steps >= 100000)
            walkStepCountText.setTextSize(42);
        else
            walkStepCountText.setTextSize(55);
        walkStepCountText.setText(String.valueOf(steps));
        // When steps pass the objective this number goes negative, for example 8000 minus 9000
        // gives -1000歩. The row is made invisible in that case below.
        walkStep2Text.setText(String.format("%d歩", objective-steps));
        walkStep3Text.setText(String.format("%d歩", objective));
        // Without an objective, 100 serves as bar maximum and goal
        if (objective == 0)
            objective = 100;
        // For example, an objective of 0 with 30 steps draws the bar at 30 of 100. The texts above
        // were already set from the unreplaced objective of 0.
        walkProgressBar.setMax(objective);
        walkProgressBar.setProgress(steps);

        // Either reaching the objective or a walk completion in the model turns the flag on. For
        // example, 7500 of 8000 steps with a walk completion still shows as achieved.
        if (objective <= steps
                ||
                model.getCompletionTypes().contains(HomeTopModel.CompletionType.WALK)) {
            walkFlagImage.setImageResource(R.drawable.prm_top_step_achievement_flag_on);
            walkAchievedIcon.setVisibility(View.VISIBLE);
            walkStepDetailLayout.setVisibility(View.INVISIBLE);
        }
        else {
            walkStepDetailLayout.setVisibility(View.VISIBLE);
            walkFlagImage.setImageResource(R.drawable.prm_top_step_achievement_flag_off);
            walkAchievedIcon.setVisibility(View.INVISIBLE);
        }

        int weight = model.getUsedCalories();
        walkColumnText.setText(String.valueOf(weight));
    }
}
