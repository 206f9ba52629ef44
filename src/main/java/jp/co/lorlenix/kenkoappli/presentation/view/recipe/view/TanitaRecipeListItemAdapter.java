/*
 * Feeds a RecyclerView with recipe rows in one of three display modes chosen by setType. Search
 * rows show neither rank nor date, calendar rows show the publication day and weekday, and any
 * other type, including the initial empty string, shows a rank badge. Callers append
 * RecipeListModel pages with addItems or addUniqueItems and push thumbnails by content id as they
 * load. Taps come back through OnRecipeClickListener with the row's content id. onBindViewHolder
 * first resets the recycled row, then fills each field only when the model has a value, so missing
 * values show the reset defaults.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.RoundingUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;
import app.common.security.Logger;

import app.model.RecipeListModel;

public class TanitaRecipeListItemAdapter extends RecyclerView.Adapter<TanitaRecipeListItemAdapter.ViewHolder> {
    private static final String TAG = TanitaRecipeListItemAdapter.class.getCanonicalName();

    private final String rankingType = "RANKING";
    private final String calenderType = "CALENDER";
    private final String searchType = "SEARCH";

    /**
     * Empty until setType is called, which makes onBindViewHolder take the ranking branch.
     */
    private String currentType = "";

    /**
     * Scratch state shared by every bindDate call. A row whose date is missing or cannot be parsed
     * shows whatever date was last parsed, or the adapter's creation time if none was.
     */
    private Date date = new Date();
    private Calendar calendar = DateUtils.getCalendar();
    /**
     * The pattern d gives the day of month without a leading zero, so a yyyy-MM-dd string ending
     * in 05 shows as 5.
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("d");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Maps Calendar.DAY_OF_WEEK values to the weekday label shown in calendar mode; it is filled
     * in the constructor.
     */
    private Map<Integer, String> weekdayNames = new HashMap<>();
    private List<String> types = new ArrayList<>();

    /**
     * Returned as is by getItems. In ranking mode the row at position n shows rank n+1.
     */
    private ArrayList<RecipeListModel> items = new ArrayList<>();
    private HashMap<String, Bitmap> thumbnails = new HashMap<>();
    private OnRecipeClickListener listener = null;
    private LayoutInflater inflater;

    public TanitaRecipeListItemAdapter(Context context, OnRecipeClickListener listener) {
        this.types.add(rankingType);
        this.types.add(calenderType);
        this.types.add(searchType);
        this.weekdayNames.put(Calendar.SUNDAY, "(日)");
        this.weekdayNames.put(Calendar.MONDAY, "(月)");
        this.weekdayNames.put(Calendar.TUESDAY, "(火)");
        this.weekdayNames.put(Calendar.WEDNESDAY, "(水)");
        this.weekdayNames.put(Calendar.THURSDAY, "(木)");
        this.weekdayNames.put(Calendar.FRIDAY, "(金)");
        this.weekdayNames.put(Calendar.SATURDAY, "(土)");
        this.inflater = LayoutInflater.from(context);
        setListener(listener);
    }

    public interface OnRecipeClickListener {
        void onRecipeClick(String contentId);
    }

    public void putThumbnail(String contentId, Bitmap bitmap) {
        this.thumbnails.put(contentId, bitmap);
        notifyDataSetChanged();
    }

    /**
     * Appends without any duplicate check and redraws the whole list.
     */
    public void addItems(List<RecipeListModel> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps one item per publication date, but only within the given list, not against rows
     * already held. A later item with the same date replaces the earlier one and takes its slot:
     * A, B, C with dates d1, d2, d1 append C then B. Items with a null date also collapse into
     * one, since LinkedHashMap accepts a null key.
     */
    public void addUniqueItems(List<RecipeListModel> items) {
        Map<String, RecipeListModel> uniqueItemMap = new LinkedHashMap<>();
        for (RecipeListModel item : items) {
            uniqueItemMap.put(item.getPublicationDate(), item);
        }
        this.items.addAll(uniqueItemMap.values());
        notifyDataSetChanged();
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is only one row layout; the mode decides which parts are hidden at bind time.
        return new TanitaRecipeListItemAdapter.ViewHolder(this.inflater.inflate(R.layout.recipe_layout_tanitarecipe_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String contentId = this.items.get(position).getContentId();
        // Rank text is set in every mode but shown only in ranking mode; position 0 reads 1位 and
        // position 9 reads 10位.
        holder.recipeListRankText.setText(String.format("%d", position + 1) + "位");

        // Clears title, thumbnail, calorie and salt so a recycled row shows defaults rather than
        // the previous recipe's values when this model lacks them. It must run before those fields
        // are filled.
        resetViews(holder);


        // Search mode hides both rank and date; calendar mode hides the rank and fills the date;
        // every other mode hides the date and styles the rank.
        if (getType().equals(getSearchType())) {
            holder.recipeListRankLinearLayout.setVisibility(View.GONE);
            holder.recipeListDateLinearLayout.setVisibility(View.GONE);
        } else if (getType().equals(getCalenderType())) {
            holder.recipeListRankLinearLayout.setVisibility(View.GONE);
            bindDate(holder, position);
        } else {
            holder.recipeListDateLinearLayout.setVisibility(View.GONE);
            setRankStyle(holder, position);
        }

        // タイトルセット
        if (!isNull(this.items.get(position).getTitle())) {
            holder.recipeListTitle.setText(this.items.get(position).getTitle());
        }

        // 摂取カロリーセット
        if (!isNull(this.items.get(position).getIntakeCalorie())) {
            // The calorie passes through RoundingUtils.roundDown with these arguments before it is
            // shown, while salt below is shown unchanged.
            Number calorie = RoundingUtils.roundDown(this.items.get(position).getIntakeCalorie(), 99999, 5);
            String calorieStr = calorie.toString();
            holder.intakeCalorie.setText(calorieStr);
        }


        // 塩分セット
        if (!isNull(this.items.get(position).getSalt())) {
            Number salt = this.items.get(position).getSalt();
            holder.salt.setText(salt.toString());
        }

        // 画像セット
        Bitmap bitmap = thumbnails.get(contentId);
        // Without a loaded bitmap the placeholder from resetViews stays until putThumbnail redraws
        // the row.
        if (!isNull(bitmap)) {
            holder.thumbnailImage.setImageBitmap(bitmap);
        }

        Boolean isUnread = this.items.get(position).getUnreadFlag();

        // A missing unread flag counts as unread: null and true both show the new icon, and only
        // false shows the read icon.
        if (isNull(isUnread)) {
            holder.readImage.setImageResource(R.drawable.tanita_recipe_icon_new);
        } else if (isUnread) {
            holder.readImage.setImageResource(R.drawable.tanita_recipe_icon_new);
        } else {
            holder.readImage.setImageResource(R.drawable.tanita_recipe_icon_read);
        }

        // Each bind replaces the click listener, so a recycled row reports the content id of the
        // recipe it now shows.
        holder.listItemView.setOnClickListener(view -> onItemClicked(contentId, view));
    }


    /**
     * The binder above fills these fields by the names used in its error descriptions, when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tanita_recipe_list_calorie_int)
        TextView intakeCalorie;

        @BindView(R.id.tanita_recipe_list_item)
        LinearLayout listItemView;

        @BindView(R.id.tanita_recipe_list_image_thumbnail)
        ImageView thumbnailImage;

        @BindView(R.id.tanita_recipe_list_image_unread)
        ImageView readImage;

        @BindView(R.id.tanita_recipe_list_cardview)
        CardView recipeLzistCardView;

        @BindView(R.id.tanita_recipe_list_rank_back_image)
        LinearLayout recipeListRankLinearLayout;

        @BindView(R.id.tanita_recipe_list_date_background)
        LinearLayout recipeListDateLinearLayout;

        @BindView(R.id.tanita_recipe_list_rank_text)
        TextView recipeListRankText;

        @BindView(R.id.tanita_recipe_list_date_text)
        TextView recipeListDateText;

        @BindView(R.id.tanita_recipe_list_day_of_week_text)
        TextView recipeListDayOfWeekText;

        @BindView(R.id.tanita_recipe_list_item_title)
        TextView recipeListTitle;

        @BindView(R.id.tanita_recipe_list_salt_int)
        TextView salt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Resets only the fields that are filled conditionally; the thumbnail gets a color resource as
     * its placeholder.
     */
    private void resetViews(ViewHolder holder) {
        holder.recipeListTitle.setText("");
        holder.thumbnailImage.setImageResource(R.color.recipe_tanita_back);
        holder.intakeCalorie.setText("0");
        holder.salt.setText("0.0");
    }


    /**
     * Parses the yyyy-MM-dd publication date into the shared date field, then derives the day
     * number and the weekday label through the shared calendar. A parse error is only logged, and
     * the previous date is kept.
     */
    private void bindDate(ViewHolder holder, final int position) {
        if (!isNull(this.items.get(position).getPublicationDate())) {
            try {
                this.date = this.dateFormat.parse(this.items.get(position).getPublicationDate());
            } catch (ParseException e) {
                Logger.error(TAG, "parse error.", e);
            }
        }
        String day = this.dayFormat.format(this.date);
        String dayOfWeek = "";
        this.calendar.setTime(this.date);
        // Scans all seven keys for the calendar's weekday; a date falling on Calendar.MONDAY, for
        // example, yields (月).
        for (int key : this.weekdayNames.keySet()) {
            if (key == this.calendar.get(Calendar.DAY_OF_WEEK)) {
                dayOfWeek = this.weekdayNames.get(key);
            }
        }
        if (!isNull(day)) {
            holder.recipeListDateText.setText(day);
        }
        if (!isNull(dayOfWeek)) {
            holder.recipeListDayOfWeekText.setText(dayOfWeek);
        }
    }


    /**
     * The View argument is unused; the current listener receives only the content id.
     */
    private void onItemClicked(String contentId, View view) {
        this.listener.onRecipeClick(contentId);
    }

    /**
     * Positions 0, 1 and 2 each get their own badge with white text, and every later position
     * shares the fourth badge with the common text color. Colors are resolved through the
     * inflater's context.
     */
    private void setRankStyle(ViewHolder holder, int position) {
        if (position == 0) {
            holder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_1);
            holder.recipeListRankText.setTextColor(androidx.core.content.ContextCompat.getColor(this.inflater.getContext(), R.color.white));
        } else if (position == 1) {
            holder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_2);
            holder.recipeListRankText.setTextColor(androidx.core.content.ContextCompat.getColor(this.inflater.getContext(), R.color.white));
        } else if (position == 2) {
            holder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_3);
            holder.recipeListRankText.setTextColor(androidx.core.content.ContextCompat.getColor(this.inflater.getContext(), R.color.white));
        } else {
            holder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_4);
            holder.recipeListRankText.setTextColor(androidx.core.content.ContextCompat.getColor(this.inflater.getContext(), R.color.common_text));
        }
    }

    public ArrayList<RecipeListModel> getItems() {
        return this.items;
    }

    public String getType() {
        return this.currentType;
    }

    public String getCalenderType() {
        return this.calenderType;
    }

    public String getSearchType() {
        return this.searchType;
    }

    /**
     * Takes effect on the next bind; passing getSearchType or getCalenderType selects those modes.
     */
    public void setType(String type) {
        this.currentType = type;
    }

    public void setListener(OnRecipeClickListener listener) {
        this.listener = listener;
    }

    // nullチェックメソッド
    private boolean isNull(Object obj) {
        return (obj == null);
    }

}
