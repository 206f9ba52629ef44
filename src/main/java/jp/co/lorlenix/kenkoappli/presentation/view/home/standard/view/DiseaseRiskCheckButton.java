/*
 * A frame layout that inflates the risk-checker layout into itself, binds its icon, and picks the
 * icon from the current user's disease-risk result held by the hosting HomeActivity. The icon is
 * set once at construction and again whenever refreshRiskCheckIcon is called, for example from
 * ExtraCardFragment.refreshButtons.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;
import app.model.HomeStatusModel;

/**
 * 病気リスクチェッカー
 *
 */
public final class DiseaseRiskCheckButton extends FrameLayout {

    // CHECKSTYLE:OFF
    @BindView(R.id.diseaseCheckImage)
    ImageView mDiseaseRiskCheckButtonView;
    // CHECKSTYLE:ON

    public DiseaseRiskCheckButton(Context context,
                                  AttributeSet attrs) {

        super(context, attrs);
        // With this as the root, the layout is attached to the button, and binding must follow
        // before the icon field can be used.
        final View v = FrameLayout.inflate(context, R.layout.apptop_view_risk_checker, this);
        ButterKnife.bind(this, v);
        // Sets the icon once at construction.
        this.refreshRiskCheckIcon();
    }

    /**
     * アイコンの設定を変更します。
     */
    protected void refreshRiskCheckIcon() {
        // 記録データによりアイコンを変更する
        final HomeActivity homeActivity = (HomeActivity) ResourceUtils.findActivity(this);
        // When findActivity returns null, the icon is left as the layout defines it.
        if (homeActivity == null) {
            return;
        }
        final HomeStatusModel homeStatusModel = homeActivity.getCurrentUser();
        // homeStatusModelがnullの場合
        if (homeStatusModel == null) {
            mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk);
            return;
        }
        // resultがnullの場合
        Boolean result;
        // Only a non-null true result shows the submitted icon. A null model, a null result or
        // false all show footer_risk.
        if ((result = homeStatusModel.getDiseaseRiskCheckResult()) == null) {
            mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk);
            return;
        }
        // 診断結果ありの場合
        if (result) {
            mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk_submitted);
            // 診断結果がないの場合
        } else {
            mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk);
        }
    }
}
