package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the single ImageView of DiseaseRiskCheckButton from its inflated layout.
 */
public final class DiseaseRiskCheckButton$$ViewBinder implements ViewBinder<DiseaseRiskCheckButton> {

    @Override
    public Unbinder bind(final ViewFinder finder,
                         final DiseaseRiskCheckButton target,
                         final Object source) {

        return new DiseaseRiskCheckButtonUnbinder(target, finder, source);
    }

    private static final class DiseaseRiskCheckButtonUnbinder implements Unbinder {

        private DiseaseRiskCheckButton target;

        DiseaseRiskCheckButtonUnbinder(final DiseaseRiskCheckButton target,
                                       final ViewFinder finder,
                                       final Object source) {

            this.target = target;
            // Required lookup: a layout without diseaseCheckImage fails at bind time instead of
            // leaving the field null.
            this.target.mDiseaseRiskCheckButtonView = finder.findRequiredViewAsType(source, R.id.diseaseCheckImage,
                    "field 'mDiseaseRiskCheckButtonView'", ImageView.class);
        }
    }
}
