/*
 * Fills HealthyPointHistory's fields from both of its inflated layouts. It binds the date, event
 * name and point views of the earned card; the date, point, event name and detail views of the
 * used card; the two card roots; and the detail image. All lookups run in the unbinder's
 * constructor, and any missing id raises an error naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class HealthyPointHistory$$ViewBinder<T extends HealthyPointHistory> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Binding is complete when this returns, so setModel can be called right after.
        return new HealthyPointHistoryUnbinder<>(target, finder, source);
    }

    protected static class HealthyPointHistoryUnbinder<T extends HealthyPointHistory> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected HealthyPointHistoryUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The field names are spelt exactly as the card declares them, so renaming a field
            // requires renaming it here too.
            target.historyEranedDateView = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEarnedDate, "field 'historyEranedDateView'", TextView.class);
            target.historyEventNameEraned = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEventNameEarned, "field 'historyEventNameEraned'", TextView.class);
            target.healthyHistoryPointEarned = finder.findRequiredViewAsType(source, R.id.healthyHistoryPointEarned, "field 'healthyHistoryPointEarned'", TextView.class);
            // The two card roots are bound so that setModel can hide whichever card does not match
            // the event type.
            target.healthyPointHistoryEarnedCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEarnedCard, "field 'healthyPointHistoryEarnedCard'", RelativeLayout.class);
            target.historyUsedDateView = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryUsedDate, "field 'historyUsedDateView'", TextView.class);
            target.healthyHistoryPointUsed = finder.findRequiredViewAsType(source, R.id.healthyHistoryPointUsed, "field 'healthyHistoryPointUsed'", TextView.class);
            target.historyEventNameUsed = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryEventNameUsed, "field 'historyEventNameUsed'", TextView.class);
            target.healthyPointHistoryDetailUsed = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryDetailUsed, "field 'healthyPointHistoryDetailUsed'", TextView.class);
            target.healthyPointHistoryUsedCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryUsedCard, "field 'healthyPointHistoryUsedCard'", RelativeLayout.class);
            // The detail image is hidden or shown together with the used card's detail text.
            target.healthyPointDetail = finder.findRequiredViewAsType(source, R.id.healthyPointDetail, "field 'healthyPointDetail'", ImageView.class);
        }
    }
}
