/*
 * Butter Knife binder for the height and weight screen. The unbinder constructor finds the three
 * nav bar labels, the save button and four numeric inputs in the source and assigns them to the
 * activity. It fails on any missing or wrongly typed view. Left-label clicks go to onClickCancel
 * and save-button clicks go to onSaveClicked, both through debouncing listeners. unbind is empty,
 * so views and listeners stay attached after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsNumericInputView;
import jp.co.neofirst.kenkoappli.R;

public class BaseHeightAndWeightEditActivity$$ViewBinder<T extends BaseHeightAndWeightEditActivity>
        implements ViewBinder<T> {

    protected static class HeightWeightUnbinder<T extends BaseHeightAndWeightEditActivity>
            implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;
        @SuppressWarnings("FieldCanBeLocal")
        private View navBarLeftView;
        @SuppressWarnings("FieldCanBeLocal")
        private View nextButtonView;

        protected HeightWeightUnbinder(final T target, Finder finder, Object object) {
            this.target = target;

            View view;

            // Looked up once as a plain view so the same instance is cast into the field and given
            // the click listener; the description names both for the failure message.
            view = finder.findRequiredView(object, R.id.navbarLeftLabel, "field 'navBarLeft' and method 'onClickCancel'");
            target.navBarLeft = (TextView) finder.castView(view, R.id.navbarLeftLabel, "field 'navBarLeft'");
            navBarLeftView = view;
            navBarLeftView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickCancel();
                }
            });

            target.navBarCenter  = finder.findRequiredViewAsType(object, R.id.navbarCenterLabel, "field 'navBarCenter'", TextView.class);
            target.navBarRight   = finder.findRequiredViewAsType(object, R.id.navbarRightLabel , "field 'navBarRight'", TextView.class);

            // Same pattern as the left label: one lookup, a TextView cast, then a debounced click
            // that calls onSaveClicked.
            view = finder.findRequiredView(object, R.id.heightAndWeightSaveButton, "field 'mNextButton' and method 'onSaveClicked'");
            target.mNextButton = (TextView) finder.castView(view, R.id.heightAndWeightSaveButton, "field 'mNextButton'");
            nextButtonView = view;
            nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSaveClicked();
                }
            });

            // The four inputs are bound by id as AbsNumericInputView, so each id must point at
            // that view type or binding fails.
            target.heightInput = finder.findRequiredViewAsType(object, R.id.heightInput, "field 'heightInput'", AbsNumericInputView.class);
            target.weightInput = finder.findRequiredViewAsType(object, R.id.currentWeightInput, "field 'weightInput'", AbsNumericInputView.class);
            target.initialWeightInput = finder.findRequiredViewAsType(object, R.id.initialWeightInput, "field 'initialWeightInput'", AbsNumericInputView.class);
            target.objectiveWeightInput = finder.findRequiredViewAsType(object, R.id.objectiveWeightInput, "field 'objectiveWeightInput'", AbsNumericInputView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HeightWeightUnbinder<>(target, finder, source);
    }
}
