/*
 * Wires the mail address update screen's views into the activity's fields and attaches its two
 * event hooks. Any text change in the address field calls the activity's onTextChanged, and a
 * click on the send button calls onSendClicked. bind only creates the unbinder, and the unbinder's
 * constructor does every lookup and listener registration. The unbinder keeps the text field, the
 * watcher and the button so that unbind can detach exactly those listeners and null the activity's
 * fields. Each lookup is a required one, so a layout missing one of these ids fails at bind time,
 * with the description string naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class MailAddressUpdateActivity$$ViewBinder implements ViewBinder<MailAddressUpdateActivity> {

    @Override
    public Unbinder bind(Finder finder, MailAddressUpdateActivity target, Object source) {
        return new MailAddressUpdateActivityUnbinder(target, finder, source);
    }

    /**
     * Holds the target and the views that carry listeners; a null target marks the bindings as
     * already cleared.
     */
    private static final class MailAddressUpdateActivityUnbinder implements Unbinder {

        private MailAddressUpdateActivity target;
        private View                      editTextView;
        private View                      sendButtonView;
        /**
         * Kept so that unbind can pass this same instance to removeTextChangedListener.
         */
        private TextWatcher               textWatcher;


        MailAddressUpdateActivityUnbinder(MailAddressUpdateActivity target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.navBar = finder.findRequiredViewAsType(source, R.id.mailUpdateNavBar, "field 'navBar'", NavBar.class);
            view = finder.findRequiredView(source, R.id.mailAddressEditText, "field 'mEditText' and method 'onTextChanged'");
            target.mEditText = finder.castView(view, R.id.mailAddressEditText, "field 'mEditText'");
            this.editTextView = view;
            // Only onTextChanged forwards to the activity; the before and after hooks are empty,
            // so the activity gets one call per edit.
            this.textWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.onTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            ((TextView) this.editTextView).addTextChangedListener(this.textWatcher);
            target.mCurrentEmailView = finder.findRequiredViewAsType(source, R.id.mailAddressInUseText, "field 'mCurrentEmailView'", TextView.class);
            view = finder.findRequiredView(source, R.id.mailSendButton, "field 'mSendButton' and method 'onSendClicked'");
            target.mSendButton = view;
            this.sendButtonView = view;
            // The debouncing listener suppresses rapid repeat clicks, so one quick double tap
            // reaches onSendClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSendClicked();
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind throws instead of touching views it no longer holds.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target.navBar = null;
            this.target.mEditText = null;
            ((TextView) this.editTextView).removeTextChangedListener(this.textWatcher);
            this.textWatcher = null;
            this.editTextView = null;
            this.target.mCurrentEmailView = null;
            this.target.mSendButton = null;
            this.sendButtonView.setOnClickListener(null);
            this.sendButtonView = null;

            // Cleared last, because this is the flag the check at the top of unbind reads.
            this.target = null;
        }
    }
}
