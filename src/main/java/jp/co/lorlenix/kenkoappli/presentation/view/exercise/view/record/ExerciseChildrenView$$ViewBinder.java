package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;

import butterknife.Unbinder;

import i1.b_2;
import i1.d_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class ExerciseChildrenView$$ViewBinder implements e_2<ExerciseChildrenView> {

    @Override
    public Unbinder a(b_2 finder, ExerciseChildrenView target,
                                         Object source) {
        return new ExerciseChildrenBinding(target, finder, source);
    }

    private static final class ExerciseChildrenBinding implements Unbinder {

        private ExerciseChildrenView target;

        ExerciseChildrenBinding(final ExerciseChildrenView target, final b_2 finder, final Object source) {
            this.target = target;

            // The array order sets the list order, exerciseChild1 to 5, which is the order the
            // update loops visit.
            target.mChildViews = d_2.c(new ImageView[]{
                    (ImageView)finder.h(source, R.id.exerciseChild1, "field 'mChildViews'"),
                    (ImageView)finder.h(source, R.id.exerciseChild2, "field 'mChildViews'"),
                    (ImageView)finder.h(source, R.id.exerciseChild3, "field 'mChildViews'"),
                    (ImageView)finder.h(source, R.id.exerciseChild4, "field 'mChildViews'"),
                    (ImageView)finder.h(source, R.id.exerciseChild5, "field 'mChildViews'")});
        }
    }
}
