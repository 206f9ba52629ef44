/*
 * Binds StampView's fields for any subclass: the type parameter lets the same binder and unbinder
 * serve every concrete stamp view. The constructor looks up all five views when it is created, and
 * unbind leaves them in place.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class StampView$$ViewBinder<T extends StampView> implements ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder viewFinder,
                                  final T target, Object source) {
        // The diamond infers T from the target, so the unbinder keeps the subclass type.
        return new StampViewUnbinder<>(target, viewFinder, source);
    }

    protected static class StampViewUnbinder<T extends StampView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;


        protected StampViewUnbinder(T target, Finder viewFinder, Object source) {
            this.target = target;

            target.mContainer = viewFinder.findRequiredView(source, R.id.stampContainer, "field 'mContainer'");
            // findRequiredViewAsType also casts to TextView and throws if the view found has
            // another type.
            target.mDayOfWeekView = viewFinder.findRequiredViewAsType(source, R.id.stampDayOfWeek, "field 'mDayOfWeekView'", TextView.class);
            target.mStepValueView = viewFinder.findRequiredViewAsType(source, R.id.stampStepValue, "field 'mStepValueView'", TextView.class);
            target.mDateView = viewFinder.findRequiredViewAsType(source, R.id.stampDate, "field 'mDateView'", TextView.class);
            target.mAnimationView = viewFinder.findRequiredView(source, R.id.stampAnimationView, "field 'mAnimationView'");
        }
    }
}
