/*
 * Shows the health-checkup card on the home screen, reading the current user's status from the
 * hosting HomeActivity. It has two display states: an empty state when there is no user or no
 * checkup year, and a checked state showing a risk-category icon, a formatted year and a coloured
 * done label. The constructor inflates the layout, binds the child views, and then calls refresh.
 * Callers in the package can call refresh again after the user status changes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.Map;

import app.common.model.RiskCategory;
import app.common.security.ResourceUtils;
import app.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class MyHealthCheckAdviceButton extends FrameLayout {

    /**
     * Maps each risk category to its icon drawable. Categories missing from this map fall back to
     * a gray circle in showChecked.
     */
    private static final Map<RiskCategory, Integer> ICON_BY_TYPE = new EnumMap<>(RiskCategory.class);

    static {
        ICON_BY_TYPE.put(RiskCategory.LIFESTYLE_DISEASES, R.drawable.my_med_icon_type09_b);
        ICON_BY_TYPE.put(RiskCategory.BLOOD_PRESSURE, R.drawable.my_med_icon_type06_b);
        ICON_BY_TYPE.put(RiskCategory.VISCOUS_BLOOD, R.drawable.my_med_icon_type05_b);
        ICON_BY_TYPE.put(RiskCategory.CAUTIOUS_SUGAR, R.drawable.my_med_icon_type07_b);
        ICON_BY_TYPE.put(RiskCategory.METABOLIC, R.drawable.my_med_icon_type01_b);
        ICON_BY_TYPE.put(RiskCategory.HIDDEN_METABOLIC, R.drawable.my_med_icon_type02_b);
        ICON_BY_TYPE.put(RiskCategory.AGED_VESSEL, R.drawable.my_med_icon_type03_b);
        ICON_BY_TYPE.put(RiskCategory.WEAK_LIVER, R.drawable.my_med_icon_type04_b);
        ICON_BY_TYPE.put(RiskCategory.HEALTHY, R.drawable.my_med_icon_type08);
    }

    @BindView(R.id.stdMyHealthCheckAdviceImage)
    View mBackgroundImage;
    @BindView(R.id.stdHealthCheckedDone)
    TextView mHealthCheckDone;
    @BindView(R.id.stdHealthCheckedYear)
    TextView mHealthCheckedYear;
    @BindView(R.id.stdHealthTypeIcon)
    ImageView mHealthTypeIcon;

    public MyHealthCheckAdviceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because a root is passed, inflate attaches the layout to this view and returns this
        // view, so the bind target is the button itself.
        ButterKnife.bind(inflate(context, R.layout.home_view_my_healthy_check_advice_button_std, this));
        refresh();
    }

    /**
     * Resets every child view, so a button that was in the checked state does not keep stale data.
     */
    private void showEmptyState() {
        mBackgroundImage.setBackgroundResource(R.drawable.footer_my_half);

        mHealthTypeIcon.setImageBitmap(null);
        mHealthCheckedYear.setText(null);
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift between
        // the two states.
        mHealthCheckDone.setVisibility(INVISIBLE);
    }

    private void showChecked(final String healthCheckYear, final RiskCategory checkResult, final Boolean isCheckedAfterTarget) {
        mBackgroundImage.setBackgroundResource(R.drawable.footer_my_half_submitted);

        // EnumMap.get returns null both for a null key and for an unmapped category. Either case
        // gets the gray circle.
        final Integer resId = ICON_BY_TYPE.get(checkResult);
        mHealthTypeIcon.setImageResource(resId == null ? R.drawable.shape_gray_circle : resId);

        final Context context = getContext();
        final String text = context.getString(R.string.extra_card_my_health_check_advice_year, healthCheckYear);
        mHealthCheckedYear.setText(text);

        // A null flag counts as false. For example, getHealthTarget() returning null or false
        // gives blue, and only TRUE gives red.
        final int colorId = isCheckedAfterTarget != null && isCheckedAfterTarget ?
                R.color.my_healthy_check_red :
                R.color.my_healthy_check_blue;
        final int color = ResourceUtils.getColor(context, colorId);
        mHealthCheckDone.setTextColor(color);
        mHealthCheckDone.setVisibility(VISIBLE);
    }

    void refresh() {
        // The cast throws if the view is hosted by a different activity type. When no activity is
        // found at all, the views are left unchanged.
        final HomeActivity activity = (HomeActivity) ResourceUtils.findActivity(this);
        if (activity == null) {
            return;
        }

        final HomeStatusModel model = activity.getCurrentUser();
        if (model == null) {
            showEmptyState();
            return;
        }

        final String healthCheckYear = model.getLastMedicalCheckupYear();
        // Having a checkup year is what selects the checked state. The health type is only read
        // once a year exists.
        if (healthCheckYear == null) {
            showEmptyState();
        } else {
            final RiskCategory checkResult = RiskCategory.fromCode(model.getHealthType());
            showChecked(healthCheckYear, checkResult, model.getHealthTarget());
        }
    }

}
