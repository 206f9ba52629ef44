/*
 * A FrameLayout that inflates a row of shortcut buttons and turns each tap into one call on the
 * shared OrganizationNavigator.INSTANCE. The handlers take no arguments and are package-private,
 * because they are reached only through the debounced listeners that the binder attaches.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.neofirst.kenkoappli.R;

public final class HealthPointActionView extends FrameLayout {
    private static final String TAG = HealthPointActionView.class.getSimpleName();

    public HealthPointActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout as children of this view and returns this
        // view, so ButterKnife binds against it; every id the handlers use must exist in that
        // layout or binding throws.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.organization_view_health_point_action, this));
        // Lets child views draw outside this layout's bounds instead of being cut off at its edge.
        setClipChildren(false);
    }

    @OnClick(R.id.orgPointGrantList) void onPointItemsClicked() {
        OrganizationNavigator.INSTANCE.openHealthyPointGrantList();
    }

    @OnClick(R.id.orgPointWalk) void onWalkClicked() {
        // The walk tap switches to the first tab rather than opening a separate screen.
        OrganizationNavigator.INSTANCE.selectFirstTab();
    }

    @OnClick(R.id.orgPointCalorieCheck) void onCalorieClicked() {
        OrganizationNavigator.INSTANCE.openCalorieCheck();
    }

    @OnClick(R.id.orgPointWeightInput) void onWeightInputClicked() {
        OrganizationNavigator.INSTANCE.openBmiHistory();
    }

    @OnClick(R.id.orgPointMedicalAdvice) void onMedicalAdviceClicked() {
        OrganizationNavigator.INSTANCE.openAdvice();
    }

    @OnClick(R.id.orgPointRiskCheck) void onRiskCheckClicked() {
        OrganizationNavigator.INSTANCE.openRiskCheckHistory();
    }
}
