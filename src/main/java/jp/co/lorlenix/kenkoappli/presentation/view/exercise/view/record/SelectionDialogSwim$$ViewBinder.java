/*
 * Binds the four stroke item views of SelectionDialogSwim by id into its fields. This runs after
 * the shared selection-dialog binding it extends has run with the same target and source.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * 水泳選択ダイアログ
 */
public final class SelectionDialogSwim$$ViewBinder extends AbsSelectionDialog$$ViewBinder<SelectionDialogSwim> {

    @Override
    public Unbinder bind(Finder finder, SelectionDialogSwim target, Object source) {
        return new SelectionDialogSwim$$ViewBinder.SwimViewUnbinder(target, finder, source);
    }

    private static final class SwimViewUnbinder extends AbsSelectionDialog$$ViewBinder.AbsSelectionDialogBinding<SelectionDialogSwim> {
        SwimViewUnbinder(final SelectionDialogSwim target, Finder finder, Object source) {
            // Each lookup below throws if its id is missing or is not a ChildExerciseItemView, so
            // the swimming layout must contain all four.
            super(target, finder, source);

            // クロール
            target.mCrawlView = finder.findRequiredViewAsType(source, R.id.exerciseCrawl, "field 'mCrawlView'", ChildExerciseItemView.class);
            // 平泳ぎ
            target.mBreaststrokeView = finder.findRequiredViewAsType(source, R.id.exerciseBreaststroke, "field 'mBreaststrokeView'", ChildExerciseItemView.class);
            // 背泳ぎ
            target.mBackstrokeView = finder.findRequiredViewAsType(source, R.id.exerciseBackstroke, "field 'mBackstrokeView'", ChildExerciseItemView.class);
            // バタフライ
            target.mButterflyView = finder.findRequiredViewAsType(source, R.id.exerciseButterfly, "field 'mButterflyView'", ChildExerciseItemView.class);
        }
    }
}
