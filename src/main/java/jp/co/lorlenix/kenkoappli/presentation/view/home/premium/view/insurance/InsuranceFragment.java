/*
 * One page of the premium pager, with four menus that each open a screen through the shared
 * PremiumNavigator; the periodic check menu also shows the annual check state. Views and click
 * handlers are wired by InsuranceFragment$$ViewBinder, which fills mPeriodicCheckMenu, so bindData
 * relies on binding having run first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.insurance;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.HomeTopModel;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumPageFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PrmAnnualCheckMenuView;
import jp.co.neofirst.kenkoappli.R;

/**
 * 保障タブのページ。お客さまページ・定期点検・プレゼント・保険商品のメニューを持つ。
 */
public final class InsuranceFragment extends PremiumPageFragment {

    @BindView(R.id.prmInsurancePeriodicCheck)
    PrmAnnualCheckMenuView mPeriodicCheckMenu;

    public static InsuranceFragment newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        // The page index is passed as the PageIndex argument, so it survives the fragment being
        // recreated.
        bundle.putInt("PageIndex", pageIndex);
        InsuranceFragment fragment = new InsuranceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.premium_layout_page_insurance;
    }

    /**
     * 定期点検メニューの画像をアニュアルチェックの状態に合わせる（データがない時は不明）
     */
    @Override
    public void bindData(final HomeTopModel data) {
        // Null data sets the UNKNOWN state rather than leaving the previous image in place.
        if (data == null) {
            mPeriodicCheckMenu.setAnnualCheckStatus(HomeTopModel.AnnualCheckStatus.UNKNOWN);
        } else {
            mPeriodicCheckMenu.setAnnualCheckStatus(data.getAnnualCheckStatus());
        }
    }

    /**
     * The handlers are package-private so that the binder in this package can call them.
     */
    @OnClick(R.id.prmInsuranceCustomer)
    void onCustomerClicked() {
        PremiumNavigator.INSTANCE.showCustomer();
    }

    @OnClick(R.id.prmInsurancePeriodicCheck)
    void onPeriodicCheckClicked() {
        PremiumNavigator.INSTANCE.showPeriodicCheck();
    }

    @OnClick(R.id.prmInsurancePresent)
    void onPresentClicked() {
        PremiumNavigator.INSTANCE.showPresent();
    }

    @OnClick(R.id.prmInsuranceProduct)
    void onProductClicked() {
        PremiumNavigator.INSTANCE.showInsuranceProduct();
    }
}
