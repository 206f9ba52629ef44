/*
 * Binds a NameEditView by looking up its title TextView and name EditText by id and storing them
 * in the target's package-private fields. Each lookup is required, so a layout without either id,
 * or with a different view type there, throws with the field named in the message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NameEditView$$ViewBinder implements ViewBinder<NameEditView> {
    @Override
    public Unbinder bind(Finder finder, NameEditView target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private NameEditView target;

        Binding(NameEditView target, Finder finder, Object source) {
            this.target = target;

            target.mNameTitleView = finder.findRequiredViewAsType(source, R.id.nameEditTitle, "field 'mNameTitleView'", TextView.class);
            target.mNameEditText = finder.findRequiredViewAsType(source, R.id.nameEditText, "field 'mNameEditText'", EditText.class);
        }
    }
}
