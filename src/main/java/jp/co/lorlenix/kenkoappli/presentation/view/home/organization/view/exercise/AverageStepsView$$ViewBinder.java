package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

public final class AverageStepsView$$ViewBinder implements e_2<AverageStepsView> {
    @Override
    public Unbinder a(final b_2 finder, final AverageStepsView target, final Object source) {
        return new AverageStepsViewUnbinder(target, finder, source);
    }

    /**
     * Binds the single average-steps digit view by its layout id.
     */
    private static final class AverageStepsViewUnbinder implements Unbinder {
        private AverageStepsView target;

        AverageStepsViewUnbinder(final AverageStepsView target, final b_2 finder, final Object source) {
            this.target = target;

            target.mAverageView = finder.i(source, R.id.orgAverageStepsValue, "field 'mAverageView'", BitmapDigitsView.class);
        }
    }
}
