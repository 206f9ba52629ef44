/*
 * Wires TutorialActivity to its views the way ButterKnife expects: bind creates a ViewBinding
 * whose constructor finds each view in source, stores the pager, indicator and go button in the
 * activity's fields, and attaches click handlers that forward to the activity's go and back
 * methods.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;
import jp.co.neofirst.kenkoappli.R;

public class TutorialActivity$$ViewBinder<T extends TutorialActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups and listener setup happen inside this constructor call, so the activity's
        // view fields are usable as soon as bind returns.
        return new ViewBinding(target, finder, source);
    }

    protected static class ViewBinding<T extends TutorialActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        private View goView;
        private View backView;

        protected ViewBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
            target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TutorialViewPagerIndicator.class);
            // The go view is both a field and a click target, so it is found once and then cast to
            // Button for the field.
            view = finder.findRequiredView(source, R.id.go, "field 'goButton' and method 'go'");
            target.goButton = (Button) finder.castView(view, R.id.go, "field 'goButton'");
            goView = view;
            // The debouncing wrapper ignores a click that arrives before the previous click has
            // been handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.go();
                }
            });
            view = finder.findRequiredView(source, R.id.back, "method 'back'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.back();
                }
            });
        }
    }
}
