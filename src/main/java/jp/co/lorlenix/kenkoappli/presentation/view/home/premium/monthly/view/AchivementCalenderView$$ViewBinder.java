/*
 * Connects an AchivementCalenderView's fields to views found in its inflated layout. bind passes
 * the finder, target and source to FieldBinder, whose constructor looks up each id, assigns the
 * matching field and is returned as the Unbinder. Every lookup uses findRequiredViewAsType, so a
 * missing id or a view of the wrong class stops binding at once instead of leaving a field null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AchivementCalenderView$$ViewBinder implements ViewBinder<AchivementCalenderView> {
    @Override
    public Unbinder bind(Finder finder, AchivementCalenderView target, Object source) {
        return new FieldBinder(target, finder, source);
    }

    private static final class FieldBinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private AchivementCalenderView target;

        FieldBinder(AchivementCalenderView target, Finder finder, Object source) {
            this.target = target;

            target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
            target.btnRunOrMedicine = finder.findRequiredViewAsType(source, R.id.btn_run, "field 'btnRunOrMedicine'", RadioButton.class);
            // Names and ids do not line up by number: mInfo4 takes achivement_info1, mInfo3 takes
            // achivement_info2 and mInfo takes achivement_info3.
            target.mInfo4 = finder.findRequiredViewAsType(source, R.id.achivement_info1, "field 'mInfo4'", LinearLayout.class);
            target.mInfo4num = finder.findRequiredViewAsType(source, R.id.achivement_info1_num, "field 'mInfo4num'", TextView.class);
            target.mInfo3 = finder.findRequiredViewAsType(source, R.id.achivement_info2, "field 'mInfo3'", LinearLayout.class);
            target.mInfo3num = finder.findRequiredViewAsType(source, R.id.achivement_info2_num, "field 'mInfo3num'", TextView.class);
            target.mInfo = finder.findRequiredViewAsType(source, R.id.achivement_info3, "field 'mInfo'", LinearLayout.class);
            target.mInfonum = finder.findRequiredViewAsType(source, R.id.achivement_info3_num, "field 'mInfonum'", TextView.class);
        }
    }
}
