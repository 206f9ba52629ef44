package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public class HealthyPointHistory$$ViewBinder<T extends HealthyPointHistory> implements e_2<T> {
    @Override
    public Unbinder a(b_2 finder, T target, Object source) {
        return new HealthyPointHistoryUnbinder<>(target, finder, source);
    }

    protected static class HealthyPointHistoryUnbinder<T extends HealthyPointHistory> implements Unbinder {
        protected T target;

        /**
         * All ten fields are assigned here at construction, and setModel relies on every one of
         * them being present.
         */
        protected HealthyPointHistoryUnbinder(T target, b_2 finder, Object source) {
            this.target = target;

            // Each lookup checks both that the id exists and that its type matches; either failure
            // stops binding and names the field.
            target.historyEranedDateView = finder.i(source, R.id.healthyPointHistoryEarnedDate, "field 'historyEranedDateView'", TextView.class);
            target.historyEventNameEraned = finder.i(source, R.id.healthyPointHistoryEventNameEarned, "field 'historyEventNameEraned'", TextView.class);
            target.healthyHistoryPointEarned = finder.i(source, R.id.healthyHistoryPointEarned, "field 'healthyHistoryPointEarned'", TextView.class);
            // The card containers are bound so that setModel can hide whichever card does not
            // match the event type.
            target.healthyPointHistoryEarnedCard = finder.i(source, R.id.healthyPointHistoryEarnedCard, "field 'healthyPointHistoryEarnedCard'", RelativeLayout.class);
            target.historyUsedDateView = finder.i(source, R.id.healthyPointHistoryUsedDate, "field 'historyUsedDateView'", TextView.class);
            target.healthyHistoryPointUsed = finder.i(source, R.id.healthyHistoryPointUsed, "field 'healthyHistoryPointUsed'", TextView.class);
            target.historyEventNameUsed = finder.i(source, R.id.healthyPointHistoryEventNameUsed, "field 'historyEventNameUsed'", TextView.class);
            target.healthyPointHistoryDetailUsed = finder.i(source, R.id.healthyPointHistoryDetailUsed, "field 'healthyPointHistoryDetailUsed'", TextView.class);
            target.healthyPointHistoryUsedCard = finder.i(source, R.id.healthyPointHistoryUsedCard, "field 'healthyPointHistoryUsedCard'", RelativeLayout.class);
            // The detail icon is bound separately from the detail text so the two can be shown or
            // hidden together.
            target.healthyPointDetail = finder.i(source, R.id.healthyPointDetail, "field 'healthyPointDetail'", ImageView.class);
        }
    }
}
