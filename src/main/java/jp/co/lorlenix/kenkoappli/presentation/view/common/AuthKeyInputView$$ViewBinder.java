/*
 * Binds the two authentication-key fields of AuthKeyInputView through ButterKnife's finder and
 * wires both to onKeyChanged. The unbinder's constructor finds each required view, casts it to
 * EditText into the view's field, and attaches a TextWatcher whose onTextChanged calls
 * onKeyChanged, so an edit in either field triggers the same check. unbind is empty, so both
 * watchers stay attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * AuthKeyInputView のバインド処理です。
 */
public final class AuthKeyInputView$$ViewBinder implements ViewBinder<AuthKeyInputView> {
    @Override
    public Unbinder bind(final Finder finder,
            AuthKeyInputView annotation, Object container) {
        return new KeyInputUnbinder(annotation, finder, container);
    }

    private static final class KeyInputUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private AuthKeyInputView target;

        private View key1View;
        private TextWatcher key1Watcher;
        private View key2View;
        private TextWatcher key2Watcher;


        /**
         * Runs inside bind, so both fields are set as soon as the view's ButterKnife.bind call
         * returns.
         */
        KeyInputUnbinder(final AuthKeyInputView target, final Finder finder, Object container) {
            this.target = target;

            View view;
            // The lookup fails with the quoted description if the layout lacks the field.
            view = finder.findRequiredView(container, R.id.authKeyEdit1, "field 'mAuthKeyEdit1' and method 'onKeyChanged'");
            target.mAuthKeyEdit1 = (EditText) finder.castView(view, R.id.authKeyEdit1, "field 'mAuthKeyEdit1'");
            key1View = view;

            key1Watcher = new TextWatcher() {
                @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    target.onKeyChanged();
                }
                @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) { }
                @Override public void afterTextChanged(Editable p0) { }
            };

            ((TextView) key1View).addTextChangedListener(key1Watcher);

            view = finder.findRequiredView(container, R.id.authKeyEdit2, "field 'mAuthKeyEdit2' and method 'onKeyChanged'");
            target.mAuthKeyEdit2 = (EditText) finder.castView(view, R.id.authKeyEdit2, "field 'mAuthKeyEdit2'");
            key2View = view;

            // A separate watcher is attached to the second field; its behavior matches the first.
            key2Watcher = new TextWatcher() {
                @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    target.onKeyChanged();
                }
                @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) { }
                @Override public void afterTextChanged(Editable p0) { }
            };
            ((TextView) key2View).addTextChangedListener(key2Watcher);
        }
    }
}
