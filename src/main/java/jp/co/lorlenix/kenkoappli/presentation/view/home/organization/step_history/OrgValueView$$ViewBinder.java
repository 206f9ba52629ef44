/*
 * Fills OrgValueView's title label, digit display and unit label from its inflated layout. All
 * three lookups happen in the InnerUnbinder constructor, so the fields are ready as soon as bind
 * returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

public final class OrgValueView$$ViewBinder implements ViewBinder<OrgValueView> {

    @Override
    public Unbinder bind(Finder viewFinder, OrgValueView target, Object source) {
        return new OrgValueView$$ViewBinder.InnerUnbinder(target, viewFinder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private OrgValueView target;

        InnerUnbinder(OrgValueView target, Finder finder, Object source) {
            this.target = target;

            // A missing id fails at once, naming the field in the message.
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgPastValueTitle, "field 'mTitleView'", TextView.class);
            // Checked to be a BitmapDigitsView, since OrgValueView passes integers to it through
            // setValue.
            target.mValueView = finder.findRequiredViewAsType(source, R.id.orgPastValue, "field 'mValueView'", BitmapDigitsView.class);
            target.mUnitView = finder.findRequiredViewAsType(source, R.id.orgPastValueUnit, "field 'mUnitView'", TextView.class);
        }
    }
}
