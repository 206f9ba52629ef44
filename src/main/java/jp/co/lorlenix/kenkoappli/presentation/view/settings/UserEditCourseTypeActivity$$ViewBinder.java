/*
 * Connects UserEditCourseTypeActivity to its course-or-disease layout. bind hands off to a
 * ViewBinding whose constructor finds each required view in source and stores the nav bar,
 * no-sickness button and OK button in the activity's fields. It then sets click listeners: six
 * course views forward to onCourseClicked and six disease views to onDiseaseClicked, each passing
 * the clicked view, while the explanation, no-sickness and OK views call their own handlers.
 * Finally the same course and disease views are found again by id and gathered into the activity's
 * two button lists, whose order the activity relies on when tagging buttons.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class UserEditCourseTypeActivity$$ViewBinder implements ViewBinder<UserEditCourseTypeActivity> {
    @Override
    public Unbinder bind(Finder finder, UserEditCourseTypeActivity target, Object source) {
        return new ViewBinding(target, finder, source);
    }

    private static final class ViewBinding implements Unbinder {
        @Override
        public void unbind() {
        }

        /**
         * target is written once in the constructor and captured by every listener below.
         */
        private UserEditCourseTypeActivity target;

        private View noSicknessView;
        private View okButtonView;
        private View courseKeepHealthView;
        private View courseImproveBmiView;
        private View courseImproveBloodPressureView;
        private View courseImproveBloodGlucoseView;
        private View courseImproveLipidView;
        private View courseImproveHepaticView;
        private View courseExplanationView;
        private View diabetesView;
        private View cardiacDisorderView;
        private View highPressureView;
        private View apoplexyView;
        private View renalFailureView;
        private View cirrhosisView;

        ViewBinding(final UserEditCourseTypeActivity target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each required lookup fails with a message built from its description string when the
            // id is absent from the layout; the string names the field or method that needed the
            // view.
            target.mNavBar = finder.findRequiredViewAsType(source, R.id.courseSelectNavBar, "field 'mNavBar'", NavBar.class);

            // The no-sickness view is both a field and a click target, so a single lookup feeds
            // both the activity field and the listener.
            view = finder.findRequiredView(source, R.id.noSickness, "field 'mNoSicknessButton' and method 'onNoSicknessClicked'");
            target.mNoSicknessButton = view;
            noSicknessView = view;
            // As with every listener here, the debouncing wrapper ignores a click that arrives
            // before the previous click has been handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onNoSicknessClicked();
                }
            });
            // The OK view is likewise stored on the activity and routed to onOkButtonClicked.
            view = finder.findRequiredView(source, R.id.courseSelectNextButton, "field 'mOkButton' and method 'onOkButtonClicked'");
            target.mOkButton = view;
            okButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onOkButtonClicked();
                }
            });

            // Course views are not stored as single fields; each listener passes the tapped view,
            // so onCourseClicked can tell which course was chosen by comparing it against
            // mCourseButtons.
            courseKeepHealthView = finder.findRequiredView(source, R.id.courseKeepHealth, "method 'onCourseClicked'");
            courseKeepHealthView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCourseClicked(view);
                }
            });
            courseImproveBmiView = finder.findRequiredView(source, R.id.courseImproveBmi, "method 'onCourseClicked'");
            courseImproveBmiView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCourseClicked(view);
                }
            });
            courseImproveBloodPressureView = finder.findRequiredView(source, R.id.courseImproveBloodPressure, "method 'onCourseClicked'");
            courseImproveBloodPressureView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCourseClicked(view);
                }
            });
            courseImproveBloodGlucoseView = finder.findRequiredView(source, R.id.courseImproveBloodGlucose, "method 'onCourseClicked'");
            courseImproveBloodGlucoseView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCourseClicked(view);
                }
            });
            courseImproveLipidView = finder.findRequiredView(source, R.id.courseImproveLipid, "method 'onCourseClicked'");
            courseImproveLipidView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCourseClicked(view);
                }
            });
            courseImproveHepaticView = finder.findRequiredView(source, R.id.courseImproveHepatic, "method 'onCourseClicked'");
            courseImproveHepaticView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCourseClicked(view);
                }
            });
            // The explanation view has no field on the activity, and its handler takes no
            // argument.
            this.courseExplanationView = finder.findRequiredView(source, R.id.courseExplanation, "method 'courseExplanationClicked'");
            this.courseExplanationView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.courseExplanationClicked();
                }
            });

            // Each disease view passes itself to onDiseaseClicked, which toggles the selection of
            // that one view.
            this.diabetesView = finder.findRequiredView(source, R.id.sicknessDiabetes, "method 'onDiseaseClicked'");
            this.diabetesView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });
            cardiacDisorderView = finder.findRequiredView(source, R.id.sicknessCardiacDisorder, "method 'onDiseaseClicked'");
            cardiacDisorderView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });
            highPressureView = finder.findRequiredView(source, R.id.sicknessHighPressure, "method 'onDiseaseClicked'");
            highPressureView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });
            apoplexyView = finder.findRequiredView(source, R.id.sicknessApoplexy, "method 'onDiseaseClicked'");
            apoplexyView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });
            renalFailureView = finder.findRequiredView(source, R.id.sicknessRenalFailure, "method 'onDiseaseClicked'");
            renalFailureView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });
            cirrhosisView = finder.findRequiredView(source, R.id.sicknessCirrhosis, "method 'onDiseaseClicked'");
            cirrhosisView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });

            // The list order here (keep health, BMI, blood pressure, blood glucose, lipid,
            // hepatic) is the order onCreate walks to assign COURSE_TYPES tags, so the nth view
            // gets the nth type; reordering one without the other mislabels the buttons.
            target.mCourseButtons = Utils.listOf(new View[]{
                    finder.findRequiredView(source, R.id.courseKeepHealth, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveBmi, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveBloodPressure, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveBloodGlucose, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveLipid, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveHepatic, "field 'mCourseButtons'")});

            // The same rule holds for diseases: diabetes, cardiac disorder, high pressure,
            // apoplexy, renal failure, cirrhosis must stay aligned with DISEASES. Lookups by the
            // same ids return the views that got click listeners above, so the list entries are
            // those clickable buttons.
            target.mDiseaseButtons = Utils.listOf(new View[]{
                    finder.findRequiredView(source, R.id.sicknessDiabetes, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessCardiacDisorder, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessHighPressure, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessApoplexy, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessRenalFailure, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessCirrhosis, "field 'mDiseaseButtons'")});
        }
    }
}
