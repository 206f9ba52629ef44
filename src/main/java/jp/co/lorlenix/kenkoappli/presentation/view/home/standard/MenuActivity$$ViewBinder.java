/*
 * ButterKnife binder for MenuActivity. bind creates an unbinder whose constructor looks up seven
 * required views in source and gives each a debouncing click listener that calls the matching
 * activity handler. Only the organization setting button is also written into an activity field.
 * Each findRequiredView call fails if its view is absent, and the description string names the
 * field or method in that failure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * @see MenuActivity
 */
public final class MenuActivity$$ViewBinder implements ViewBinder<MenuActivity> {

    /** override */

    @Override
    public Unbinder bind(final Finder finder, final MenuActivity activity, Object source) {
        // The activity is both the bind target and the object whose handlers the listeners call.
        return new MenuUnbinder(activity, finder, source);
    }

    /**
     * view-unbinding objects
     */
    private static final class MenuUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        /** references */

        private MenuActivity target;

        /**
         * These fields only hold references to the found views; the activity receives just the
         * organization button.
         */
        private View organizationButton;
        private View campaignButton;
        private View couponButton;
        private View bmiButton;
        private View helpButton;
        private View settingsButton;
        private View closeButton;

        /** constructor */

        MenuUnbinder(final MenuActivity activity, final Finder finder, Object source) {

            // references.

            target = activity;
            // This is the only lookup also assigned to an activity field,
            // mOrganizationSettingButton, which MenuActivity.onCreate then shows or hides.
            organizationButton = activity.mOrganizationSettingButton = finder.findRequiredView(source, R.id.menuOrganizationSettingButton, "field 'mOrganizationSettingButton' and method 'onOrganizationSettingButtonClicked'");
            // DebouncingOnClickListener ignores a second click that arrives before clicking is
            // re-enabled on the main thread, so a fast double tap runs the handler once.
            organizationButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onOrganizationSettingButtonClicked();
                }
            });

            // This view is bound only for its click; the activity keeps no field for it.
            campaignButton = finder.findRequiredView(source, R.id.transfer_campaign, "method 'onCampaignClicked'");
            campaignButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onCampaignClicked();
                }
            });

            couponButton = finder.findRequiredView(source, R.id.transfer_coupon, "method 'onCouponClicked'");
            couponButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onCouponClicked();
                }
            });

            bmiButton = finder.findRequiredView(source, R.id.launchBmiButton, "method 'onBmiButtonClicked'");
            bmiButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onBmiButtonClicked();
                }
            });

            helpButton = finder.findRequiredView(source, R.id.launchHelpButton, "method 'onHelpButtonClicked'");
            helpButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onHelpButtonClicked();
                }
            });

            settingsButton = finder.findRequiredView(source, R.id.launchSettingsButton, "method 'onSettingsButtonClicked'");
            settingsButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onSettingsButtonClicked();
                }
            });

            // The handler records a downward modal transition before finishing the activity.
            closeButton = finder.findRequiredView(source, R.id.menuClose, "method 'menuClose'");
            closeButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.menuClose();
                }
            });
        }
    }

}
