/*
 * Binds an OrganizationCodeInput by assigning its EditText and error TextView, found by id, to the
 * target's package-private fields. Both lookups are required: a missing id or a wrong view type
 * throws during binding, with the field named in the message, before the target's constructor
 * returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrganizationCodeInput$$ViewBinder implements ViewBinder<OrganizationCodeInput> {
    @Override
    public Unbinder bind(Finder finder, OrganizationCodeInput target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private OrganizationCodeInput target;

        Binding(OrganizationCodeInput target, Finder finder, Object source) {
            this.target = target;

            target.mEditText = finder.findRequiredViewAsType(source, R.id.organizationCodeEdit, "field 'mEditText'", EditText.class);
            target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.organizationCodeErrorMessage, "field 'mErrorMessageView'", TextView.class);
        }
    }
}
