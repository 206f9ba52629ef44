/*
 * Binds the three shared child views of an AbsOrgValueView (title, digits and unit) by looking
 * them up in the source through ButterKnife's Finder. bind creates an unbinder whose constructor
 * does every lookup, so the fields are set as soon as bind returns. Subclass binders extend both
 * classes and add their own views after calling super.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

public class AbsOrgValueView$$ViewBinder<T extends AbsOrgValueView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new AbsOrgValueViewUnbinder<>(target, finder, source);
    }

    protected static class AbsOrgValueViewUnbinder<T extends AbsOrgValueView> implements Unbinder {
        /**
         * Leaves the target's fields and any listeners in place and clears nothing.
         */
        @Override
        public void unbind() {
        }

        protected T target;

        protected AbsOrgValueViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is missing or the view has another type, and
            // the quoted text names the field in that error.
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgStepValueTitle, "field 'mTitleView'", TextView.class);
            target.mValueView = finder.findRequiredViewAsType(source, R.id.orgValueView, "field 'mValueView'", BitmapDigitsView.class);
            target.mUnitView = finder.findRequiredViewAsType(source, R.id.orgUnitView, "field 'mUnitView'", TextView.class);
        }
    }

}
