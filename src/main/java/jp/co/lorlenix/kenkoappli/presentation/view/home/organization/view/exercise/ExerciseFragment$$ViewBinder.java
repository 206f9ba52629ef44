/*
 * Wires ExerciseFragment's views. The weekly stamp card and the stretch menu are looked up by id
 * and assigned to their fields, and the record button gets a click listener that calls
 * onExerciseRecordClicked. All of this happens in the unbinder's constructor during bind. The
 * unbinder keeps the button reference, and unbind removes neither the listener nor the fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ExerciseFragment$$ViewBinder implements ViewBinder<ExerciseFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ExerciseFragment target, final Object source) {
        return new ExerciseFragmentUnbinder(target, finder, source);
    }

    private static final class ExerciseFragmentUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private ExerciseFragment target;
        private View recordButton;

        ExerciseFragmentUnbinder(final ExerciseFragment target, final Finder finder, final Object source) {
            this.target = target;

            target.mWeeklyStampCardView = finder.findRequiredViewAsType(source, R.id.orgWeeklyStepsView, "field 'mWeeklyStampCardView'", WeeklyStampCardView.class);
            target.mOrgMenuStretchView = finder.findRequiredViewAsType(source, R.id.orgStretchOfWeek, "field 'mOrgMenuStretchView'",
                    OrgMenuStretchView.class);

            // The description names the handler method, so a missing-view error points at the
            // click binding instead of at a field.
            recordButton = finder.findRequiredView(source, R.id.orgSportsRecord, "method 'onExerciseRecordClicked'");
            // DebouncingOnClickListener drops repeated clicks delivered before its reset runs, so
            // a quick double tap opens the record screen once.
            recordButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clicked) {
                    target.onExerciseRecordClicked();
                }
            });
        }
    }
}
