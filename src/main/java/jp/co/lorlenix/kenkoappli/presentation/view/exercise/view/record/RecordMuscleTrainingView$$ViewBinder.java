package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.Unbinder;

import i1.b_2;

import jp.co.neofirst.kenkoappli.R;

public final class RecordMuscleTrainingView$$ViewBinder
    extends AbsRecordView$$ViewBinder<RecordMuscleTrainingView> {
  @Override
  public Unbinder a(final b_2 finder, final RecordMuscleTrainingView target,
      Object source) {
    return new MuscleTrainingUnbinder(target, finder, source);
  }

  private static final class MuscleTrainingUnbinder extends
      AbsRecordView$$ViewBinder.AbsRecordViewBinding<RecordMuscleTrainingView> {
    /**
     * The base binding runs first; only the five area views are bound here, by ids from the muscle
     * training layout.
     */
    MuscleTrainingUnbinder(final RecordMuscleTrainingView target, b_2 finder, Object source) {
      super(target, finder, source);

      target.mChestView = finder.h(source, R.id.muscleChest, "field 'mChestView'");
      target.mLowerBodyView = finder.h(source, R.id.muscleLowerBody, "field 'mLowerBodyView'");
      target.mBackView = finder.h(source, R.id.muscleBack, "field 'mBackView'");
      target.mArmView = finder.h(source, R.id.muscleArm, "field 'mArmView'");
      target.mStomachView = finder.h(source, R.id.muscleStomach, "field 'mStomachView'");
    }
  }
}
