/*
 * Binds the password update screen's navigation bar, both password fields and the update button
 * into the activity. A click on that button goes to onUpdatePasswordButtonClicked with the clicked
 * view. Text watching is not set up here, because the activity registers itself on the fields.
 * Every lookup is required, so a missing id fails during binding. unbind clears the fields,
 * detaches the click listener from the stored button and then nulls the target, so a second call
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class PassUpdateActivity$$ViewBinder implements ViewBinder<PassUpdateActivity> {

    @Override
    public Unbinder bind(Finder finder, PassUpdateActivity target, Object source) {
        return new PassUpdateActivityUnbinder(target, finder, source);
    }

    private static final class PassUpdateActivityUnbinder implements Unbinder {

        private PassUpdateActivity target;
        /**
         * Kept so that unbind can remove the click listener from the same view.
         */
        private View               updateButtonView;

        PassUpdateActivityUnbinder(PassUpdateActivity target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.passwordEditText = finder.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
            target.confirmPasswordEditText = finder.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", EditText.class);
            view = finder.findRequiredView(source, R.id.updatePasswordButton, "field 'updatePasswordButton' and method 'onUpdatePasswordButtonClicked'");
            // castView casts the found view to the field's Button type and fails binding if the
            // view is of another type.
            target.updatePasswordButton = finder.castView(view, R.id.updatePasswordButton, "field 'updatePasswordButton'");
            this.updateButtonView = view;
            // The debouncing listener suppresses rapid repeat clicks on the update button.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onUpdatePasswordButtonClicked(v);
                }
            });
        }

        @Override
        public void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target.navBar = null;
            this.target.passwordEditText = null;
            this.target.confirmPasswordEditText = null;
            this.target.updatePasswordButton = null;
            this.updateButtonView.setOnClickListener(null);
            this.updateButtonView = null;

            this.target = null;
        }
    }
}
