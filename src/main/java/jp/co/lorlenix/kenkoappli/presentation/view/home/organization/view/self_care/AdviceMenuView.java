/*
 * Renders the advice menu card from an OrganizationTopModel, showing either a not-done state or
 * the last checkup year, a colored status line and an icon chosen by risk category. setOrgTopInfo
 * is the entry point and picks showNotDone or setSubmitted. Both write the same three bound views
 * and share the two colors resolved in the constructor. The icon is only made visible when
 * BaseController does not report a first launch.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.common.home.BaseController;

import java.util.EnumMap;
import java.util.Map;

import app.common.model.RiskCategory;
import app.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;
import jp.co.neofirst.kenkoappli.R;

public final class AdviceMenuView extends AbsMenuView {
    private static final String TAG = AdviceMenuView.class.getSimpleName();

    /**
     * Maps each risk category to its advice icon; setSubmitted falls back to a gray circle for a
     * category absent from this map.
     */
    private final static Map<RiskCategory, Integer> adviceIconResIds = new EnumMap<>(RiskCategory.class);
    static {
        adviceIconResIds.put(RiskCategory.LIFESTYLE_DISEASES, R.drawable.org_top_self_care_icon_advice_type09);
        adviceIconResIds.put(RiskCategory.BLOOD_PRESSURE, R.drawable.org_top_self_care_icon_advice_type06);
        adviceIconResIds.put(RiskCategory.VISCOUS_BLOOD, R.drawable.org_top_self_care_icon_advice_type05);
        adviceIconResIds.put(RiskCategory.CAUTIOUS_SUGAR, R.drawable.org_top_self_care_icon_advice_type07);
        adviceIconResIds.put(RiskCategory.METABOLIC, R.drawable.org_top_self_care_icon_advice_type01);
        adviceIconResIds.put(RiskCategory.HIDDEN_METABOLIC, R.drawable.org_top_self_care_icon_advice_type02);
        adviceIconResIds.put(RiskCategory.AGED_VESSEL, R.drawable.org_top_self_care_icon_advice_type03);
        adviceIconResIds.put(RiskCategory.WEAK_LIVER, R.drawable.org_top_self_care_icon_advice_type04);
        adviceIconResIds.put(RiskCategory.HEALTHY, R.drawable.org_top_self_care_icon_advice_type08);
    }

    @BindView(R.id.adviceHealthIcon)
    ImageView mHealthIconView;
    @BindView(R.id.orgHealthCheckYear)
    TextView mCheckYearView;
    @BindView(R.id.orgHealthCheckStatus)
    TextView mCheckStatusView;

    private final int blueColor;
    private final int redColor;

    /**
     * mHealthIconView is used right after super returns, so the bound views must already be set by
     * then.
     */
    public AdviceMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blueColor = ContextCompat.getColor(context, R.color.org_advice_blue);
        redColor = ContextCompat.getColor(context, R.color.org_advice_red);

        // INVISIBLE hides the icon but keeps its space in the layout.
        if (BaseController.isFirstLaunch()) {
            mHealthIconView.setVisibility(View.INVISIBLE);
        } else {
            mHealthIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Not-done state: hides the icon, removes the year line from the layout and shows the not-done
     * text in blue.
     */
    private void showNotDone() {
        mHealthIconView.setVisibility(View.INVISIBLE);
        mCheckYearView.setVisibility(View.GONE);
        mCheckStatusView.setTextColor(blueColor);
        mCheckStatusView.setText(R.string.org_advice_not_done);
    }

    /**
     * The caller has already checked that the model is non-null and that its checkup year is
     * non-empty.
     */
    private void setSubmitted(final OrganizationTopModel organizationTopModel) {
        if (!BaseController.isFirstLaunch()) {
            final RiskCategory riskCategory = organizationTopModel.getHealthType();
            final Integer resId0;

            // EnumMap.get returns null for a null key or one that was never put, so a null health
            // type or an unmapped category selects shape_gray_circle.
            final Integer resId1 = adviceIconResIds.get(riskCategory);
            if (null == resId1) {
                resId0 = R.drawable.shape_gray_circle;
            } else {
                resId0 = resId1;
            }

            mHealthIconView.setImageResource(resId0);
            mHealthIconView.setVisibility(View.VISIBLE);
        }
        final String year = organizationTopModel.getLastMedicalCheckupYear();
        // The year string fills the format argument of org_advice_year.
        final String yearText = this.getContext().getString(R.string.org_advice_year, year);
        mCheckYearView.setText(yearText);
        mCheckYearView.setVisibility(View.VISIBLE);
        // Health targets show the done text in red, and everyone else sees it in blue.
        if (organizationTopModel.isHealthTarget()) {
            mCheckStatusView.setTextColor(redColor);
        } else {
            mCheckStatusView.setTextColor(blueColor);
        }
        mCheckStatusView.setText(R.string.org_advice_done);
    }

    /**
     * Example: a model whose checkup year is an empty string takes the same path as a null model
     * and shows the not-done state.
     */
    public void setOrgTopInfo(final OrganizationTopModel organizationTopModel) {
        if (null == organizationTopModel) {
            this.showNotDone();
            return;
        }
        final String lastYear = organizationTopModel.getLastMedicalCheckupYear();
        if (TextUtils.isEmpty(lastYear)) {
            this.showNotDone();
            return;
        }
        this.setSubmitted(organizationTopModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_advice;
    }

    @Override
    protected int getImageResId() {
        return R.drawable.org_top_self_care_eye_catch_advice;
    }
}
