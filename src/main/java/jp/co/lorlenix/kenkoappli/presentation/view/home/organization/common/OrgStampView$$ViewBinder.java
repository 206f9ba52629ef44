/*
 * ButterKnife binder that fills OrgStampView's four package-private view fields from the inflated
 * stamp layout when ButterKnife.bind is called on the view. The returned Unbinder does all lookups
 * in its constructor and keeps only a reference to the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrgStampView$$ViewBinder implements ViewBinder<OrgStampView> {

    @Override
    public Unbinder bind(final Finder finder, final OrgStampView target, final Object source) {
        return new OrgStampViewUnbinder(target, finder, source);
    }

    private static final class OrgStampViewUnbinder implements Unbinder {
        private OrgStampView target;

        OrgStampViewUnbinder(final OrgStampView target, final Finder finder, final Object source) {
            this.target = target;
            
            // findRequiredViewAsType throws if the id is missing or the view has a different type;
            // the quoted field name goes into that error message.
            target.mUpperDateView = finder.findRequiredViewAsType(source, R.id.orgStampDateUpper, "field 'mUpperDateView'", TextView.class);
            target.mLowerDateView = finder.findRequiredViewAsType(source, R.id.orgStampDateLower, "field 'mLowerDateView'", TextView.class);
            target.mStepValueView = finder.findRequiredViewAsType(source, R.id.orgStepValue, "field 'mStepValueView'", BitmapDigitsView.class);
            target.mAnimationView = finder.findRequiredViewAsType(source, R.id.orgFootPrint, "field 'mAnimationView'", ImageView.class);
        }

        @Override 
        public void unbind() {
            // Unbinding drops only this reference and leaves the target's fields set; a second
            // call throws.
            if (target != null) {
                target = null;
            } else {
                throw new IllegalStateException("Bindings already cleared.");
            }
        }
    }
}
