/*
 * Binds a NewProfileItemView by finding its label and value TextViews by id and assigning them to
 * the target's package-private fields. Both lookups are required, so if the layout lacks either id
 * or has another view type there, binding throws with the field named in the message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NewProfileItemView$$ViewBinder implements ViewBinder<NewProfileItemView> {
    @Override
    public Unbinder bind(Finder finder, NewProfileItemView target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private NewProfileItemView target;

        Binding(NewProfileItemView target, Finder finder, Object source) {
            this.target = target;

            target.labelTextView = finder.findRequiredViewAsType(source, R.id.profileLabel1, "field 'labelTextView'", TextView.class);
            target.valueTextView = finder.findRequiredViewAsType(source, R.id.profileValue1, "field 'valueTextView'", TextView.class);
        }
    }
}
