/*
 * Binds the premium home screen's views into PremiumHomeActivity fields by layout ID and wires the
 * character image and message link to that activity's click handlers. bind creates an
 * ActivityUnbinder, and its constructor does every lookup through the supplied Finder against
 * source. Each view is looked up as required, so every listed ID must exist in the inflated layout
 * or binding fails. The two clickable views are kept in the unbinder alongside the target
 * activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.common.PrmViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PrmNavigationBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer.PrmDrawerMenuView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binder that ButterKnife uses for PremiumHomeActivity; all the binding work happens when the
 * unbinder is constructed.
 */
public final class PremiumHomeActivity$$ViewBinder implements ViewBinder<PremiumHomeActivity> {

    private static final class ActivityUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private PremiumHomeActivity target;
        /**
         * The two views that received click listeners, kept by the unbinder.
         */
        private View characterView, messageLinkView;

        /**
         * Assigns each activity field from its layout ID. The quoted description is what the
         * Finder reports if a view is missing or has the wrong type.
         */
        ActivityUnbinder(final PremiumHomeActivity activity, final Finder finder, final Object source) {

            target = activity;
            activity.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.prmDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
            activity.mPrmNavigationBar = finder.findRequiredViewAsType(source, R.id.prmNavigationBar, "field 'mPrmNavigationBar'", PrmNavigationBar.class);
            activity.mPrmViewPager = finder.findRequiredViewAsType(source, R.id.prmViewPager, "field 'mPrmViewPager'", PrmViewPager.class);
            activity.mTabLayout = finder.findRequiredViewAsType(source, R.id.prmTabLayout, "field 'mTabLayout'", TabLayout.class);
            activity.mPrmDrawerView = finder.findRequiredViewAsType(source, R.id.prmDrawerMenu, "field 'mPrmDrawerView'", PrmDrawerMenuView.class);
            activity.characterMessageArea = finder.findRequiredViewAsType(source, R.id.character_message_area, "field 'characterMessageArea'", ConstraintLayout.class);
            activity.characterMessageBackground = finder.findRequiredViewAsType(source, R.id.character_message_background, "field 'characterMessageBackground'", ImageView.class);
            activity.characterMessage = finder.findRequiredViewAsType(source, R.id.character_message, "field 'characterMessage'", TextView.class);
            // One lookup serves both the field and the click handler, which is why the description
            // names both. castView then narrows the view to TextView.
            View linkView = finder.findRequiredView(source, R.id.character_message_link,
                    "field 'characterMessageLink' and method 'onMessageLinkClick'");
            activity.characterMessageLink = (TextView) finder.castView(linkView, R.id.character_message_link, "field 'characterMessageLink'");
            messageLinkView = linkView;
            // DebouncingOnClickListener sends clicks to doClick, which calls onMessageLinkClick on
            // the captured activity.
            linkView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onMessageLinkClick();
                }
            });
            // Same pattern as the message link: the character image fills the dacchi field and
            // forwards clicks to onCharacterClick.
            View characterImageView = finder.findRequiredView(source, R.id.character_image, "field 'dacchi' and method 'onCharacterClick'");
            activity.dacchi = (ImageView) finder.castView(characterImageView, R.id.character_image, "field 'dacchi'");
            characterView = characterImageView;
            characterImageView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onCharacterClick();
                }
            });
        }

    }

    @Override
    public Unbinder bind(final Finder finder, final PremiumHomeActivity activity, final Object source) {

        // Each bind call builds a new unbinder, so the lookups and listener setup run again every
        // time.
        return new ActivityUnbinder(activity, finder, source);
    }

}
