package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class SingleBarView$$ViewBinder implements e_2<SingleBarView> {

    private static final class SingleBarViewUnbinder implements Unbinder {

        private SingleBarView target;

        SingleBarViewUnbinder(SingleBarView target, b_2 finder, Object source) {
            this.target = target;

            target.mTriangleView = finder.h(source, R.id.barGraphTriangle, "field 'mTriangleView'");
            target.mFootPrintView = finder.h(source, R.id.barGraphFootprint, "field 'mFootPrintView'");
            target.mPillarView = finder.i(source, R.id.barGraphPillar, "field 'mPillarView'", PillarView.class);
            target.mMonthView = finder.i(source, R.id.barGraphMonth, "field 'mMonthView'", TextView.class);
            target.mDayView = finder.i(source, R.id.barGraphDay, "field 'mDayView'", TextView.class);
            target.mDayOfWeek = finder.i(source, R.id.barGraphDayOfWeek, "field 'mDayOfWeek'", TextView.class);
        }
    }

    @Override
    public Unbinder a(b_2 finder, SingleBarView target, Object source) {
        return new SingleBarViewUnbinder(target, finder, source);
    }
}
