/*
 * Shows last week's step and calorie totals and a lottery button inside a show/hide frame layout.
 * setData fills in the numbers from a stamp card model, and setLottoButton picks one of three
 * button states from the user's coupon status. A click on the button asks the hosting HomeActivity
 * to open the lottery, and only does so when that activity can be found.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.security.ResourceUtils;
import app.model.CouponStatus;
import app.model.HomeStatusModel;
import app.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class PastWeekView extends ShowHideFrameLayout {

    @BindView(R.id.weeklyAverageSteps)
    TextView mAverageSteps;
    @BindView(R.id.pastWeekLottoButton)
    ImageView mLottoButton;
    @BindView(R.id.weeklyTotalCalorie)
    TextView mTotalCalorieView;
    @BindView(R.id.weeklyTotalSteps)
    TextView mTotalStepsView;

    public PastWeekView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The fields and the click handler are bound from the layout just inflated into this view.
        ButterKnife.bind(this, inflate(context, R.layout.home_view_data_past_week, this));
    }

    @OnClick(R.id.pastWeekLottoButton)
    void onLottoButtonClicked() {
        final HomeActivity activity = (HomeActivity) ResourceUtils.findActivity(this);
        if (activity == null) return;

        activity.openLottery();
    }

    void setData(final StampCardModel model) {
        // A null model leaves whatever totals were shown before.
        if (model == null) return;

        final String totalSteps = model.getSumSteps();
        final String averageSteps = model.getAveSteps();
        final String sumCalorie = model.getSumCalorie();
        // Only the calorie total gets a fallback. For example, a null sum is shown as "0", while
        // null step values are passed to setText as they are.
        final String totalCalory = sumCalorie != null ? sumCalorie : "0";

        mTotalStepsView.setText(totalSteps);
        mAverageSteps.setText(averageSteps);
        mTotalCalorieView.setText(totalCalory);
    }

    void setLottoButton(final HomeStatusModel model) {
        // A missing user model is treated like the NONE status, so the button is hidden.
        final CouponStatus lotteryState = model == null ? CouponStatus.NONE : model.getLotteryState();
        switch (lotteryState) {
        case AVAILABLE:
            mLottoButton.setImageResource(R.drawable.selector_past_week_lotto_button);
            mLottoButton.setVisibility(VISIBLE);
            mLottoButton.setClickable(true);
            break;
        case DONE:
            mLottoButton.setImageResource(R.drawable.std_dis_lottery_done);
            mLottoButton.setVisibility(VISIBLE);
            mLottoButton.setClickable(false);
            break;
        // NONE only hides the button and does not change its image or clickability. Those stay as
        // the last AVAILABLE or DONE call left them.
        case NONE:
            mLottoButton.setVisibility(INVISIBLE);
            break;
        }

    }

    void hideLottoButton() {
        mLottoButton.setVisibility(INVISIBLE);
    }

}
