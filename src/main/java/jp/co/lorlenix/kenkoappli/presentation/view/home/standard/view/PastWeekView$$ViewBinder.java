package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the fields and wires the lotto button's click to onLottoButtonClicked.
 */
public final class PastWeekView$$ViewBinder implements e_2<PastWeekView> {

    private static final class PastWeekViewUnbinder implements Unbinder {

        private PastWeekView target;
        private View lottoButtonView;

        PastWeekViewUnbinder(final PastWeekView target, final b_2 finder, final Object source) {
            this.target = target;

            target.mTotalStepsView = finder.i(source, R.id.weeklyTotalSteps, "field 'mTotalStepsView'", TextView.class);
            target.mTotalCalorieView = finder.i(source, R.id.weeklyTotalCalorie, "field 'mTotalCalorieView'", TextView.class);
            target.mAverageSteps = finder.i(source, R.id.weeklyAverageSteps, "field 'mAverageSteps'", TextView.class);
            // A single lookup serves both the field and the click listener; the view is kept in
            // lottoButtonView.
            View view = finder.h(source, R.id.pastWeekLottoButton, "field 'mLottoButton' and method 'onLottoButtonClicked'");
            // The located view is cast to ImageView for the field.
            target.mLottoButton = (ImageView) finder.e(view, R.id.pastWeekLottoButton, "field 'mLottoButton'");
            lottoButtonView = view;
            view.setOnClickListener(new a_2() {

                @Override
                public void a(final View clicked) {
                    target.onLottoButtonClicked();
                }
            });
        }
    }

    @Override
    public Unbinder a(final b_2 finder, final PastWeekView target, final Object source) {
        return new PastWeekViewUnbinder(target, finder, source);
    }
}
