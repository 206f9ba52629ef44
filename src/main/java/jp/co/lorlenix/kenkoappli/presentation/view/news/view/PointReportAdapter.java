/*
 * Lists the entries of one point report, one row per pair of point type and amount, and titles
 * each row from a fixed map of point type to string. The row count comes straight from the
 * report's point list, and binding formats each amount with a localized format string.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.PointType;

import app.model.PointReportData;

public final class PointReportAdapter extends RecyclerView.Adapter<PointReportViewHolder> {

    /**
     * For a point type missing here, get returns null, and passing that to getText unboxes it and
     * throws NullPointerException.
     */
    private static final Map<PointType, Integer> titleByPoint
            = new EnumMap<>(PointType.class);

    static {
        titleByPoint.put(PointType.FIRST_POINT, R.string.point_report_first);
        titleByPoint.put(PointType.WALK_POINT, R.string.point_report_walk);
        titleByPoint.put(PointType.WEIGHT_POINT, R.string.point_report_weight);
        titleByPoint.put(PointType.ADVICE_POINT, R.string.point_report_advice);
        titleByPoint.put(PointType.RISK_POINT, R.string.point_report_risk);
        titleByPoint.put(PointType.CAL_POINT, R.string.point_report_cal);
        titleByPoint.put(PointType.STRETCH_POINT, R.string.point_report_stretch);
    }

    private final Context context;

    private final PointReportData data;

    public PointReportAdapter(final Context context,
                              final PointReportData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(final PointReportViewHolder holder,
                                 final int position) {
        final TextView title = holder.getTitle();
        final TextView value = holder.getValue();

        final List<Pair<PointType, Integer>> points = data.getPointList();
        // When the list is null or shorter than the position, the guard leaves the row's views
        // unchanged.
        if (points != null && points.size() > position) {
            final Pair<PointType, Integer> fieldValuePair
                    = points.get(position);
            title.setText(context.getText(titleByPoint.get(fieldValuePair.first)));

            final String valueFormat = context.getText(R.string.point_report_value).toString();
            // For a pair of WALK_POINT and 120, the title is the walk string and the value is the
            // point_report_value format applied to 120.
            value.setText(String.format(valueFormat, fieldValuePair.second));
        }
    }

    @NonNull
    @Override
    public PointReportViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                    final int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.point_rport_layout_point_list_element,
                        parent,
                        false);
        return new PointReportViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this does not check for null, so the report must hold a
        // non-null point list before the adapter is attached.
        return data.getPointList().size();
    }
}
