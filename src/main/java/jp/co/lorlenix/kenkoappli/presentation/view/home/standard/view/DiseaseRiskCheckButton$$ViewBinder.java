/*
 * Binds DiseaseRiskCheckButton's icon field to the required image view with id diseaseCheckImage,
 * found in the source. The unbinder does its work in its constructor. Its unbind is empty, so the
 * field is not cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class DiseaseRiskCheckButton$$ViewBinder implements ViewBinder<DiseaseRiskCheckButton> {

    @Override
    public Unbinder bind(final Finder finder,
                         final DiseaseRiskCheckButton target,
                         final Object source) {

        return new DiseaseRiskCheckButtonUnbinder(target, finder, source);
    }

    private static final class DiseaseRiskCheckButtonUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private DiseaseRiskCheckButton target;

        DiseaseRiskCheckButtonUnbinder(final DiseaseRiskCheckButton target,
                                       final Finder finder,
                                       final Object source) {

            this.target = target;
            // Fails with an error naming mDiseaseRiskCheckButtonView if the view is missing or not
            // an ImageView.
            this.target.mDiseaseRiskCheckButtonView = finder.findRequiredViewAsType(source, R.id.diseaseCheckImage,
                    "field 'mDiseaseRiskCheckButtonView'", ImageView.class);
        }
    }
}
