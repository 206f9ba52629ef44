/*
 * Shows the user's current health points, the points about to expire with their date, and the next
 * add-point day, and routes the exchange and history buttons. The constructor binds the TextViews
 * and fills in the add-point day at once. setOrgTopInfo then decides whether the panel is shown
 * and stores the exchange key, and setPointInfo fills in the counters. Insurer type is read from
 * HealthDataPresenter.getSummary() each time it is needed, not from the model given to
 * setOrgTopInfo.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.HealthDataPresenter;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServiceCategory;
import app.common.model.InsurerType;

import app.common.security.DateUtils;

import app.model.OrganizationTopModel;
import app.model.PointInformation;

public final class HealthPointView extends FrameLayout {
    private static final String TAG = HealthPointView.class.getSimpleName();

    @BindView(R.id.orgPointValue) TextView mPointValueView;
    @BindView(R.id.orgLosePoint) TextView mLosePointView;
    @BindView(R.id.orgLosePointSeparator) TextView mLosePointSeparatorView;
    @BindView(R.id.orgLosePointValue) TextView mLosePointValueView;
    @BindView(R.id.orgAddPointDayValue) TextView mAddPointDayValueView;

    /**
     * Passed to openPointExchange on tap; it stays null until setOrgTopInfo receives a non-null
     * model.
     */
    private String exchangeKey;

    public HealthPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.organization_view_health_point, this));
        setClipChildren(false);
        showAddPointDay();
    }

    /**
     * Returns false while no summary is loaded, so the general branches in showAddPointDay and
     * onHistoryClicked are used until data exists.
     */
    private boolean isDaiichiUser() {
        OrganizationTopModel orgTopInfo = HealthDataPresenter.getSummary();
        return orgTopInfo != null && InsurerType.DAIICHI.getCode() == orgTopInfo.getTypeCode();
    }

    private void setVisibilityLosePoint(boolean visible) {
        // INVISIBLE rather than GONE keeps the three views' space in the layout, so nearby content
        // does not shift when expiry data appears or disappears.
        final int visibility = visible ? VISIBLE : INVISIBLE;
        mLosePointView.setVisibility(visibility);
        mLosePointSeparatorView.setVisibility(visibility);
        mLosePointValueView.setVisibility(visibility);
    }

    void showAddPointDay() {
        // A fixed cutoff date. DAIICHI users past it see the "none" string, and everyone else sees
        // the formatted add-point day. Because this runs from the constructor, a summary that is
        // not loaded yet gives the date branch.
        Calendar bundayDate = DateUtils.parseCalendar("2021/10/19");
        if (isDaiichiUser() && DateUtils.isPast(bundayDate)) {
            final String showAddPointDay = getContext().getString(R.string.org_add_point_day_none);
            mAddPointDayValueView.setText(showAddPointDay);
        } else {
            final String strDate = DateUtils.formatDate(DateUtils.getAddPointDay());
            mAddPointDayValueView.setText(strDate);
        }
    }

    @OnClick(R.id.orgPointExchange) void onExchangeClicked() {
        OrganizationNavigator.INSTANCE.openPointExchange(exchangeKey);
    }

    @OnClick(R.id.orgSeePointHistory) void onHistoryClicked() {
        if (isDaiichiUser()) {
            OrganizationNavigator.INSTANCE.openPointHistoryDownload();
        } else {
            OrganizationNavigator.INSTANCE.openPointHistory();
        }
    }

    void setOrgTopInfo(final OrganizationTopModel orgTopInfo) {
        // Hidden first and shown only when the POINT option service is present. A null model
        // leaves the panel GONE and keeps the previous exchangeKey.
        setVisibility(View.GONE);
        if (orgTopInfo != null) {
            if (orgTopInfo.hasOptionService(ServiceCategory.POINT)) {
                setVisibility(View.VISIBLE);
            }
            // The key is stored whether or not the POINT service is present, though the button can
            // only be tapped while the panel is visible.
            exchangeKey = orgTopInfo.getOptionServiceName(ServiceCategory.POINT);
        }
    }

    /**
     * info is read without a null check, so a null PointInformation throws at the first getter.
     */
    void setPointInfo(final PointInformation info) {
        // Display the value
        final String displayPoint = Integer.toString(info.getCurrentPoints());
        mPointValueView.setText(displayPoint);
        Calendar expiryDate = info.getExpireDate();
        // Disable point expiry display if not defined
        if (expiryDate != null) {
            // Display the loss point
            setVisibilityLosePoint(true);
            final String expiryPeriod = DateUtils.formatDate(expiryDate);
            final int expiryPoint = info.getExpirePoints();
            // The arguments go in the order points, then formatted date, and they must match the
            // placeholders in org_lost_point_value; for example 120 expiring points fill the first
            // placeholder and the formatted expiry date the second.
            final String showExpiryPeriod = getContext().getString(R.string.org_lost_point_value, expiryPoint, expiryPeriod);
            mLosePointValueView.setText(showExpiryPeriod);
        } else {
            // Clears the old figure as well as hiding it, so the hidden view holds no stale value.
            mLosePointValueView.setText(null);
            setVisibilityLosePoint(false);
        }
    }
}
