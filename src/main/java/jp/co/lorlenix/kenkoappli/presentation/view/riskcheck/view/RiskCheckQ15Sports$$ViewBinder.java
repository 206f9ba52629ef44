/*
 * Binds the Q15 sports view. After the base layout binder binds its shared fields, the nested
 * unbinder's constructor looks up three radio groups and three buttons for each by resource id,
 * and stores them in the target's fields. Group n holds buttons n1 to n3, the pairing
 * RiskCheckQ15Sports relies on when it maps checked ids to answers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckQ15Sports$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ15Sports> {
    @Override
    public Unbinder bind(Finder finder, RiskCheckQ15Sports target, Object source) {
        // All lookups happen in the constructor, so the returned Unbinder exists only once every
        // view has been found.
        return new SportsFieldBinder(target, finder, source);
    }

    private static final class SportsFieldBinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutUnbinder<RiskCheckQ15Sports> {
        SportsFieldBinder(RiskCheckQ15Sports target, Finder finder, Object source) {
            super(target, finder, source);

            // First group, buttons 11 to 13, mapped to the sports answer. Every lookup is
            // required, so a layout missing any of these twelve ids fails here instead of leaving
            // a field null.
            target.radioGroup1 = finder.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
            target.radioButton11 = finder.findRequiredViewAsType(source, R.id.radioButton11, "field 'radioButton11'", RadioButton.class);
            target.radioButton12 = finder.findRequiredViewAsType(source, R.id.radioButton12, "field 'radioButton12'", RadioButton.class);
            target.radioButton13 = finder.findRequiredViewAsType(source, R.id.radioButton13, "field 'radioButton13'", RadioButton.class);
            // Second group, buttons 21 to 23, which the view maps to the sitting-position answer.
            target.radioGroup2 = finder.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
            target.radioButton21 = finder.findRequiredViewAsType(source, R.id.radioButton21, "field 'radioButton21'", RadioButton.class);
            target.radioButton22 = finder.findRequiredViewAsType(source, R.id.radioButton22, "field 'radioButton22'", RadioButton.class);
            target.radioButton23 = finder.findRequiredViewAsType(source, R.id.radioButton23, "field 'radioButton23'", RadioButton.class);
            // Third group, buttons 31 to 33, mapped to the walking answer.
            target.radioGroup3 = finder.findRequiredViewAsType(source, R.id.radioGroup3, "field 'radioGroup3'", RadioGroup.class);
            target.radioButton31 = finder.findRequiredViewAsType(source, R.id.radioButton31, "field 'radioButton31'", RadioButton.class);
            target.radioButton32 = finder.findRequiredViewAsType(source, R.id.radioButton32, "field 'radioButton32'", RadioButton.class);
            target.radioButton33 = finder.findRequiredViewAsType(source, R.id.radioButton33, "field 'radioButton33'", RadioButton.class);
        }
    }
}
