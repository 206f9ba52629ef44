/*
 * Top bar of the organization screen. It inflates its layout and binds the name text and
 * notification button. Clicks open the news list or the activity's drawer. setOrgTopInfo shows the
 * organization's short names and marks the notification button selected when there are new
 * notices.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;
import app.model.OrganizationTopModel;

public final class OrgNavigationBar extends FrameLayout {

    @BindView(R.id.organizationNameView)
    TextView mOrgNameView;

    @BindView(R.id.orgNotificationButton)
    View mNotificationButton;

    public OrgNavigationBar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        final View rootView = inflate(context, R.layout.organization_view_navi_bar, this);
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.orgNotificationButton)
    void onNotificationClicked() {
        OrganizationNavigator.INSTANCE.openNewsList();
    }

    /**
     * Requires an OrganizationTopActivity host, since the resolved activity is cast before
     * openDrawer is called.
     */
    @OnClick(R.id.orgHambergerButton)
    void onDrawerOpenClicked() {
        ((OrganizationTopActivity) ResourceUtils.getActivity(this)).openDrawer();
    }

    public void setOrgTopInfo(@Nullable final OrganizationTopModel model) {
        // With no model, the bar shows no name and the notification button is unselected.
        if (model == null) {
            mNotificationButton.setSelected(false);
            mOrgNameView.setText(null);
        } else {
            // update notification button
            final boolean hasNewNotice = model.getNewNotificationCount() > 0;
            // The selected state is the only signal for new notices; a count of zero or less
            // leaves the button unselected.
            mNotificationButton.setSelected(hasNewNotice);

            // update organization name
            final StringBuilder orgNameBuf = new StringBuilder();
            // Same joining rule as the drawer's formal names: empty entries are skipped and the
            // rest are separated by newlines, so short names A and B give A, a newline, then B.
            for (final String shortName : model.getShortNames()) {
                if (!TextUtils.isEmpty(shortName)) {
                    if (TextUtils.isEmpty(orgNameBuf)) {
                        orgNameBuf.append(shortName);
                    } else {
                        // line break
                        orgNameBuf.append("\n" + shortName);
                    }
                }
            }
            mOrgNameView.setText(orgNameBuf);
        }
    }
}
