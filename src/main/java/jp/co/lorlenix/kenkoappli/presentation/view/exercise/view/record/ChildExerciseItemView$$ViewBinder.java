package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class ChildExerciseItemView$$ViewBinder implements e_2<ChildExerciseItemView> {

    @Override
    public Unbinder a(b_2 finder, ChildExerciseItemView target,
                                         Object source) {
        return new ChildExerciseItemBinding(target, finder, source);
    }

    /**
     * Binds the four item views by their ids.
     */
    private static final class ChildExerciseItemBinding implements Unbinder {

        private ChildExerciseItemView target;

        ChildExerciseItemBinding(final ChildExerciseItemView target, final b_2 finder, final Object source) {
            this.target = target;

            target.mIconView = finder.i(source, R.id.exerciseItemIcon,
                    "field 'mIconView'", ImageView.class);
            target.mNameView = finder.i(source, R.id.exerciseItemName,
                    "field 'mNameView'", TextView.class);
            target.mValueView = finder.i(source, R.id.exerciseItemValue,
                    "field 'mValueView'", TextView.class);
            target.mUnitView = finder.i(source, R.id.exerciseItemUnit,
                    "field 'mUnitView'", TextView.class);
        }
    }
}
