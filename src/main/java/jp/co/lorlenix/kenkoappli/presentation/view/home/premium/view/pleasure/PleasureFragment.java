/*
 * A premium home page whose menu is fixed at three entries, so bindData leaves the model unused.
 * Each entry's click handler forwards to the shared PremiumNavigator singleton, and the page
 * itself keeps no state beyond its arguments.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.pleasure;

import android.os.Bundle;

import butterknife.OnClick;

import app.model.HomeTopModel;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumPageFragment;
import jp.co.neofirst.kenkoappli.R;

/**
 * 楽しみタブのページ。ディズニー・川柳・キャンペーンのメニューを持つ。
 */
public final class PleasureFragment extends PremiumPageFragment {

    /**
     * The index goes into the arguments bundle rather than a field, so the framework gives it back
     * when it recreates the fragment.
     */
    public static PleasureFragment newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageIndex", pageIndex);
        PleasureFragment fragment = new PleasureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.premium_layout_page_pleasure;
    }

    /**
     * メニューは固定のため、データによる表示の変更はない
     */
    @Override
    public void bindData(final HomeTopModel data) {
    }

    /**
     * Butter Knife wires each handler to its layout id through the annotation, so renaming an id
     * in the layout means changing the annotation too.
     */
    @OnClick(R.id.prmPleasureDisney)
    void onDisneyClicked() {
        PremiumNavigator.INSTANCE.showDisney();
    }

    @OnClick(R.id.prmPleasureSenryu)
    void onSenryuClicked() {
        PremiumNavigator.INSTANCE.showSenryu();
    }

    @OnClick(R.id.prmPleasureCampaign)
    void onCampaignClicked() {
        // The campaign entry has no route of its own here; it opens notifications through
        // openNotification, passing true.
        PremiumNavigator.INSTANCE.openNotification(true);
    }
}
