/*
 * Feeds a RecyclerView with a month calendar of header rows and day cells, drawing each day with
 * its recipe thumbnail and reporting taps on that thumbnail with the day's content id. The caller
 * supplies the CalendarItem list, adds thumbnails by content id as they load, and may attach a
 * recipe id to a day by its day of month. getItemViewType returns a layout id as the view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder lets that holder draw the
 * item. The holders are inner classes, so the day holder can read the adapter's thumbnail map and
 * listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.presenter5.CalendarItem;

public class TanitaRecipeListCalendarAdapter extends RecyclerView.Adapter<TanitaRecipeListCalendarAdapter.CalenderViewHolderBase> {
    /**
     * Shared with the caller: setItems stores the given list itself, so clearItems also empties
     * the caller's list. Header items and day items are mixed in display order.
     */
    private List<CalendarItem> items = new ArrayList<>();
    /**
     * Thumbnails keyed by content id. A day whose id has no entry yet gets a null bitmap and shows
     * an empty image.
     */
    private HashMap<String, Bitmap> thumbnails = new HashMap<>();
    private OnDayClickListener listener = null;
    private LayoutInflater inflater;


    public interface OnDayClickListener {
        void onDayClick(String contentId);
    }

    public TanitaRecipeListCalendarAdapter(Context context, OnDayClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        setListener(listener);
    }

    /**
     * Sends no change notification; the RecyclerView sees the new list on its next refresh, such
     * as the one putThumbnail triggers.
     */
    public void setItems(List<CalendarItem> items) {
        this.items = items;
    }

    /**
     * Each call redraws the whole list so that the day using this content id shows the new bitmap;
     * putting the same id again replaces the earlier bitmap.
     */
    public void putThumbnail(String contentId, Bitmap bitmap) {
        this.thumbnails.put(contentId, bitmap);
        notifyDataSetChanged();
    }

    /**
     * Collects only the items with effectiveDay set, in list order, casting each to DayItem, so
     * day n is taken as the n-th of them. The path is stored as that day's recipe id, which
     * bindItem then uses as the thumbnail key and click id. No redraw is requested here.
     */
    public void setDayImagePath(int dayOfTheMonth, String imagePath) {
        List<CalendarItem.DayItem> dayItems = new ArrayList<>();
        for (CalendarItem item : this.items) {
            if (item.effectiveDay) {
                dayItems.add((CalendarItem.DayItem) item);
            }
        }
        // dayOfTheMonthは1始まり。dayItems.get(index)にしたいのでindexとしては1引いとく。
        int index = dayOfTheMonth - 1;
        // Example: with 30 effective days, day 30 gives index 29 and is set, while day 31 gives 30
        // and is ignored; a day of 0 or less gives a negative index and get throws.
        if (index < dayItems.size()) {
            CalendarItem.DayItem dayItem = dayItems.get(index);
            dayItem.setRecipeId(imagePath);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Header is treated as a day cell and later cast to
        // CalendarItem.DayItem.
        CalendarItem item = this.items.get(position);
        if (item instanceof CalendarItem.HeaderItem) {
            return R.layout.recipe_layout_tanitarecipe_calendar_monthly_header_item;
        } else {
            return R.layout.recipe_layout_tanitarecipe_calendar_monthly_item;
        }
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CalenderViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout id, so comparing it to the header layout picks the
        // holder; every other type becomes a day cell.
        if (viewType == R.layout.recipe_layout_tanitarecipe_calendar_monthly_header_item) {
            return new CalenderHeaderViewHolder(inflater.inflate(R.layout.recipe_layout_tanitarecipe_calendar_monthly_header_item, parent, false));
        }

        return new CalenderDayViewHolder(inflater.inflate(R.layout.recipe_layout_tanitarecipe_calendar_monthly_item, parent, false));
    }


    @Override
    public void onBindViewHolder(CalenderViewHolderBase holder, int position) {
        // The holder casts the item itself, so the item at a position must match the view type
        // reported for that position.
        holder.bindItem(this.items.get(position));
    }

    /**
     * Lets onBindViewHolder hand any item to either row type without checking which one it got.
     */
    abstract class CalenderViewHolderBase extends RecyclerView.ViewHolder {
        CalenderViewHolderBase(View itemView) {
            super(itemView);
        }

        public abstract void bindItem(CalendarItem item);
    }

    class CalenderHeaderViewHolder extends CalenderViewHolderBase {
        @BindView(R.id.tanita_recipe_calendar_header_label)
        TextView headerLabel;

        CalenderHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindItem(CalendarItem item) {
            CalendarItem.HeaderItem header = (CalendarItem.HeaderItem) item;
            this.headerLabel.setText(header.getText());
        }
    }

    class CalenderDayViewHolder extends CalenderViewHolderBase {
        @BindView(R.id.tanita_recipe_calendar_date_text_back_view)
        LinearLayout dateTextBackView;
        @BindView(R.id.tanita_recipe_calendar_date_text)
        TextView dateTextView;
        @BindView(R.id.tanita_recipe_calendar_item_view)
        RelativeLayout itemLayout;
        @BindView(R.id.tanita_recipe_calendar_image_thumbnail)
        ImageView thumbnailImage;
        @BindView(R.id.tanita_recipe_calendar_background_view)
        LinearLayout backbroundLayout;

        CalenderDayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindItem(CalendarItem item) {
            // The cast holds because getItemViewType sends every non-header item to this holder.
            CalendarItem.DayItem dayItem = (CalendarItem.DayItem) item;
            String label = dayItem.getDay();
            // An empty label marks a blank filler cell: only the background shows and the date
            // text is cleared. The early return leaves thumbnail and badge hidden on this recycled
            // view.
            if (label.isEmpty()) {
                backbroundLayout.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                dateTextBackView.setVisibility(View.GONE);
                dateTextView.setText("");
                return;
            }

            String contentId = dayItem.getRecipeId();
            Bitmap thumbnail = thumbnails.get(contentId);
            // The image is shown even when no bitmap is loaded yet; putThumbnail later redraws the
            // cell.
            thumbnailImage.setVisibility(View.VISIBLE);

            // With no content id the recycled view's previous bitmap and click listener are
            // cleared, so nothing from another day remains.
            if (contentId != null) {
                thumbnailImage.setImageBitmap(thumbnail);
                thumbnailImage.setOnClickListener(v -> onDayClicked(contentId, v));
            } else {
                thumbnailImage.setImageBitmap(null);
                thumbnailImage.setOnClickListener(null);
            }

            // Hides the filler background and restores the date badge that a blank-cell bind may
            // have hidden on this recycled view.
            backbroundLayout.setVisibility(View.GONE);
            dateTextBackView.setVisibility(View.VISIBLE);
            itemLayout.setBackgroundColor(Color.WHITE);
            dateTextView.setText(label);

        }

        /**
         * Forwards only the id to the listener given at construction; the View argument is not
         * used.
         */
        private void onDayClicked(String contentId, View view) {
            listener.onDayClick(contentId);
        }


    }

    private void setListener(OnDayClickListener listener) {
        this.listener = listener;
    }




}
