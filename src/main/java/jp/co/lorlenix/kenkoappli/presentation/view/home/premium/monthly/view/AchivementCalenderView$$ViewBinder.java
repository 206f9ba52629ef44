package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Fills the annotated view fields of AchivementCalenderView from the inflated layout.
 */
public final class AchivementCalenderView$$ViewBinder implements e_2<AchivementCalenderView> {
    @Override
    public Unbinder a(b_2 finder, AchivementCalenderView target, Object source) {
        return new FieldBinder(target, finder, source);
    }

    private static final class FieldBinder implements Unbinder {
        private AchivementCalenderView target;

        FieldBinder(AchivementCalenderView target, b_2 finder, Object source) {
            this.target = target;

            target.radioGroup = finder.i(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
            // The run tab button is bound here, so the view can swap its background between walk
            // and login.
            target.btnRunOrMedicine = finder.i(source, R.id.btn_run, "field 'btnRunOrMedicine'", RadioButton.class);
            // Layout ids are numbered 1, 2 and 3, but the fields are named mInfo4, mInfo3 and
            // mInfo.
            target.mInfo4 = finder.i(source, R.id.achivement_info1, "field 'mInfo4'", LinearLayout.class);
            target.mInfo4num = finder.i(source, R.id.achivement_info1_num, "field 'mInfo4num'", TextView.class);
            target.mInfo3 = finder.i(source, R.id.achivement_info2, "field 'mInfo3'", LinearLayout.class);
            target.mInfo3num = finder.i(source, R.id.achivement_info2_num, "field 'mInfo3num'", TextView.class);
            target.mInfo = finder.i(source, R.id.achivement_info3, "field 'mInfo'", LinearLayout.class);
            target.mInfonum = finder.i(source, R.id.achivement_info3_num, "field 'mInfonum'", TextView.class);
        }
    }
}
