/*
 * Side drawer for the organization top screen. It inflates its layout into the NavigationView and
 * binds two text views. setOrgTopInfo fills in the organization and user names from the top model.
 * onItemClicked closes the drawer, then dispatches each menu row by view id, either to the hosting
 * OrganizationTopActivity or to the shared OrganizationNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.Logger;
import app.common.security.ResourceUtils;
import app.model.OrganizationTopModel;

public final class OrgDrawerView extends NavigationView {

    private static final String TAG = OrgDrawerView.class.getSimpleName();

    @BindView(R.id.drawerOrganizationName)
    TextView mOrganizationNameView;

    @BindView(R.id.drawerUserName)
    TextView mUserNameView;

    public OrgDrawerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        final View rootView = inflate(context, R.layout.organization_view_drawer, this);
        ButterKnife.bind(this, rootView);
    }

    @OnClick({R.id.orgDrawerUserInfo, R.id.orgDrawerHeightAndWeight, R.id.orgDrawerDevice, R.id.orgDrawerMail, R.id.orgDrawerPassword, R.id.orgDrawerPremium, R.id.orgDrawerHelp, R.id.orgDrawerLogout, R.id.orgDrawerWithdraw})
    void onItemClicked(final View view) {
        // The activity is resolved from this view and cast, so the drawer must be hosted by an
        // OrganizationTopActivity.
        final OrganizationTopActivity activity = (OrganizationTopActivity) ResourceUtils.getActivity(this);
        // close the drawer.
        activity.closeDrawer();
        // Each case id matches one entry of the @OnClick list above; any other id only reaches the
        // default branch, which logs it.
        final int viewId = view.getId();
        switch (viewId) {
            case R.id.orgDrawerUserInfo:
                activity.openProfile();
                break;

            case R.id.orgDrawerHeightAndWeight:
                activity.openHeightWeight();
                break;

            case R.id.orgDrawerDevice:
                OrganizationNavigator.INSTANCE.openStepCountSetting();
                break;

            case R.id.orgDrawerMail:
                OrganizationNavigator.INSTANCE.openMailAddressUpdate();
                break;

            case R.id.orgDrawerPassword:
                OrganizationNavigator.INSTANCE.openUpdatePasswordAuth();
                break;

            case R.id.orgDrawerPremium:
                OrganizationNavigator.INSTANCE.openHome();
                break;

            case R.id.orgDrawerHelp:
                OrganizationNavigator.INSTANCE.openHelp();
                break;

            case R.id.orgDrawerLogout:
                OrganizationNavigator.INSTANCE.showLogout();
                break;

            case R.id.orgDrawerWithdraw:
                OrganizationNavigator.INSTANCE.openWithdrawalAuth();
                break;

            default:
                Logger.log(TAG, "Unknown event : viewId=" + viewId);
                break;
        }
    }

    /**
     * A null model leaves the buffer empty and userName null, so both views are cleared.
     */
    public void setOrgTopInfo(@Nullable final OrganizationTopModel model) {
        final StringBuilder orgNameBuf = new StringBuilder();
        String userName = null;
        if (model != null) {
            // join the non-empty formal names line by line.
            for (final String formalName : model.getFormalNames()) {
                // Empty or null names are skipped and never produce a blank line; for the names A,
                // empty, B the text becomes A, a newline, then B.
                if (!TextUtils.isEmpty(formalName)) {
                    // An empty buffer means no name has been written yet, so the first kept name
                    // gets no leading newline.
                    if (TextUtils.isEmpty(orgNameBuf)) {
                        orgNameBuf.append(formalName);
                    } else {
                        // line break
                        orgNameBuf.append("\n" + formalName);
                    }
                }
            }
            // user name
            userName = String.format(Locale.JAPAN, "%s %s", model.getLastName(), model.getFirstName());
        }
        // update views
        mOrganizationNameView.setText(orgNameBuf);
        // With a model, the name is the last name, a space, then the first name; %s writes a null
        // part as the text null.
        mUserNameView.setText(userName);
    }
}
