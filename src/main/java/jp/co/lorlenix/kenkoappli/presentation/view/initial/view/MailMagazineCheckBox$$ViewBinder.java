/*
 * Binds a MailMagazineCheckBox by finding its single CheckBox by id and assigning it to the
 * target's package-private mCheckBox. The lookup is required, so a missing id or a view that is
 * not a CheckBox throws, with the field named in the message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.CheckBox;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class MailMagazineCheckBox$$ViewBinder implements ViewBinder<MailMagazineCheckBox> {
    @Override
    public Unbinder bind(Finder finder, MailMagazineCheckBox target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private MailMagazineCheckBox target;

        Binding(MailMagazineCheckBox target, Finder finder, Object source) {
            this.target = target;

            target.mCheckBox = finder.findRequiredViewAsType(source, R.id.mailCheckBox, "field 'mCheckBox'", CheckBox.class);
        }
    }
}
