package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the name view and notification button, and wires the drawer button's click only.
 */
public final class OrgNavigationBar$$ViewBinder implements i1.e_2<OrgNavigationBar> {

    @Override
    public Unbinder a(@NonNull final i1.b_2 finder, @NonNull final OrgNavigationBar target, @NonNull final Object source) {
        return new OrgNavigationBarUnbinder(target, finder, source);
    }

    private static final class OrgNavigationBarUnbinder implements Unbinder {

        private OrgNavigationBar target;
        private View notificationButtonView;
        private View drawerButtonView;

        OrgNavigationBarUnbinder(final OrgNavigationBar target, final i1.b_2 finder, final Object source) {
            this.target = target;
            target.mOrgNameView = finder.i(source, R.id.organizationNameView, "field 'mOrgNameView'", TextView.class);
            // The notification view is both stored in the field and given a listener, unlike the
            // drawer button.
            notificationButtonView = target.mNotificationButton = finder.h(source, R.id.orgNotificationButton,
                                                            "field 'mNotificationButton' and method 'onNotificationClicked'");
            notificationButtonView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onNotificationClicked();
                }
            });
            drawerButtonView = finder.h(source, R.id.orgHambergerButton, "method 'onDrawerOpenClicked'");
            drawerButtonView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onDrawerOpenClicked();
                }
            });
        }
    }
}
