/*
 * Binds an InsuranceEmployeeNumberInput by looking up its EditText and error TextView by id and
 * assigning them to the target's package-private fields. Each lookup is required, so a missing id
 * or a wrong view type throws, with the field named in the message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class InsuranceEmployeeNumberInput$$ViewBinder implements ViewBinder<InsuranceEmployeeNumberInput> {
    @Override
    public Unbinder bind(Finder finder, InsuranceEmployeeNumberInput target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private InsuranceEmployeeNumberInput target;

        Binding(InsuranceEmployeeNumberInput target, Finder finder, Object source) {
            this.target = target;

            // This must run before any of the target's methods touch mEditText or
            // mErrorMessageView.
            target.mEditText = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberEdit, "field 'mEditText'", EditText.class);
            target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberErrorMessage, "field 'mErrorMessageView'", TextView.class);
        }
    }
}
