/*
 * Binds an InvitationCodeInput by looking up its EditText and error TextView by id and storing
 * them in the target's package-private fields, which is why those fields cannot be private. Both
 * lookups are required: a missing id or a view of the wrong type throws, naming the field in the
 * message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class InvitationCodeInput$$ViewBinder implements ViewBinder<InvitationCodeInput> {
    @Override
    public Unbinder bind(Finder finder, InvitationCodeInput target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private InvitationCodeInput target;

        Binding(InvitationCodeInput target, Finder finder, Object source) {
            this.target = target;

            target.mEditText = finder.findRequiredViewAsType(source, R.id.invitationCodeEdit, "field 'mEditText'", EditText.class);
            target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.invitationCodeErrorMessage, "field 'mErrorMessageView'", TextView.class);
        }
    }
}
