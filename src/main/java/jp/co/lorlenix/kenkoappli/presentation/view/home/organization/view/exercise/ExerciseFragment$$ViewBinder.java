package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class ExerciseFragment$$ViewBinder implements e_2<ExerciseFragment> {
    @Override
    public Unbinder a(final b_2 finder, final ExerciseFragment target, final Object source) {
        return new ExerciseFragmentUnbinder(target, finder, source);
    }

    /**
     * Binds the stamp card and stretch menu, and forwards clicks on the record button to the
     * fragment.
     */
    private static final class ExerciseFragmentUnbinder implements Unbinder {
        private ExerciseFragment target;
        private View recordButton;

        ExerciseFragmentUnbinder(final ExerciseFragment target, final b_2 finder, final Object source) {
            this.target = target;

            target.mWeeklyStampCardView = finder.i(source, R.id.orgWeeklyStepsView, "field 'mWeeklyStampCardView'", WeeklyStampCardView.class);
            target.mOrgMenuStretchView = finder.i(source, R.id.orgStretchOfWeek, "field 'mOrgMenuStretchView'",
                    OrgMenuStretchView.class);

            // The record button is found by id but never kept on the fragment; only its click
            // listener is set.
            recordButton = finder.h(source, R.id.orgSportsRecord, "method 'onExerciseRecordClicked'");
            recordButton.setOnClickListener(new a_2() {
                @Override
                public void a(final View clicked) {
                    target.onExerciseRecordClicked();
                }
            });
        }
    }
}
