/*
 * Connects the disease-selection page's views to PrmGuideFragment4: each found view goes into the
 * matching fragment field and gets a click listener that forwards to a fragment handler. The six
 * disease views call onDiseaseClicked with the tapped view, the no-disease view calls
 * onNoDiseaseClicked, and the select and back buttons call onSelectClicked and onBackClicked. All
 * lookups happen in the bindings constructor, in order, ending with the disease list the fragment
 * scans.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PrmGuideFragment4$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment4> {

    @Override
    public Unbinder bind(Finder finder, final PrmGuideFragment4 target, Object source) {
        return new PrmGuideFragment4Bindings(target, finder, source);
    }

    /**
     * Keeps its own references to every bound view besides the fragment fields. The back button is
     * held only here, since the fragment has no field for it.
     */
    private static final class PrmGuideFragment4Bindings extends PrmGuideFragmentUnbinder<PrmGuideFragment4> {

        private View noDiseaseView;
        private View diabetesView;
        private View cardiacDisorderView;
        private View highPressureView;
        private View apoplexyView;
        private View renalFailureView;
        private View cirrhosisView;

        private View selectButton;
        private View backToCourseSelectionButton;

        PrmGuideFragment4Bindings(final PrmGuideFragment4 target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredView fails with the quoted description when the id is absent, so every
            // id used here must exist in the fragment's content layout.
            noDiseaseView = target.mNoDiseaseView = finder.findRequiredView(source, R.id.noDiseases, "field 'mNoDiseaseView' and method 'onNoDiseaseClicked'");
            // ButterKnife's debouncing listener filters rapid repeat clicks, so a quick double tap
            // runs the handler once instead of toggling twice.
            noDiseaseView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onNoDiseaseClicked();
                }
            });

            diabetesView = target.mDiabetes = finder.findRequiredView(source, R.id.diabetes, "field 'mDiabetes' and method 'onDiseaseClicked'");
            diabetesView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    // Passing the tapped view lets one handler serve all six diseases, each
                    // toggling its own selected state.
                    target.onDiseaseClicked(view);
                }
            });

            cardiacDisorderView = target.mCardiacDisorder = finder.findRequiredView(source, R.id.cardiacDisorder, "field 'mCardiacDisorder' and method 'onDiseaseClicked'");
            cardiacDisorderView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });

            highPressureView = target.mHighPressure = finder.findRequiredView(source, R.id.highPressure, "field 'mHighPressure' and method 'onDiseaseClicked'");
            highPressureView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });

            apoplexyView = target.mApoplexy = finder.findRequiredView(source, R.id.apoplexy, "field 'mApoplexy' and method 'onDiseaseClicked'");
            apoplexyView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });

            renalFailureView = target.mRenalFailure = finder.findRequiredView(source, R.id.renalFailure, "field 'mRenalFailure' and method 'onDiseaseClicked'");
            renalFailureView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });

            cirrhosisView = target.mCirrhosis = finder.findRequiredView(source, R.id.cirrhosis, "field 'mCirrhosis' and method 'onDiseaseClicked'");
            cirrhosisView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onDiseaseClicked(view);
                }
            });

            selectButton = target.mSelectButton = finder.findRequiredView(source, R.id.selectDiseases, "field 'mSelectButton' and method 'onSelectClicked'");
            selectButton.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onSelectClicked(view);
                }
            });

            // Only the click handler is wired here; the view is looked up purely to attach the
            // listener.
            backToCourseSelectionButton = finder.findRequiredView(source, R.id.backToCourseSelection, "method 'onBackClicked'");
            backToCourseSelectionButton.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onBackClicked(view);
                }
            });

			// Looks up the six disease views again to build the list that both disease handlers
			// walk. It holds the same views as the single fields, in the same order as the
			// fragment's @BindViews ids.
			target.mDiseaseList = Utils.listOf(new View[]{
					finder.findRequiredView(source, R.id.diabetes, "field 'mDiseaseList'"),
					finder.findRequiredView(source, R.id.cardiacDisorder, "field 'mDiseaseList'"),
					finder.findRequiredView(source, R.id.highPressure, "field 'mDiseaseList'"),
					finder.findRequiredView(source, R.id.apoplexy, "field 'mDiseaseList'"),
					finder.findRequiredView(source, R.id.renalFailure, "field 'mDiseaseList'"),
					finder.findRequiredView(source, R.id.cirrhosis, "field 'mDiseaseList'")
				});
        }
    }
}
