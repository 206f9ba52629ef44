/*
 * Binds a drawer view. Two text fields are assigned from the source, and nine menu rows each get a
 * debounced click listener. Every listener forwards the clicked view to the same onItemClicked
 * method, which tells the rows apart by view id, so a new row needs both a lookup here and a case
 * there.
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

public final class OrgDrawerView$$ViewBinder implements ViewBinder<OrgDrawerView> {

    @Override
    public Unbinder bind(@NonNull final Finder finder, @NonNull final OrgDrawerView target, @NonNull final Object source) {
        return new OrgDrawerViewUnbinder(target, finder, source);
    }

    private static final class OrgDrawerViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        /**
         * The row views are held as fields of the unbinder, keeping a reference to each view that
         * got a listener.
         */
        private OrgDrawerView target;
        private View userInfoView;
        private View heightAndWeightView;
        private View deviceView;
        private View mailView;
        private View passwordView;
        private View premiumView;
        private View helpView;
        private View logoutView;
        private View withdrawView;

        OrgDrawerViewUnbinder(final OrgDrawerView target, final Finder finder, final Object source) {
            this.target = target;

            // These are typed lookups: a view with this id that is not a TextView fails the bind,
            // just as a missing one does.
            target.mOrganizationNameView = finder.findRequiredViewAsType(source, R.id.drawerOrganizationName, "field 'mOrganizationNameView'", TextView.class);
            target.mUserNameView = finder.findRequiredViewAsType(source, R.id.drawerUserName, "field 'mUserNameView'", TextView.class);

            // The description names a method rather than a field, because no field of the drawer
            // stores this row.
            userInfoView = finder.findRequiredView(source, R.id.orgDrawerUserInfo, "method 'onItemClicked'");
            // One debouncing listener per row. ButterKnife's debounce flag is shared by all such
            // listeners, so a click on one row also blocks clicks on the other rows until it has
            // been handled.
            userInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    // The clicked view itself is passed on, because onItemClicked switches on its
                    // id.
                    target.onItemClicked(view);
                }
            });

            heightAndWeightView = finder.findRequiredView(source, R.id.orgDrawerHeightAndWeight, "method 'onItemClicked'");
            heightAndWeightView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            deviceView = finder.findRequiredView(source, R.id.orgDrawerDevice, "method 'onItemClicked'");
            deviceView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            mailView = finder.findRequiredView(source, R.id.orgDrawerMail, "method 'onItemClicked'");
            mailView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            passwordView = finder.findRequiredView(source, R.id.orgDrawerPassword, "method 'onItemClicked'");
            passwordView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            // The premium row goes through the same listener; its case in onItemClicked opens the
            // home screen.
            premiumView = finder.findRequiredView(source, R.id.orgDrawerPremium, "method 'onItemClicked'");
            premiumView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            helpView = finder.findRequiredView(source, R.id.orgDrawerHelp, "method 'onItemClicked'");
            helpView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            // The logout and withdraw rows also use the shared handler, which closes the drawer
            // before acting on either one.
            logoutView = finder.findRequiredView(source, R.id.orgDrawerLogout, "method 'onItemClicked'");
            logoutView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });

            // This is the last required lookup. If any of the nine ids is missing, the bind throws
            // at the first missing one, and the rows after it get no listener.
            withdrawView = finder.findRequiredView(source, R.id.orgDrawerWithdraw, "method 'onItemClicked'");
            withdrawView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    target.onItemClicked(view);
                }
            });
        }
    }
}
