/*
 * Binds the five child icon views of an ExerciseChildrenView into one list. The binding's
 * constructor finds each required view by id and wraps them with Utils.listOf, in order from
 * exerciseChild1 to exerciseChild5.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ExerciseChildrenView$$ViewBinder implements ViewBinder<ExerciseChildrenView> {

    @Override
    public Unbinder bind(Finder finder, ExerciseChildrenView target,
                                         Object source) {
        return new ExerciseChildrenBinding(target, finder, source);
    }

    private static final class ExerciseChildrenBinding implements Unbinder {
        @Override
        public void unbind() {
        }


        private ExerciseChildrenView target;

        ExerciseChildrenBinding(final ExerciseChildrenView target, final Finder finder, final Object source) {
            this.target = target;

            // This order becomes the iteration order in ExerciseChildrenView. Each cast to
            // ImageView throws if a view of another class has that id.
            target.mChildViews = Utils.listOf(new ImageView[]{
                    (ImageView)finder.findRequiredView(source, R.id.exerciseChild1, "field 'mChildViews'"),
                    (ImageView)finder.findRequiredView(source, R.id.exerciseChild2, "field 'mChildViews'"),
                    (ImageView)finder.findRequiredView(source, R.id.exerciseChild3, "field 'mChildViews'"),
                    (ImageView)finder.findRequiredView(source, R.id.exerciseChild4, "field 'mChildViews'"),
                    (ImageView)finder.findRequiredView(source, R.id.exerciseChild5, "field 'mChildViews'")});
        }
    }
}
