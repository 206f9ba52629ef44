/*
 * Binds the shared frame views of every AbsRecordView. bind returns an AbsRecordViewBinding whose
 * constructor stores the target and assigns the sport icon, title and record-area views found in
 * source. Subclass bindings extend this class and call its constructor first. unbind is empty, so
 * the bound fields stay set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsRecordView$$ViewBinder<T extends AbsRecordView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new AbsRecordViewBinding<>(target, finder, source);
    }

    protected static class AbsRecordViewBinding<T extends AbsRecordView> implements Unbinder {
        @Override
        public void unbind() {
        }


        /**
         * Kept for subclass bindings; nothing here reads it after construction.
         */
        protected T target;

        protected AbsRecordViewBinding(final T target, final Finder finder, final Object source) {
            this.target = target;

            // Each lookup throws when its id is absent or the view has another class.
            target.mIconView = finder.findRequiredViewAsType(source, R.id.sportIconView,
                    "field 'mIconView'", ImageView.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.sportTitleView,
                    "field 'mTitleView'", TextView.class);
            target.mRecordArea = finder.findRequiredViewAsType(source, R.id.sportRecordArea,
                    "field 'mRecordArea'", ViewGroup.class);
        }
    }
}
