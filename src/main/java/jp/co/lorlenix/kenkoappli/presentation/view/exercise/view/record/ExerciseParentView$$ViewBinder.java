/*
 * Fills the category view's button list with the eight category views found in the source, in a
 * fixed order, and clears the list again on unbind. No click listeners are attached here, because
 * the view's constructor registers them itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ExerciseParentView$$ViewBinder implements ViewBinder<ExerciseParentView> {
  @Override
  public Unbinder bind(final Finder finder, final ExerciseParentView target, Object source) {
    return new ParentViewUnbinder(target, finder, source);
  }

  private static final class ParentViewUnbinder implements Unbinder {
    private ExerciseParentView target;

    ParentViewUnbinder(final ExerciseParentView target, Finder finder, Object source) {
      this.target = target;

      // Index 0 is the walk button, which setSelectedExercise clicks when it is given a null type;
      // the order matches the annotation on the field.
      target.mCategoryButtons = Utils.listOf(new View[]{
          finder.findRequiredView(source, R.id.categoryWalk, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categoryRunning, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categoryCycling, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categorySwim, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categoryTraining, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categoryYoga, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categoryWeight, "field 'mCategoryButtons'"),
          finder.findRequiredView(source, R.id.categoryHandGrip, "field 'mCategoryButtons'")});
    }

    @Override
    public void unbind() {
      ExerciseParentView target = this.target;
      // A second unbind throws, since target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCategoryButtons = null;

      this.target = null;
    }
  }
}
