/*
 * Binds SalesCodeInput's text field and error message view from its inflated layout, checking each
 * view's type as it is found.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class SalesCodeInput$$ViewBinder implements ViewBinder<SalesCodeInput> {
    @Override
    public Unbinder bind(Finder finder, SalesCodeInput target, Object source) {
        return new SalesCodeInputBindings(target, finder, source);
    }
    
    private static final class SalesCodeInputBindings implements Unbinder {
        @Override
        public void unbind() {
        }

        
        private SalesCodeInput target;
        
        SalesCodeInputBindings(SalesCodeInput target, Finder finder, Object source) {
            this.target = target;
            
            // Each lookup fails when the id is missing or the view has the wrong type, with the
            // field named in the message, so the layout must define both ids.
            target.mEditText = finder.findRequiredViewAsType(source, R.id.salesCodeEditText, "field 'mEditText'", EditText.class);
            target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.salesCodeErrorMessage, "field 'mErrorMessageView'", TextView.class);
        }
    }
}
