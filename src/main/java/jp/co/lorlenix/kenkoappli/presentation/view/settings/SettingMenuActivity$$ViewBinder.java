/*
 * Binds SettingMenuActivity's views and menu click handlers through ButterKnife's Finder. The
 * unbinder's constructor fills three activity fields (navBar, mChangeSkinTitle, mChangeSkinView).
 * It also attaches a debounced click listener to each of nine views and routes each tap to the
 * matching handler method on the activity. The views that got listeners are kept in the unbinder's
 * own fields. Every lookup is required, so binding fails if the layout lacks any of these IDs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class SettingMenuActivity$$ViewBinder implements ViewBinder<SettingMenuActivity> {
    private static final class SettingMenuUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private SettingMenuActivity target;

        /**
         * These nine fields hold the views that received click listeners; the activity keeps
         * references only to the skin row and its title.
         */
        private View changeSkinView;
        private View profileEditMenuView;
        private View heightWeightMenuView;
        private View stepCountMenuView;
        private View mailUpdateMenuView;
        private View passwordUpdateMenuView;
        private View premiumMenuView;
        private View logoutMenuView;
        private View withdrawalMenuView;

        SettingMenuUnbinder(SettingMenuActivity target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            // mChangeSkinTitle is bound as a plain View without a cast, since the activity only
            // changes its visibility.
            target.mChangeSkinTitle = finder.findRequiredView(source, R.id.changeSkinTitle, "field 'mChangeSkinTitle'");
            // One lookup serves both the typed field and the click listener; the description names
            // both uses for the error raised when the view is absent.
            View view = finder.findRequiredView(source, R.id.changeSkin, "field 'mChangeSkinView' and method 'onChangeSkinClicked'");
            target.mChangeSkinView = (TextView)finder.castView(view, R.id.changeSkin, "field 'mChangeSkinView'");
            changeSkinView = view;
            changeSkinView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // onChangeSkinClicked takes no argument, so the clicked view is dropped; the
                    // same holds for onCallPremiumClick below.
                    target.onChangeSkinClicked();
                }
            });
            // From here on, no row has a field on the activity; each is found only to attach a
            // listener, and most handlers receive the clicked view.
            profileEditMenuView = finder.findRequiredView(source, R.id.profileEditMenu, "method 'onCallUserRegisterProfileClick'");
            profileEditMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallUserRegisterProfileClick(clickedView);
                }
            });
            // Height/weight and profile rows reach the activity's showPopup rather than opening a
            // screen directly.
            heightWeightMenuView = finder.findRequiredView(source, R.id.heightAndWeightEditMenu, "method 'onCallHeightAndWeightEditMenuClick'");
            heightWeightMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallHeightAndWeightEditMenuClick(clickedView);
                }
            });
            stepCountMenuView = finder.findRequiredView(source, R.id.settingStepCountMenu, "method 'onCallUserRegisterStepCountSettingClick'");
            stepCountMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallUserRegisterStepCountSettingClick(clickedView);
                }
            });
            mailUpdateMenuView = finder.findRequiredView(source, R.id.mailUpdateMenu, "method 'onCallMailUpdateClick'");
            mailUpdateMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallMailUpdateClick(clickedView);
                }
            });
            // Password update and withdrawal go straight to the password confirmation screen.
            passwordUpdateMenuView = finder.findRequiredView(source, R.id.passwordUpdateMenu, "method 'onCallPassUpdateClick'");
            passwordUpdateMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallPassUpdateClick(clickedView);
                }
            });
            premiumMenuView = finder.findRequiredView(source, R.id.premiumMenu, "method 'onCallPremiumClick'");
            premiumMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallPremiumClick();
                }
            });
            // Logout only shows a dialog from the activity; nothing is started from here.
            logoutMenuView = finder.findRequiredView(source, R.id.logoutMenu, "method 'onCallLogoutClick'");
            logoutMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallLogoutClick(clickedView);
                }
            });
            withdrawalMenuView = finder.findRequiredView(source, R.id.withdrawalMenu, "method 'onCallWithdrawalClick'");
            withdrawalMenuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCallWithdrawalClick(clickedView);
                }
            });
        }
    }

    /**
     * Each call builds a fresh unbinder, whose constructor does all the lookups and listener
     * wiring.
     */
    @Override
    public Unbinder bind(Finder finder, SettingMenuActivity target, Object source) {
        return new SettingMenuUnbinder(target, finder, source);
    }
}
