package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public class AbsSelectionDialog$$ViewBinder<T extends AbsSelectionDialog> implements
        e_2<T> {

    @Override
    public Unbinder a(final b_2 finder, final T target, final Object source) {
        return new AbsSelectionDialogBinding<>(target, finder, source);
    }

    /**
     * Binds the header and value views shared by all selection dialogs, plus the cancel click.
     */
    protected static class AbsSelectionDialogBinding<T extends AbsSelectionDialog> implements Unbinder {

        protected T target;

        private View cancelButton;

        protected AbsSelectionDialogBinding(final T target, final b_2 finder,
                                            final Object source) {
            this.target = target;

            // Each field is looked up by id in source; the string names the field being bound.
            target.mTopIconView = finder.i(source, R.id.selectionTopIcon,
                    "field 'mTopIconView'", ImageView.class);
            target.mTitleView = finder.i(source, R.id.selectionTitle,
                    "field 'mTitleView'", TextView.class);
            target.mSportIcon = finder.i(source, R.id.sportIcon,
                    "field 'mSportIcon'", ImageView.class);
            target.mSportNameView = finder.i(source, R.id.sportName,
                    "field 'mSportNameView'", TextView.class);
            target.mValueView = finder.i(source, R.id.sportValue,
                    "field 'mValueView'", TextView.class);
            target.mUnitview = finder.i(source, R.id.sportUnit,
                    "field 'mUnitview'", TextView.class);

            View view;
            // The button is kept in cancelButton so the binding holds its reference for as long as
            // it exists.
            view = finder.h(source, R.id.selectionCancelButton, "method 'onCancelClicked'");
            this.cancelButton = view;
            // A click is forwarded to the target's onCancelClicked.
            view.setOnClickListener(new a_2() {
                @Override
                public void a(final View v) {
                    target.onCancelClicked();
                }
            });
        }
    }
}
