/*
 * Binds the four views of a ChildExerciseItemView row. bind returns a ChildExerciseItemBinding
 * whose constructor assigns the icon, name, value and unit fields from source. Each view is
 * required and must have the stated class. unbind does nothing, so the fields stay assigned.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ChildExerciseItemView$$ViewBinder implements ViewBinder<ChildExerciseItemView> {

    @Override
    public Unbinder bind(Finder finder, ChildExerciseItemView target,
                                         Object source) {
        return new ChildExerciseItemBinding(target, finder, source);
    }

    private static final class ChildExerciseItemBinding implements Unbinder {
        @Override
        public void unbind() {
        }


        /**
         * Stored at construction; nothing in this class reads it afterwards.
         */
        private ChildExerciseItemView target;

        ChildExerciseItemBinding(final ChildExerciseItemView target, final Finder finder, final Object source) {
            this.target = target;

            // Throws when the id is missing or the view is not of the given class; the quoted text
            // names the field in that message.
            target.mIconView = finder.findRequiredViewAsType(source, R.id.exerciseItemIcon,
                    "field 'mIconView'", ImageView.class);
            target.mNameView = finder.findRequiredViewAsType(source, R.id.exerciseItemName,
                    "field 'mNameView'", TextView.class);
            target.mValueView = finder.findRequiredViewAsType(source, R.id.exerciseItemValue,
                    "field 'mValueView'", TextView.class);
            target.mUnitView = finder.findRequiredViewAsType(source, R.id.exerciseItemUnit,
                    "field 'mUnitView'", TextView.class);
        }
    }
}
