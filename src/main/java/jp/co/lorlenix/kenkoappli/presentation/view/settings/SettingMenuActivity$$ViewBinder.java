package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the nav bar, the skin views, and one click handler per menu row of SettingMenuActivity.
 */
public final class SettingMenuActivity$$ViewBinder implements e_2<SettingMenuActivity> {
    private static final class SettingMenuUnbinder implements Unbinder {
        private SettingMenuActivity target;

        private View changeSkinView;
        private View profileEditMenuView;
        private View heightWeightMenuView;
        private View stepCountMenuView;
        private View mailUpdateMenuView;
        private View passwordUpdateMenuView;
        private View premiumMenuView;
        private View logoutMenuView;
        private View withdrawalMenuView;

        SettingMenuUnbinder(SettingMenuActivity target, b_2 finder, Object source) {
            this.target = target;

            target.navBar = finder.i(source, R.id.navBar, "field 'navBar'", NavBar.class);
            // Bound as a plain View because the code only changes its visibility.
            target.mChangeSkinTitle = finder.h(source, R.id.changeSkinTitle, "field 'mChangeSkinTitle'");
            // The same view is both the TextView field and the click target for changing the skin.
            View view = finder.h(source, R.id.changeSkin, "field 'mChangeSkinView' and method 'onChangeSkinClicked'");
            target.mChangeSkinView = (TextView)finder.e(view, R.id.changeSkin, "field 'mChangeSkinView'");
            changeSkinView = view;
            changeSkinView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onChangeSkinClicked();
                }
            });
            // Each menu row gets only a click handler; the unbinder keeps the row view, and no
            // activity field refers to it.
            profileEditMenuView = finder.h(source, R.id.profileEditMenu, "method 'onCallUserRegisterProfileClick'");
            profileEditMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallUserRegisterProfileClick(clickedView);
                }
            });
            heightWeightMenuView = finder.h(source, R.id.heightAndWeightEditMenu, "method 'onCallHeightAndWeightEditMenuClick'");
            heightWeightMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallHeightAndWeightEditMenuClick(clickedView);
                }
            });
            stepCountMenuView = finder.h(source, R.id.settingStepCountMenu, "method 'onCallUserRegisterStepCountSettingClick'");
            stepCountMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallUserRegisterStepCountSettingClick(clickedView);
                }
            });
            mailUpdateMenuView = finder.h(source, R.id.mailUpdateMenu, "method 'onCallMailUpdateClick'");
            mailUpdateMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallMailUpdateClick(clickedView);
                }
            });
            passwordUpdateMenuView = finder.h(source, R.id.passwordUpdateMenu, "method 'onCallPassUpdateClick'");
            passwordUpdateMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallPassUpdateClick(clickedView);
                }
            });
            // onCallPremiumClick and onChangeSkinClicked take no View, so the clicked view is not
            // passed on.
            premiumMenuView = finder.h(source, R.id.premiumMenu, "method 'onCallPremiumClick'");
            premiumMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallPremiumClick();
                }
            });
            // The logout row only shows a loading dialog here; anything further happens elsewhere.
            logoutMenuView = finder.h(source, R.id.logoutMenu, "method 'onCallLogoutClick'");
            logoutMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallLogoutClick(clickedView);
                }
            });
            withdrawalMenuView = finder.h(source, R.id.withdrawalMenu, "method 'onCallWithdrawalClick'");
            withdrawalMenuView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View clickedView) {
                    target.onCallWithdrawalClick(clickedView);
                }
            });
        }
    }

    @Override
    public Unbinder a(b_2 finder, SettingMenuActivity target, Object source) {
        return new SettingMenuUnbinder(target, finder, source);
    }
}
