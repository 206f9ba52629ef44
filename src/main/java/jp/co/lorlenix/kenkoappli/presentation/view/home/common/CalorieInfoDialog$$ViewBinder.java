/*
 * Binds a CalorieInfoDialog to its inflated view. bind creates the unbinder, and its constructor
 * looks up the calorie list container by id and assigns it to the dialog's field. It then finds
 * the close button and routes its clicks to the dialog's close method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.view.View;
import android.view.ViewGroup;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class CalorieInfoDialog$$ViewBinder implements ViewBinder<CalorieInfoDialog> {
    private static final class CalorieInfoUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private CalorieInfoDialog target;

        private View view;

        CalorieInfoUnbinder(final CalorieInfoDialog target, final Finder finder, final Object source) {
            this.target = target;

            // The description string names the field in the error ButterKnife raises when no view
            // with this id exists or it is not a ViewGroup.
            target.mCalorieContainer = finder.findRequiredViewAsType(source, R.id.calorieListContainer, "field 'mCalorieContainer'", ViewGroup.class);
            view = finder.findRequiredView(source, R.id.calorieDialogClose, "method 'close'");
            // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
            // double tap calls close once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.close();
                }
            });
        }
    }
    @Override
    public Unbinder bind(Finder finder, CalorieInfoDialog target, Object source) {
        return new CalorieInfoUnbinder(target, finder, source);
    }
}
