/*
 * Builds the weekly exercise card on the organization home page: a week of step stamps, today's
 * steps and calories, average steps, a lotto button and a ribbon. The constructor sets up the
 * current week; refreshContent pulls history and profile settings to fill the stamps, today's
 * tiles and the lotto ribbon, while setTopInfo chooses between the ribbon and the goToQOLismButton
 * from organization data. Clicks on past steps or on that button hand off to
 * OrganizationNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.HealthDataPresenter;
import app.presenter.ProfilePresenter;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.InsurerType;

import app.common.security.DateUtils;

import app.model.OrganizationTopModel;
import app.model.HomeStatusModel;
import app.model.StepCalorieModel;

public final class WeeklyStampCardView extends FrameLayout {
    private static final String TAG = WeeklyStampCardView.class.getSimpleName();
    @BindView(R.id.orgWeeklyStamps)
    WeeklyStampsView mWeeklyStampsView;
    @BindView(R.id.orgStepsAndCalorie)
    StepsAndCalorieView mStepsAndCalorieView;
    @BindView(R.id.orgAverageSteps)
    AverageStepsView mAverageStepsView;
    @BindView(R.id.orgWeeklyLotto)
    OrgMenuLottoView mOrgMenuLottoView;
    @BindView(R.id.orgLottoRibbonMessage)
    TextView mRibbonMesageView;
    @BindView(R.id.topRibbon)
    ViewGroup mTopRibbon;
    @BindView(R.id.goToQOLismButton)
    ImageView mGoToQOLismButton;

    private final int ribbonMessageColor;
    private final int noLottoColor;

    public WeeklyStampCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colors are resolved once here so refreshContent can switch the ribbon text color without
        // another lookup.
        ribbonMessageColor = ContextCompat.getColor(context, R.color.LC0004);
        noLottoColor = ContextCompat.getColor(context, R.color.org_advice_red);
        View frame = inflate(context, R.layout.organization_view_weekly_steps, this);
        ButterKnife.bind(this, frame);
        // Turning off child clipping lets this frame's children draw beyond their own bounds.
        setClipChildren(false);
        updateWeek();
    }

    private boolean isDaiichiMember(OrganizationTopModel orgTop) {
        // A missing organization record counts as not a member, which leaves the ribbon visible in
        // setTopInfo.
        if (null == orgTop) {
            return false;
        }

        InsurerType joined = InsurerType.fromCode(orgTop.getTypeCode());
        return joined == InsurerType.DAIICHI;
    }

    void refreshContent() {
        List<StepCalorieModel> dataList = HealthDataPresenter.getHistory(1, null);

        mWeeklyStampsView.setSteps(dataList);
        // Only the first record dated today is passed on; if none matches, the steps and calorie
        // tiles keep whatever they showed before.
        for (StepCalorieModel data : dataList) {
            if (DateUtils.isToday(data.getDate())) {
                mStepsAndCalorieView.setData(data);
                break;
            }
        }
        HomeStatusModel status = ProfilePresenter.getDefaultSettings();
        mOrgMenuLottoView.updateLottoButton(status);

        // A null status is treated like a disabled campaign, so the ribbon then shows the no-lotto
        // text in the red noLottoColor.
        boolean beLots = (status != null && status.isCampaignEnable());
        if (beLots) {
            mRibbonMesageView.setTextColor(ribbonMessageColor);
            mRibbonMesageView.setText(R.string.org_exercise_ribbon_message);
        } else {
            mRibbonMesageView.setTextColor(noLottoColor);
            mRibbonMesageView.setText(R.string.org_exercise_ribbon_no_lotto);
        }
    }

    @OnClick(R.id.orgPastSteps)
    void onPastStepsClicked() {
        OrganizationNavigator.INSTANCE.openStepHistory();
    }

    public void updateWeek() {
        Calendar now = DateUtils.now();
        mWeeklyStampsView.setWeek(now);
    }

    public void setTopInfo(OrganizationTopModel orgTop) {
        mAverageStepsView.setTopInfo(orgTop);
        // The ribbon and the button are mutually exclusive: exactly one of the two is visible
        // after each call.
        if (isDaiichiMember(orgTop)) {
            mTopRibbon.setVisibility(GONE);
            mGoToQOLismButton.setVisibility(VISIBLE);
        } else {
            mTopRibbon.setVisibility(VISIBLE);
            mGoToQOLismButton.setVisibility(GONE);
        }
    }
    

    @OnClick(R.id.goToQOLismButton)
    void onGoToQOLismClicked() {
        OrganizationNavigator.INSTANCE.openQolismLink();
    }
}
