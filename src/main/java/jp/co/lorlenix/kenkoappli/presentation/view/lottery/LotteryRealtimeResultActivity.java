/*
 * Shows whether a realtime lottery draw was won, using the plan and shared draw data held by
 * CouponBaseActivity. onCreate starts a RefreshPresenter task with the draw type and realtime
 * lottery id, tints the background by plan and shows a win or lose image. Only a win shows the
 * select button, which opens the coupon list for the draw's campaign. Close opens the next screen
 * with a fade-in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.sync.RefreshPresenter;
import app.sync.RefreshView;

import app.common.model.ReportFrequency;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import coupon.ui.CouponBaseActivity;

import app.common.mode.LotterySharedData;
import app.common.mode.LotteryType;

/**
 * <p/>
 * リアルタイムくじ引き結果画面
 */
public final class LotteryRealtimeResultActivity extends CouponBaseActivity implements RefreshView {
    @BindView(R.id.lotteryBaseArea)
    View lotteryBaseArea;
    @BindView(R.id.lotteryResultImage)
    ImageView resultImageView;
    @BindView(R.id.lotteryResultRegularSelectButton)
    View selectButton;
    @BindView(R.id.lotteryResultRealtimeClose)
    View closeButton;

    private RefreshPresenter presenter;

    /**
     * Uses the same AppMode, SharedData and Caller keys that LotteryActivity writes into its own
     * bundles.
     */
    static Intent createIntent(Context context, ServicePlan appMode, LotterySharedData data, LotteryType caller) {
        Intent intent = new Intent(context, LotteryRealtimeResultActivity.class);
        intent.putExtra("AppMode", appMode);
        intent.putExtra("SharedData", data);
        intent.putExtra("Caller", caller);
        return intent;
    }

    @OnClick(R.id.lotteryResultRealtimeClose)
    public void onCloseButtonClick() {
        openNextScreen();
        applyTransition(TransitionType.FADE_IN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lottery_activity_lottery_result_realtime);
        ButterKnife.bind(this);
        presenter = new RefreshPresenter(this, this);

        ReportFrequency lotteryType = sharedData.getLotteryType();
        Long realTimeLotteryId = sharedData.getRealTimeLotteryId();
        // For draws that come from LotteryActivity.showAlert, the type is IMMEDIATE and the id is
        // the drawn lottery's id.
        presenter.scheduleTask(lotteryType, realTimeLotteryId);

        int bgColor;
        // Any plan other than standard gets the contractor background color.
        if (appMode == ServicePlan.STANDARD) {
            bgColor = ContextCompat.getColor(this, R.color.lot_postcard_background);
        } else {
            bgColor = ContextCompat.getColor(this, R.color.lot_contractor_postcard_background);
        }
        lotteryBaseArea.setBackgroundColor(bgColor);

        if (sharedData.isLottoWon()) {
            resultImageView.setImageResource(R.drawable.illust_tousen2);
            selectButton.setVisibility(View.VISIBLE);
        } else {
            resultImageView.setImageResource(R.drawable.illust_rakusen);
            // GONE on a loss, so the hidden button takes no layout space.
            selectButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lotteryResultRegularSelectButton)
    public void onSelectButtonClick() {
        openCouponList(sharedData.getCampaignId(), TransitionType.FADE_IN);
    }

    @Override
    public void onRefresh() {

    }
}
