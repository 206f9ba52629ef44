package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.Unbinder;

import i1.b_2;
import i1.d_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class ExerciseParentView$$ViewBinder implements e_2<ExerciseParentView> {
  @Override
  public Unbinder a(final b_2 finder, final ExerciseParentView target, Object source) {
    return new ParentViewUnbinder(target, finder, source);
  }

  private static final class ParentViewUnbinder implements Unbinder {
    private ExerciseParentView target;

    ParentViewUnbinder(final ExerciseParentView target, b_2 finder, Object source) {
      this.target = target;

      // This order fixes mCategoryButtons.get(0), which is WALK, the default in
      // setSelectedExercise.
      target.mCategoryButtons = d_2.c(new View[]{
          finder.h(source, R.id.categoryWalk, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categoryRunning, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categoryCycling, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categorySwim, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categoryTraining, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categoryYoga, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categoryWeight, "field 'mCategoryButtons'"),
          finder.h(source, R.id.categoryHandGrip, "field 'mCategoryButtons'")});
    }

    @Override
    public void unbind() {
      ExerciseParentView target = this.target;
      // Throws on a second unbind because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCategoryButtons = null;

      this.target = null;
    }
  }
}
