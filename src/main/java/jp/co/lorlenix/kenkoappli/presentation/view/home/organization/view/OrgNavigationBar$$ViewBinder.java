/*
 * Wires a navigation bar. The organization name view and the notification button are stored in the
 * bar's fields, and the notification and menu buttons get debounced click listeners that call the
 * bar's handlers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class OrgNavigationBar$$ViewBinder implements ViewBinder<OrgNavigationBar> {

    @Override
    public Unbinder bind(@NonNull final Finder finder, @NonNull final OrgNavigationBar target, @NonNull final Object source) {
        return new OrgNavigationBarUnbinder(target, finder, source);
    }

    private static final class OrgNavigationBarUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private OrgNavigationBar target;
        private View notificationButtonView;
        private View drawerButtonView;

        OrgNavigationBarUnbinder(final OrgNavigationBar target, final Finder finder, final Object source) {
            this.target = target;
            target.mOrgNameView = finder.findRequiredViewAsType(source, R.id.organizationNameView, "field 'mOrgNameView'", TextView.class);
            // A single lookup serves both roles. The result goes into the bar's field and into the
            // unbinder's own reference, then gets the click listener, which is why the description
            // names both a field and a method.
            notificationButtonView = target.mNotificationButton = finder.findRequiredView(source, R.id.orgNotificationButton,
                                                            "field 'mNotificationButton' and method 'onNotificationClicked'");
            notificationButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onNotificationClicked();
                }
            });
            // The menu button has no field in the bar, so only the unbinder keeps a reference to
            // it.
            drawerButtonView = finder.findRequiredView(source, R.id.orgHambergerButton, "method 'onDrawerOpenClicked'");
            drawerButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onDrawerOpenClicked();
                }
            });
        }
    }
}
