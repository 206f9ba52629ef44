/*
 * Binds SalesIntroduceActivity's annotated view fields and its done-button click handler to views
 * found in a given source through ButterKnife's Finder. bind creates an unbinder, and that
 * unbinder's constructor does every lookup and assignment, so the activity's fields are filled as
 * soon as bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class SalesIntroduceActivity$$ViewBinder implements ViewBinder<SalesIntroduceActivity> {
    private static final class SalesIntroduceUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private SalesIntroduceActivity target;

        private View doneButtonView;

        SalesIntroduceUnbinder(SalesIntroduceActivity target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
            target.salesIntroduceCodeEditText = finder.findRequiredViewAsType(source, R.id.salesIntroduceCodeEditText, "field 'salesIntroduceCodeEditText'", EditText.class);
            // The done button is looked up once as a plain View so the same instance can be cast
            // into the typed field and also given the click listener; the description string names
            // both uses for the error raised when the view is absent.
            View view = finder.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'doneButtonClicked'");
            target.doneButton = (Button)finder.castView(view, R.id.doneButton, "field 'doneButton'");
            doneButtonView = view;
            // DebouncingOnClickListener ignores a click that follows another too quickly, so a
            // fast double tap does not call doneButtonClicked twice.
            doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.doneButtonClicked(clickedView);
                }
            });
        }
    }

    /**
     * Each call builds a new unbinder, which fills the target's fields in its constructor.
     */
    @Override
    public Unbinder bind(Finder finder, SalesIntroduceActivity target, Object source) {
        return new SalesIntroduceUnbinder(target, finder, source);
    }
}
