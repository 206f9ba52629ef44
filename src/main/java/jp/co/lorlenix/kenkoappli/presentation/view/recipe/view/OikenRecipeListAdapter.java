/*
 * Feeds a RecyclerView with recipe search results. Callers fill the in-memory list with addItems
 * and clearItems. The RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder
 * to copy one recipe into it. A row tap reports the recipe id to the ItemClickListener given at
 * construction. Thumbnails go through the ListImageLoader, and context supplies the inflater and
 * label strings.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.presenter5.ListImageLoader;

import app.model.OikenRecipeModel;

public class OikenRecipeListAdapter extends RecyclerView.Adapter<OikenRecipeListAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list in display order; the positions passed to getItemId and onBindViewHolder index
     * into it.
     */
    private ArrayList<OikenRecipeModel.Recipe> items = new ArrayList<>();
    private ListImageLoader imageLoader;
    private ItemClickListener listener;

    public OikenRecipeListAdapter(Context context, ListImageLoader imageLoader, ItemClickListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Appends and keeps duplicates, and a null list is ignored. Neither this method nor clearItems
     * notifies the adapter, so the caller must do so before the RecyclerView redraws.
     */
    public void addItems(List<OikenRecipeModel.Recipe> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void clearItems() {
        this.items.clear();
    }

    /**
     * Passes on only the recipe id; with no listener a tap does nothing.
     */
    private void onItemClicked(OikenRecipeModel.Recipe item, View view) {
        if (listener != null) {
            listener.onItemClicked(item.getId());
        }
    }

    /**
     * The recipe id widened to long, so a row's id follows its recipe rather than its position.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(OikenRecipeListAdapter.ViewHolder viewHolder, final int i) {

        final OikenRecipeModel.Recipe item = items.get(i);

        // 画像
        viewHolder.thumbnailImage.setImageBitmap(null);
        // Clearing the bitmap first keeps a recycled row from showing the previous recipe's
        // picture until the loader sets the new one.
        imageLoader.loadImage(viewHolder.thumbnailImage, item.getPhotoUrl());

        // タイトル
        viewHolder.titleText.setText(item.getTitle());

        // カロリー
        viewHolder.calorieView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_calorie));
        // A missing object and a null getFormattedValue both pass null to setValue. The unit is
        // set whenever the object exists. For example, a salt with a unit but no formatted value
        // shows only its unit.
        OikenRecipeModel.Recipe.Nutrition calorie = item.getCalorie();
        if (calorie != null && calorie.getFormattedValue() != null) {
            viewHolder.calorieView.setValue(calorie.getFormattedValue());
        } else {
            viewHolder.calorieView.setValue(null);
        }
        if (calorie != null) {
            viewHolder.calorieView.setUnit(calorie.getUnit());
        }

        // 塩分
        viewHolder.saltView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_salt));
        OikenRecipeModel.Recipe.Nutrition salt = item.getSalt();
        if (salt != null && salt.getFormattedValue() != null) {
            viewHolder.saltView.setValue(salt.getFormattedValue());
        } else {
            viewHolder.saltView.setValue(null);
        }
        if (salt != null) {
            viewHolder.saltView.setUnit(salt.getUnit());
        }

        // 調理時間
        if (!TextUtils.isEmpty(item.getCookingTime())) {
            // TextUtils.isEmpty treats null and "" alike, so both show the no-value string, unlike
            // the favorites adapter, which checks only null.
            viewHolder.cookingTimeText.setText(item.getCookingTime());
        } else {
            viewHolder.cookingTimeText.setText(context.getString(R.string.oiken_recipe_list_no_value));
        }

        // 主な食材
        viewHolder.ingredientsText.setText(item.getIngredients());

        // Re-set on every bind and capturing this row's item, so a recycled row reports the recipe
        // it currently shows.
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(item, view));
    }

    @Override
    public OikenRecipeListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies RecyclerView layout params; attachToRoot is false because the
        // RecyclerView adds the row itself.
        View inflatedView = inflater.inflate(R.layout.recipe_layout_oiken_recipe_list_item, viewGroup, false);

        return new OikenRecipeListAdapter.ViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.oiken_recipe_list_item_thumbnail_image)
        ImageView thumbnailImage;

        @BindView(R.id.oiken_recipe_list_item_title_text)
        TextView titleText;

        @BindView(R.id.oiken_recipe_list_item_calorie_nutrition)
        OikenRecipeListNutritionView calorieView;

        @BindView(R.id.oiken_recipe_list_item_salt_nutrition)
        OikenRecipeListNutritionView saltView;

        @BindView(R.id.oiken_recipe_list_item_cooking_time)
        TextView cookingTimeText;

        @BindView(R.id.oiken_recipe_list_item_ingredients_text)
        TextView ingredientsText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {

        void onItemClicked(int recipeId);
    }
}
