/*
 * Binds the five muscle-group item views of SelectionDialogMuscle by id into its fields. These
 * bindings come on top of those made by the shared selection-dialog binding it extends.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * 筋トレ選択ダイアログ
 */
public final class SelectionDialogMuscle$$ViewBinder extends AbsSelectionDialog$$ViewBinder<SelectionDialogMuscle> {

    @Override
    public Unbinder bind(Finder finder, SelectionDialogMuscle target, Object source) {
        return new SelectionDialogMuscle$$ViewBinder.MuscleViewUnbinder(target, finder, source);
    }

    private static final class MuscleViewUnbinder extends AbsSelectionDialog$$ViewBinder.AbsSelectionDialogBinding<SelectionDialogMuscle> {
        MuscleViewUnbinder(final SelectionDialogMuscle target, Finder finder, Object source) {
            // The base binding's constructor runs first with the same target and source; the
            // lookups below then fill the muscle fields. Each lookup throws if its id is missing
            // or is not a ChildExerciseItemView.
            super(target, finder, source);

            // 胸
            target.mBreastView = finder.findRequiredViewAsType(source, R.id.exerciseBreast, "field 'mBreastView'", ChildExerciseItemView.class);
            // 足
            target.mLowerBodyView = finder.findRequiredViewAsType(source, R.id.exerciseLowerBody, "field 'mLowerBodyView'", ChildExerciseItemView.class);
            // 背中
            target.mBackView = finder.findRequiredViewAsType(source, R.id.exerciseBack, "field 'mBackView'", ChildExerciseItemView.class);
            // 腕
            target.mArmView = finder.findRequiredViewAsType(source, R.id.exerciseArm, "field 'mArmView'", ChildExerciseItemView.class);
            // 腹筋
            target.mStomachView = finder.findRequiredViewAsType(source, R.id.exerciseStomach, "field 'mStomachView'", ChildExerciseItemView.class);
        }
    }
}
