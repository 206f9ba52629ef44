/*
 * Keeps the title and value text views of one point report row, looked up by id once per holder.
 * PointReportAdapter then fills them on each bind through the Lombok-generated getters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
final class PointReportViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;

    private final TextView value;

    PointReportViewHolder(final View itemView) {
        super(itemView);

        title = ButterKnife.findById(itemView, R.id.pointReportItemTitle);
        value = ButterKnife.findById(itemView, R.id.pointReportItemValue);
    }

    @Override
    public String toString() {
        return "PointReportViewHolder(mTitle=" + getTitle() + ", mValue=" + getValue() + ")";
    }
}
