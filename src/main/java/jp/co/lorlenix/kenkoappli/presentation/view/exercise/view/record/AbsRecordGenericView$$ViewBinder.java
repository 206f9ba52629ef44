/*
 * Binds the three value-display views of an AbsRecordGenericView on top of the parent binder. bind
 * returns an AbsRecordGenericBinding. Its constructor first lets AbsRecordViewBinding fill the
 * icon, title and record-area fields, then looks up the achieved mark, value and unit views in the
 * same source.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsRecordGenericView$$ViewBinder<T extends AbsRecordGenericView> extends
        AbsRecordView$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new AbsRecordGenericBinding<>(target, finder, source);
    }

    protected static class AbsRecordGenericBinding<T extends AbsRecordGenericView> extends
            AbsRecordViewBinding<T> {

        protected AbsRecordGenericBinding(final T target, final Finder finder,
                                          final Object source) {
            super(target, finder, source);
            // findRequiredViewAsType throws when the id is missing or the view is not of the given
            // class. The quoted text names the field in that error message.
            target.mAchievedMark = finder.findRequiredViewAsType(source, R.id.recordAchievedMark,
                    "field 'mAchievedMark'", ImageView.class);
            target.mValueView = finder.findRequiredViewAsType(source, R.id.recordValueView,
                    "field 'mValueView'", TextView.class);
            target.mUnitView = finder.findRequiredViewAsType(source, R.id.recordUnitView,
                    "field 'mUnitView'", TextView.class);
        }
    }
}
