/*
 * Page fragment that shows the advice and risk-check cards plus up to four optional service cards.
 * onViewCreated hides the risk-check card on a first launch. Each call to onOrgTopInfoLoaded
 * passes the model to both cards, clears the three stored service values, hides the optional
 * cards, and then shows only the options the model offers. The no-smoking, stress-check and Repero
 * handlers read those stored values and do nothing while a value is null or empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.home.BaseController;
import app.common.session.BaseActivity;
import app.common.model.ServiceCategory;
import app.model.OrganizationTopModel;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;
import jp.co.neofirst.kenkoappli.R;

public final class SelfCareFragment extends OrgPageFragment {
    private static final String TAG33 = SelfCareFragment.class.getSimpleName();

    /**
     * The page index is stored under the "PageIndex" argument key, and fragment arguments survive
     * re-creation by the platform.
     */
    public static SelfCareFragment newInstance(int pageIndex) {
        final Bundle args = new Bundle();
        args.putInt("PageIndex", pageIndex);

        final SelfCareFragment fragment = new SelfCareFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.orgAdvice)
    AdviceMenuView mAdviceMenuView;
    @BindView(R.id.orgRiskCheck)
    RiskCheckMenuView mRiskCheckMenuView;
    @BindView(R.id.orgNoSmoking)
    View mNoSmokingView;
    @BindView(R.id.orgStressCheck)
    View mStressCheckView;
    @BindView(R.id.orgBrainTrainer)
    View mBrainTraner;
    @BindView(R.id.orgRepero)
    View mRepero;

    private String noSmokingUrl;
    private String stressCheckUrl;
    private String reperoUrl;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only set here: onOrgTopInfoLoaded updates this card's contents but never its visibility.
        if (BaseController.isFirstLaunch()) {
            this.mRiskCheckMenuView.setVisibility(View.GONE);
        } else {
            this.mRiskCheckMenuView.setVisibility(View.VISIBLE);
        }
    }

    //region HealthManagement
    @Override
    public void onOrgTopInfoLoaded(final OrganizationTopModel organizationTopModel) {
        // Both cards handle a null model themselves by showing their not-done state.
        mAdviceMenuView.setOrgTopInfo(organizationTopModel);
        mRiskCheckMenuView.setOrgTopInfo(organizationTopModel);

        // Resetting first means that a reload with fewer services, or with a null model, leaves no
        // stale value or visible card from the previous load.
        noSmokingUrl = null;
        stressCheckUrl = null;
        reperoUrl = null;

        mNoSmokingView.setVisibility(View.GONE);
        mStressCheckView.setVisibility(View.GONE);
        mBrainTraner.setVisibility(View.GONE);
        mRepero.setVisibility(View.GONE);

        if (null != organizationTopModel) {
            // The value is stored even when hasOptionService is false; a GONE card receives no
            // taps, and its handler still checks for empty.
            noSmokingUrl = organizationTopModel.getOptionServiceName(ServiceCategory.NO_SMOKING);
            stressCheckUrl = organizationTopModel.getOptionServiceName(ServiceCategory.STRESS_CHECK);
            reperoUrl = organizationTopModel.getOptionServiceName(ServiceCategory.REPERO);

            if (organizationTopModel.hasOptionService(ServiceCategory.NO_SMOKING)) {
                mNoSmokingView.setVisibility(View.VISIBLE);
            }
            if (organizationTopModel.hasOptionService(ServiceCategory.STRESS_CHECK)) {
                mStressCheckView.setVisibility(View.VISIBLE);
            }
            // The brain-trainer card is only offered on API 23 (M) or later, even when the model
            // includes the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (organizationTopModel.hasOptionService(ServiceCategory.BRAIN_TRAINER)) {
                    mBrainTraner.setVisibility(View.VISIBLE);
                }
            }
            if (organizationTopModel.hasOptionService(ServiceCategory.REPERO)) {
                mRepero.setVisibility(View.VISIBLE);
            }
        }
    }
    //endregion

    //region イベントハンドラ
    @OnClick(R.id.orgAdvice)
    void onAdviceClicked() {
        ((BaseActivity) getActivity()).showStdAdvice();
    }

    /**
     * Opens the risk check history with no condition; the card is GONE on a first launch, so it
     * cannot be tapped then.
     */
    @OnClick(R.id.orgRiskCheck)
    void onRiskCheckClicked() {
        OrganizationNavigator.INSTANCE.openRiskCheckHistory();
    }

    @OnClick(R.id.orgBmiCheck)
    void onBmiCheckClicked() {
        ((OrganizationTopActivity) getActivity()).openBmiCheck();
    }

    @OnClick(R.id.orgNoSmoking)
    void onNoSmokingClicked() {
        // TextUtils.isEmpty covers both null (no model, or reset by a reload) and an empty string,
        // and in either case a tap does nothing.
        if (!TextUtils.isEmpty(noSmokingUrl)) {
            OrganizationNavigator.INSTANCE.openStopSmoking(noSmokingUrl);
        }
    }

    @OnClick(R.id.orgStressCheck)
    void onStressCheckClicked() {
        if (!TextUtils.isEmpty(stressCheckUrl)) {
            OrganizationNavigator.INSTANCE.openStressCheck(stressCheckUrl);
        }
    }

    @OnClick(R.id.orgBrainTrainer)
    void onBrainTranerClicked() {
        // Unlike the other option handlers, this one needs no stored value.
        OrganizationNavigator.INSTANCE.openBrainTrainer();
    }

    @OnClick(R.id.orgRepero)
    void onReperoClicked() {
        if (!TextUtils.isEmpty(reperoUrl)) {
            OrganizationNavigator.INSTANCE.openUrl(reperoUrl);
        }
    }
    //endregion

    @Override
    protected int getLayoutResId() {
        return R.layout.organization_layout_page_selfcare;
    }
}
