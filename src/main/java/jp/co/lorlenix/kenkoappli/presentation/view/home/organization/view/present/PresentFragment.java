/*
 * A page of the organization home that hosts the health point panel, a TsukiIchi entry, the
 * Sarasen menu and three link buttons. newInstance puts the page index into the fragment's
 * arguments, and getLayoutResId names the layout the bound fields come from. onOrgTopInfoLoaded,
 * bindPointInfo and bindSenryuInfo only pass data on to the child views, so they work only while
 * the views are bound. Each tap handler makes one call on OrganizationNavigator.INSTANCE.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.home.BaseController;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;
import jp.co.neofirst.kenkoappli.R;

import app.model.OrganizationTopModel;
import app.model.PointInformation;
import app.model.SenryuDataModel;

public final class PresentFragment extends OrgPageFragment {
    @BindView(R.id.orgHealthPoint) HealthPointView mHealthPointView;
    @BindView(R.id.orgTsukiIchi) View mTsukiIchiView;
    @BindView(R.id.orgSarasen) SarasenMenuView mSarasenMenuView;

    public static PresentFragment newInstance(int pageIndex) {
        Bundle arguments = new Bundle();
        // The index goes into the arguments Bundle, not a field, so it survives when the framework
        // recreates the fragment.
        arguments.putInt("PageIndex", pageIndex);
        PresentFragment fragment = new PresentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TsukiIchi entry is hidden when a session exists and shown when none does; this runs
        // once per view creation.
        if (BaseController.hasSession()) {
            mTsukiIchiView.setVisibility(View.GONE);
        } else {
            mTsukiIchiView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.organization_layout_page_present;
    }

    @Override
    public void onOrgTopInfoLoaded(OrganizationTopModel model) {
        mHealthPointView.setOrgTopInfo(model);
    }

    public void bindPointInfo(PointInformation info) {
        // Passes info straight through; a null value makes setPointInfo throw.
        mHealthPointView.setPointInfo(info);
    }

    public void bindSenryuInfo(SenryuDataModel senryuInfo) {
        mSarasenMenuView.setSenryuInfo(senryuInfo);
    }

    @OnClick(R.id.orgTsukiIchi) void onTshukiIchiClicked() {
        OrganizationNavigator.INSTANCE.openTsukiichi();
    }

    @OnClick(R.id.orgStampCoupon) void onStampCouponClicked() {
        OrganizationNavigator.INSTANCE.openLotteryCouponList();
    }

    @OnClick(R.id.orgCampaign) void onCampaignListClicked() {
        OrganizationNavigator.INSTANCE.openCampaignList();
    }

    @OnClick(R.id.orgDaiichiCampaign) void onDaiichiCampaignClicked() {
        OrganizationNavigator.INSTANCE.openNews();
    }
}
