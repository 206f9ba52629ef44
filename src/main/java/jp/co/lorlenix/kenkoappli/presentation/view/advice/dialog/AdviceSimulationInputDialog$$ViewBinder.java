/*
 * Fills the body-shape input dialog's view fields after the shared dialog binding has run. bind
 * returns an InputBinding, and its constructor looks up the container, the textView2 text and the
 * weight and height input views. Each lookup is required, so a layout missing one of these ids, or
 * holding a view of another type, makes binding fail instead of leaving a field null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceHeightInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceWeightInputView;
import jp.co.neofirst.kenkoappli.R;

public final class AdviceSimulationInputDialog$$ViewBinder
        extends AdviceCommonDialog$$ViewBinder<AdviceSimulationInputDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceSimulationInputDialog target, Object source) {
        return new InputBinding(target, finder, source);
    }

    private static final class InputBinding
            extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceSimulationInputDialog> {

        InputBinding(AdviceSimulationInputDialog target, Finder finder, Object source) {
            // Runs the common binding first, so the base dialog's fields are set before these
            // dialog-specific ones.
            super(target, finder, source);
            target.containerLayout = finder.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
            target.txtCheck = finder.findRequiredViewAsType(source, R.id.textView2, "field 'txtCheck'", TextView.class);
            target.weightInputView = finder.findRequiredViewAsType(source, R.id.weight_input, "field 'weightInputView'", AdviceWeightInputView.class);
            target.heightInputView = finder.findRequiredViewAsType(source, R.id.height_input, "field 'heightInputView'", AdviceHeightInputView.class);
        }
    }
}
