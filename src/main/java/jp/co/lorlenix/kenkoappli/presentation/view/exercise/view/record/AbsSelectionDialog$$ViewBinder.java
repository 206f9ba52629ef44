/*
 * Binds an AbsSelectionDialog's header and sport-summary views and wires its cancel button. bind
 * returns an AbsSelectionDialogBinding whose constructor assigns six required views from source
 * and attaches a click listener that calls onCancelClicked. The dialog binds itself against its
 * Dialog, so these lookups search the dialog's content.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsSelectionDialog$$ViewBinder<T extends AbsSelectionDialog> implements
        ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new AbsSelectionDialogBinding<>(target, finder, source);
    }

    protected static class AbsSelectionDialogBinding<T extends AbsSelectionDialog> implements Unbinder {
        @Override
        public void unbind() {
        }


        protected T target;

        /**
         * Holds the cancel button found during construction; unbind leaves it and its listener in
         * place.
         */
        private View cancelButton;

        protected AbsSelectionDialogBinding(final T target, final Finder finder,
                                            final Object source) {
            this.target = target;

            // Each required lookup throws when its id is missing from the dialog or the view has
            // another class.
            target.mTopIconView = finder.findRequiredViewAsType(source, R.id.selectionTopIcon,
                    "field 'mTopIconView'", ImageView.class);
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.selectionTitle,
                    "field 'mTitleView'", TextView.class);
            target.mSportIcon = finder.findRequiredViewAsType(source, R.id.sportIcon,
                    "field 'mSportIcon'", ImageView.class);
            target.mSportNameView = finder.findRequiredViewAsType(source, R.id.sportName,
                    "field 'mSportNameView'", TextView.class);
            target.mValueView = finder.findRequiredViewAsType(source, R.id.sportValue,
                    "field 'mValueView'", TextView.class);
            target.mUnitview = finder.findRequiredViewAsType(source, R.id.sportUnit,
                    "field 'mUnitview'", TextView.class);

            View view;
            // Throws if the cancel button id is absent; the text names the target method in that
            // error.
            view = finder.findRequiredView(source, R.id.selectionCancelButton, "method 'onCancelClicked'");
            this.cancelButton = view;
            // DebouncingOnClickListener ignores further clicks until its re-enable task posted to
            // the main thread has run, so a double tap calls onCancelClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    target.onCancelClicked();
                }
            });
        }
    }
}
