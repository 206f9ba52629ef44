/*
 * Shows one day-of-month number under a bar of the weekly step graph and marks the current day.
 * The constructor inflates the layout and binds both views, so setDay can be called right after
 * construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import app.common.security.DateUtils;
import jp.co.neofirst.kenkoappli.R;

public final class OrgBarGraphDayView extends FrameLayout {

    @BindView(R.id.barGraphDate)
    TextView mDayView;
    @BindView(R.id.barGraphTodayMark)
    View     mTodayMark;

    public OrgBarGraphDayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.organization_view_bar_graph_day, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A date on the 7th shows "7". The mark is made INVISIBLE rather than GONE, so it still takes
     * up layout space on other days.
     */
    void setDay(final Calendar date) {
        final String dayStr = Integer.toString(date.get(Calendar.DAY_OF_MONTH));
        this.mDayView.setText(dayStr);

        // 当日の場合は「■」を表示
        if (DateUtils.isToday(date)) {
            this.mTodayMark.setVisibility(View.VISIBLE);
        }
        else {
            this.mTodayMark.setVisibility(View.INVISIBLE);
        }
    }
}
