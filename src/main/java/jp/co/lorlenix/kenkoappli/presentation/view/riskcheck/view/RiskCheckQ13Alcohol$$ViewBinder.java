/*
 * Binds the Q13 alcohol view's fields from an inflated layout. bind hands off to a nested unbinder
 * whose constructor first lets the base layout binder bind the shared fields. It then looks up
 * five CommonPullDownView fields and one FrameLayout overlay by resource id and writes them
 * straight into the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.FrameLayout;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckQ13Alcohol$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ13Alcohol> {
    @Override
    public Unbinder bind(Finder finder, RiskCheckQ13Alcohol target, Object source) {
        return new AlcoholFieldBinder(target, finder, source);
    }

    private static final class AlcoholFieldBinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutUnbinder<RiskCheckQ13Alcohol> {
        AlcoholFieldBinder(RiskCheckQ13Alcohol target, Finder finder, Object source) {
            // The base binding runs first, before the question-specific lookups below.
            super(target, finder, source);

            // Each lookup is required, so a layout that lacks any of these ids fails at bind time
            // instead of leaving a null field.
            target.pullDownView1 = finder.findRequiredViewAsType(source, R.id.pullDownView1, "field 'pullDownView1'", CommonPullDownView.class);
            target.pullDownView2 = finder.findRequiredViewAsType(source, R.id.pullDownView2, "field 'pullDownView2'", CommonPullDownView.class);
            target.pullDownView3 = finder.findRequiredViewAsType(source, R.id.pullDownView3, "field 'pullDownView3'", CommonPullDownView.class);
            target.pullDownView4 = finder.findRequiredViewAsType(source, R.id.pullDownView4, "field 'pullDownView4'", CommonPullDownView.class);
            target.pullDownView5 = finder.findRequiredViewAsType(source, R.id.pullDownView5, "field 'pullDownView5'", CommonPullDownView.class);

            target.overLay = finder.findRequiredViewAsType(source, R.id.overLay, "field 'overLay'", FrameLayout.class);
        }
    }
}
