/*
 * Binds the five region views of the muscle training record view after the base bindings, and
 * reuses the base binding class for the fields the parent record view needs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RecordMuscleTrainingView$$ViewBinder
    extends AbsRecordView$$ViewBinder<RecordMuscleTrainingView> {
  @Override
  public Unbinder bind(final Finder finder, final RecordMuscleTrainingView target,
      Object source) {
    return new MuscleTrainingUnbinder(target, finder, source);
  }

  private static final class MuscleTrainingUnbinder extends
      AbsRecordView$$ViewBinder.AbsRecordViewBinding<RecordMuscleTrainingView> {
    MuscleTrainingUnbinder(final RecordMuscleTrainingView target, Finder finder, Object source) {
      // The base constructor runs first, so its fields are in place before the region views are
      // looked up. Every region id is required, and a missing one makes binding fail.
      super(target, finder, source);

      target.mChestView = finder.findRequiredView(source, R.id.muscleChest, "field 'mChestView'");
      target.mLowerBodyView = finder.findRequiredView(source, R.id.muscleLowerBody, "field 'mLowerBodyView'");
      target.mBackView = finder.findRequiredView(source, R.id.muscleBack, "field 'mBackView'");
      target.mArmView = finder.findRequiredView(source, R.id.muscleArm, "field 'mArmView'");
      target.mStomachView = finder.findRequiredView(source, R.id.muscleStomach, "field 'mStomachView'");
    }
  }
}
