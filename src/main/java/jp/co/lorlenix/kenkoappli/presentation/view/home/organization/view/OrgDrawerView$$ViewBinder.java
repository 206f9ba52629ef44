package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Every drawer row is routed to onItemClicked, which tells the rows apart by view id.
 */
public final class OrgDrawerView$$ViewBinder implements i1.e_2<OrgDrawerView> {

    @Override
    public Unbinder a(@NonNull final i1.b_2 finder, @NonNull final OrgDrawerView target, @NonNull final Object source) {
        return new OrgDrawerViewUnbinder(target, finder, source);
    }

    private static final class OrgDrawerViewUnbinder implements Unbinder {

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

        /**
         * Each row's id must match a case in OrgDrawerView.onItemClicked, or the click is only
         * logged.
         */
        OrgDrawerViewUnbinder(final OrgDrawerView target, final i1.b_2 finder, final Object source) {
            this.target = target;

            target.mOrganizationNameView = finder.i(source, R.id.drawerOrganizationName, "field 'mOrganizationNameView'", TextView.class);
            target.mUserNameView = finder.i(source, R.id.drawerUserName, "field 'mUserNameView'", TextView.class);

            // The view fields are kept so the listeners stay tied to each bound row.
            userInfoView = finder.h(source, R.id.orgDrawerUserInfo, "method 'onItemClicked'");
            userInfoView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            heightAndWeightView = finder.h(source, R.id.orgDrawerHeightAndWeight, "method 'onItemClicked'");
            heightAndWeightView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            deviceView = finder.h(source, R.id.orgDrawerDevice, "method 'onItemClicked'");
            deviceView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            mailView = finder.h(source, R.id.orgDrawerMail, "method 'onItemClicked'");
            mailView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            passwordView = finder.h(source, R.id.orgDrawerPassword, "method 'onItemClicked'");
            passwordView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            premiumView = finder.h(source, R.id.orgDrawerPremium, "method 'onItemClicked'");
            premiumView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            helpView = finder.h(source, R.id.orgDrawerHelp, "method 'onItemClicked'");
            helpView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            // The logout row is bound like the others; its action is decided in onItemClicked.
            logoutView = finder.h(source, R.id.orgDrawerLogout, "method 'onItemClicked'");
            logoutView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });

            withdrawView = finder.h(source, R.id.orgDrawerWithdraw, "method 'onItemClicked'");
            withdrawView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    target.onItemClicked(view);
                }
            });
        }
    }
}
