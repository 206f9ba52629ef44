/*
 * Shows whether a disease risk check result exists. setOrgTopInfo toggles the check icon and
 * switches the status text between the done and not-done strings, using the views bound by
 * RiskCheckMenuView$$ViewBinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckMenuView extends AbsMenuView {
    private static final String TAG = RiskCheckMenuView.class.getSimpleName();

    @BindView(R.id.orgRiskCheckIcon)
    View mIconView;
    @BindView(R.id.orgRiskCheckStatus)
    TextView mStatusView;

    public RiskCheckMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrgTopInfo(final OrganizationTopModel organizationTopModel) {
        // A null model counts as having no result, so the card shows not-done. INVISIBLE hides the
        // icon but keeps its space in the layout.
        if ((null == organizationTopModel) || !organizationTopModel.isDiseaseRiskCheckResult()) {
            this.mIconView.setVisibility(View.INVISIBLE);
            this.mStatusView.setText(R.string.org_risk_check_not_done);
        } else {
            this.mIconView.setVisibility(View.VISIBLE);
            this.mStatusView.setText(R.string.org_risk_check_done);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_risk_check;
    }

    @Override
    protected int getImageResId() {
        return R.drawable.org_top_self_care_eye_catch_risk_check;
    }

}
