/*
 * Turns one news detail model into a vertical list of typed rows: a title, a date, the body text,
 * one row per link and one row per image. create builds this item list once, in that fixed order,
 * and skips empty text parts. The adapter then maps each item's numeric view type to a layout
 * whose root is a detail element view. Binding hands the whole item to that view and draws a
 * bottom separator on every row except the last.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsDetailActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;

public final class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ItemViewHolder> {

    /**
     * Keys are the view type numbers that create assigns and getItemViewType returns. The root of
     * each layout must be an AbsNewsDetailElementView.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray();

    static {
        layoutIds.put(0, R.layout.news_layout_news_detail_title);
        layoutIds.put(1, R.layout.news_layout_news_detail_date);
        layoutIds.put(2, R.layout.news_layout_news_detail_content);
        layoutIds.put(3, R.layout.news_layout_news_detail_link);
        layoutIds.put(4, R.layout.news_layout_news_detail_image);
    }

    private final AbsNewsDetailActivity activity;

    /**
     * Passed unchanged to every element view through setStandard when that view is created.
     */
    private final boolean standard;

    private final List<NewsDetailItem> items;

    private NewsDetailAdapter(final AbsNewsDetailActivity activity,
                              final boolean standard,
                              final List<NewsDetailItem> items) {
        this.activity = activity;
        this.standard = standard;
        this.items = items;
    }

    /**
     * Example: a model with a title and content but no date, plus two links and one image, gives
     * view types 0, 2, 3, 3, 4 with indexes 0, 0, 0, 1, 0. Each link or image row uses its index
     * to pick its entry in the model's lists.
     */
    public static NewsDetailAdapter create(final AbsNewsDetailActivity activity,
                                           final boolean standard,
                                           final NewsDetailModel model) {
        final List<NewsDetailItem> items = new LinkedList<>();

        // 0. Title
        if (!TextUtils.isEmpty(model.getTitle())) {
            items.add(new NewsDetailItem(0, model, 0));
        }

        // 1. Date
        if (!TextUtils.isEmpty(model.getPublishDate())) {
            items.add(new NewsDetailItem(1, model, 0));
        }

        // 2. News content
        if (!TextUtils.isEmpty(model.getContent())) {
            items.add(new NewsDetailItem(2, model, 0));
        }

        // 3. Link
        for (int index = 0, size = model.getResultLinks().size(); index < size; ++index) {
            items.add(new NewsDetailItem(3, model, index));
        }

        // 4. Images
        for (int index = 0, size = model.getResultImages().size(); index < size; ++index) {
            items.add(new NewsDetailItem(4, model, index));
        }

        return new NewsDetailAdapter(activity, standard, items);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder,
                                 final int position) {
        final NewsDetailItem notificationDetailItem = items.get(position);
        final AbsNewsDetailElementView containerView = holder.getContainerView();
        containerView.setData(notificationDetailItem);

        // With five items, positions 0 to 3 get the separator and position 4 has its background
        // cleared. The else branch matters because a reused view may still carry a separator.
        if (position < getItemCount() - 1) {
            containerView.setBackgroundResource(R.drawable.news_detail_bottom_separator_background);
        } else {
            containerView.setBackground(null);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                             final int viewType) {
        // SparseIntArray.get returns 0 for an unmapped key, and inflating resource id 0 fails, so
        // only view types 0 to 4 work.
        final int layoutId = layoutIds.get(viewType);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final AbsNewsDetailElementView containerView
                = (AbsNewsDetailElementView) inflater
                .inflate(layoutId, parent, false);
        // The cast throws ClassCastException if the layout root is not an
        // AbsNewsDetailElementView. setStandard runs once here, when the view is created, not on
        // each bind.
        containerView.setStandard(standard);
        return new ItemViewHolder(containerView);
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Getter
    @EqualsAndHashCode
    static final class NewsDetailItem {

        /**
         * One of the keys of layoutIds; index selects the link or image in the model and is 0 for
         * the other row types.
         */
        private final int viewType;

        private final NewsDetailModel model;

        private final int index;

        public NewsDetailItem(final int viewType,
                              final NewsDetailModel notificationDetailModel,
                              final int index) {
            this.viewType = viewType;
            this.model = notificationDetailModel;
            this.index = index;
        }

        @Override
        public String toString() {
            return "NewsDetailAdapter.NewsDetailItem(mViewType=" + getViewType() + ", mNewsDetailModel=" + getModel()
                    + ", mIndex=" + getIndex() + ")";
        }
    }

    @Getter
    @EqualsAndHashCode
    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final AbsNewsDetailElementView containerView;

        private ItemViewHolder(final AbsNewsDetailElementView containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public String toString() {
            return "NewsDetailAdapter.ItemViewHolder(mContainerView=" + getContainerView() + ")";
        }
    }
}
