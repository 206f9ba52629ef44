/*
 * Holds the views of one news list row, found by id once when the holder is created, so binding
 * code reads them through the Lombok-generated getters. NewsListAdapter and ContractorNewsAdapter
 * both create it for their rows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
final class ContractorNewsViewHolder extends RecyclerView.ViewHolder {

    private final ImageView icon;

    private final TextView title;

    private final TextView date;

    private final TextView category;

    ContractorNewsViewHolder(final View itemView) {
        super(itemView);
        // Each of these ids must exist in the row layout; findById leaves a field null when its id
        // is missing.
        icon = ButterKnife.findById(itemView, R.id.newsIcon);
        title = ButterKnife.findById(itemView, R.id.newsTitle);
        date = ButterKnife.findById(itemView, R.id.newsDate);
        category = ButterKnife.findById(itemView, R.id.notificationCategory);
    }

    @Override
    public String toString() {
        return "ItemViewHolder(mNewIcon=" + getIcon() + ", mTitle=" + getTitle() + ", mDate=" + getDate()
                + ", mCategory=" + getCategory() + ")";
    }
}
