/*
 * Binds WalkThroughNavigation's page indicator and right-button fields to views found in the given
 * source. It also routes taps on the right and left buttons to onRightClicked and onLeftClicked.
 * bind hands all the work to the unbinder's constructor, which looks up each view by id and
 * installs the listeners. unbind is empty, so the fields and listeners stay in place after
 * unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WalkThroughNavigation$$ViewBinder implements ViewBinder<WalkThroughNavigation> {

    @Override
    public Unbinder bind(Finder finder, WalkThroughNavigation target, Object source) {
        return new WalkThroughNavigation$$ViewBinder.NavigationUnbinder(target, finder, source);
    }

    private static final class NavigationUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private WalkThroughNavigation navigation;
        private View rightButtonView;
        private View leftButtonView;

        NavigationUnbinder(final WalkThroughNavigation navigation, Finder finder, Object source) {
            this.navigation = navigation;
            navigation.mPageIndicator = finder.findRequiredViewAsType(source, R.id.walkThroughPageIndicator, "field 'mPageIndicator'", RadioGroup.class);
            // One lookup serves both the field and the click handler; if the id is missing, the
            // description string names both in the thrown error.
            View view = finder.findRequiredView(source, R.id.walkThroughRightButton, "field 'mRightButton' and method 'onRightClicked'");
            navigation.mRightButton = (ImageView) finder.castView(view, R.id.walkThroughRightButton, "field 'mRightButton'");
            this.rightButtonView = view;
            // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps triggers a
            // single onRightClicked call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    navigation.onRightClicked();
                }
            });
            // The left button gets only a click listener, because the target declares no field for
            // it.
            view = finder.findRequiredView(source, R.id.walkThroughLeftButton, "method 'onLeftClicked'");
            this.leftButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    navigation.onLeftClicked();
                }
            });
        }
    }
}
