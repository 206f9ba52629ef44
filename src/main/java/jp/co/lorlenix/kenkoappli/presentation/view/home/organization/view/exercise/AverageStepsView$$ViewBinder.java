/*
 * Binds AverageStepsView's single digits view by id through the Finder. The unbinder's constructor
 * does the lookup, so the field is set once bind returns, and unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

public final class AverageStepsView$$ViewBinder implements ViewBinder<AverageStepsView> {
    @Override
    public Unbinder bind(final Finder finder, final AverageStepsView target, final Object source) {
        return new AverageStepsViewUnbinder(target, finder, source);
    }

    private static final class AverageStepsViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private AverageStepsView target;

        AverageStepsViewUnbinder(final AverageStepsView target, final Finder finder, final Object source) {
            this.target = target;

            // Throws if the source has no view with this id or the view is not a BitmapDigitsView.
            target.mAverageView = finder.findRequiredViewAsType(source, R.id.orgAverageStepsValue, "field 'mAverageView'", BitmapDigitsView.class);
        }
    }
}
