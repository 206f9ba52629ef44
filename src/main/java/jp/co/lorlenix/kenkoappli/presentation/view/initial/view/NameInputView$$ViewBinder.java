/*
 * Binds a NameInputView. The Binding constructor looks up the title frames, titles, labels, both
 * name EditTexts and the error line by id, and assigns them to the target's package-private
 * fields. Each name field also gets its own TextWatcher whose onTextChanged calls the target's
 * onNameChanged, so typing in either field reaches the same handler. All lookups are required, so
 * a layout missing an id throws during construction, naming the field in the message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NameInputView$$ViewBinder implements ViewBinder<NameInputView> {
    @Override
    public Unbinder bind(Finder finder, NameInputView target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private NameInputView target;

        /**
         * Each watcher is kept next to the view it is attached to.
         */
        private TextWatcher firstNameWatcher;
        private View firstNameEditView;
        private TextWatcher lastNameWatcher;
        private View lastNameEditView;

        Binding(NameInputView target, Finder finder, Object source) {
            this.target = target;

            // The title frames are bound as plain Views, since the class only toggles their
            // visibility.
            target.lastNameTitleFrame = finder.findRequiredView(source, R.id.lastNameInputTitleFrame, "field 'lastNameTitleFrame'");
            target.lastNameTitleTextView = finder.findRequiredViewAsType(source, R.id.lastNameInputTitle, "field 'lastNameTitleTextView'", TextView.class);
            target.firstNameTitleFrame = finder.findRequiredView(source, R.id.firstNameInputTitleFrame, "field 'firstNameTitleFrame'");
            target.firstNameTitleTextView = finder.findRequiredViewAsType(source, R.id.firstNameInputTitle, "field 'firstNameTitleTextView'", TextView.class);
            target.titleTextView = finder.findRequiredViewAsType(source, R.id.nameInputTitle, "field 'titleTextView'", TextView.class);
            target.lastNameLabelTextView = finder.findRequiredViewAsType(source, R.id.lastNameLabel, "field 'lastNameLabelTextView'", TextView.class);
            target.firstNameLabelTextView = finder.findRequiredViewAsType(source, R.id.firstNameLabel, "field 'firstNameLabelTextView'", TextView.class);
            // The description also names the method, so a missing first-name field reports that
            // both the field and onNameChanged depend on it.
            View view = finder.findRequiredView(source, R.id.firstNameEdit, "field 'firstNameEditText' and method 'onNameChanged'");
            target.firstNameEditText = finder.castView(view, R.id.firstNameEdit, "field 'firstNameEditText'");
            firstNameEditView = view;
            // Only onTextChanged forwards; the before and after callbacks stay empty, so the
            // handler runs once per edit, with the new text already in place.
            firstNameWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.onNameChanged();
                }
            };
            ((TextView)view).addTextChangedListener(firstNameWatcher);
            // Reuses the local view variable for the last-name field; its watcher is a separate
            // instance that calls the same handler.
            view = finder.findRequiredView(source, R.id.lastNameEdit, "field 'lastNameEditText' and method 'onNameChanged'");
            target.lastNameEditText = finder.castView(view, R.id.lastNameEdit, "field 'lastNameEditText'");
            lastNameEditView = view;
            lastNameWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.onNameChanged();
                }
            };
            ((TextView)view).addTextChangedListener(lastNameWatcher);
            // The error line is bound last, and no listener is attached to it.
            target.errorMessageView = finder.findRequiredViewAsType(source, R.id.nameInputErrorMessage, "field 'errorMessageView'", TextView.class);
        }
    }
}
