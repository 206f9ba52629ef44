/*
 * Binds the simulation result dialog's views and wires its textView2 text to the dialog's onClick.
 * After the superclass runs the shared binding, the ResultBinding constructor looks up the
 * container, both icons and both text views as required views. A missing id or a wrong view type
 * therefore fails binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceSimulationResultDialog$$ViewBinder
        extends AdviceCommonDialog$$ViewBinder<AdviceSimulationResultDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceSimulationResultDialog target, Object source) {
        return new ResultBinding(target, finder, source);
    }

    private static final class ResultBinding
            extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceSimulationResultDialog> {
        private View clickView;

        ResultBinding(final AdviceSimulationResultDialog target, Finder finder, Object source) {
            super(target, finder, source);
            target.containerLayout = finder.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
            target.imgHealthBmi = finder.findRequiredViewAsType(source, R.id.img_health_bmi, "field 'imgHealthBmi'", ImageView.class);
            target.txtHealthBmi = finder.findRequiredViewAsType(source, R.id.txt_health_bmi, "field 'txtHealthBmi'", TextView.class);
            target.imgHealthAge = finder.findRequiredViewAsType(source, R.id.img_health_age, "field 'imgHealthAge'", ImageView.class);
            target.txtHealthAge = finder.findRequiredViewAsType(source, R.id.txt_health_age, "field 'txtHealthAge'", TextView.class);

            // The description string names the bound method and appears in the error raised when
            // textView2 is absent.
            clickView = finder.findRequiredView(source, R.id.textView2, "method 'onClick'");
            // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
            // has handled the first one, so a quick double tap calls onClick only once.
            clickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick();
                }
            });
        }
    }
}
