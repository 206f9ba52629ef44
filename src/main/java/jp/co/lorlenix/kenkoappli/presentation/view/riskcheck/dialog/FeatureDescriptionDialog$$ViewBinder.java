/*
 * Binds the three-page feature walkthrough. After the common dialog bindings run, the three page
 * containers are written straight into the dialog's fields. The two next buttons and the start
 * button each get a debounced click listener, and all three call the same onClick with the clicked
 * view, so the dialog tells them apart by id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class FeatureDescriptionDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<FeatureDescriptionDialog> {

    @Override
    public Unbinder bind(Finder finder, final FeatureDescriptionDialog target, Object source) {
        return new FeatureDescriptionBinder(target, finder, source);
    }

    private static final class FeatureDescriptionBinder extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<FeatureDescriptionDialog> {

        private View nextButton1;
        private View nextButton2;
        private View startButton;

        @SuppressWarnings({"unchecked", "Convert2Lambda"})
        FeatureDescriptionBinder(final FeatureDescriptionDialog target, Finder finder, Object source) {
            super(target, finder, source);

            // Fields are assigned directly, so they must stay non-private in
            // FeatureDescriptionDialog. Each lookup also fails if the view is not a LinearLayout.
            target.layoutMain01 = finder.findRequiredViewAsType(source, R.id.layoutMain01, "field 'layoutMain01'", LinearLayout.class);
            target.layoutMain02 = finder.findRequiredViewAsType(source, R.id.layoutMain02, "field 'layoutMain02'", LinearLayout.class);
            target.layoutMain03 = finder.findRequiredViewAsType(source, R.id.layoutMain03, "field 'layoutMain03'", LinearLayout.class);

            // Each button reference is kept in a binder field. A missing id fails with the quoted
            // description.
            nextButton1 = finder.findRequiredView(source, R.id.btnNext1, "method 'onClick'");
            nextButton1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Passing p0 on is what lets onClick switch on the button id.
                    target.onClick(p0);
                }
            });

            nextButton2 = finder.findRequiredView(source, R.id.btnNext2, "method 'onClick'");
            nextButton2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            startButton = finder.findRequiredView(source, R.id.btnStart, "method 'onClick'");
            startButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

        }
    }
}
