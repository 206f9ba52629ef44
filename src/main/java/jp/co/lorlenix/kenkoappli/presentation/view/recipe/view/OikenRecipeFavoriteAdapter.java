/*
 * Feeds a RecyclerView with favorite recipes. Callers fill the in-memory list with addItems and
 * clearItems. The RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to
 * copy one recipe into it. A row tap reports the recipe's id to the FavoriteItemClickListener
 * given at construction. Thumbnails go through the DetailImageLoader, and context supplies the
 * inflater and label strings.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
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

import app.presenter5.DetailImageLoader;

import app.model.RecipeFavoriteModel;

public class OikenRecipeFavoriteAdapter extends RecyclerView.Adapter<OikenRecipeFavoriteAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list in display order; the positions passed to getItemId and onBindViewHolder index
     * into it.
     */
    private List<RecipeFavoriteModel.Recipe> items = new ArrayList<>();
    private DetailImageLoader imageLoader;
    private FavoriteItemClickListener listener;

    public OikenRecipeFavoriteAdapter(Context context, DetailImageLoader imageLoader, FavoriteItemClickListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Appends after the existing items, so duplicates are kept, and a null list is ignored.
     * Neither this method nor clearItems notifies the adapter, so the caller must do that before
     * the RecyclerView redraws.
     */
    public void addItems(List<RecipeFavoriteModel.Recipe> items) {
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
    private void onItemClicked(RecipeFavoriteModel.Recipe item, View view) {
        if (listener != null) {
            listener.onItemClicked(item.getId());
        }
    }

    /**
     * Returns the recipe id widened to long, so a row's id follows its recipe rather than its
     * position.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(OikenRecipeFavoriteAdapter.ViewHolder viewHolder, final int i) {

        final RecipeFavoriteModel.Recipe item = items.get(i);

        // 画像
        viewHolder.thumbnailImage.setImageBitmap(null);
        // The old bitmap is cleared first, so a recycled row does not keep the previous recipe's
        // picture until the loader sets a new one.
        imageLoader.loadImage(viewHolder.thumbnailImage, item.getPhotoUrl());

        // タイトル
        viewHolder.titleText.setText(item.getTitle());

        // カロリー
        viewHolder.calorieView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_calorie));
        // A missing calorie object and a null formatted value both pass null to setValue. The unit
        // is set whenever the object exists, so a calorie with no formatted value still shows its
        // unit.
        RecipeFavoriteModel.Recipe.Nutrition calorie = item.getCalorie();
        if (calorie != null && calorie.formatValue() != null) {
            viewHolder.calorieView.setValue(calorie.formatValue());
        } else {
            viewHolder.calorieView.setValue(null);
        }
        if (calorie != null) {
            viewHolder.calorieView.setUnit(calorie.getUnit());
        }

        // 塩分
        viewHolder.saltView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_salt));
        RecipeFavoriteModel.Recipe.Nutrition salt = item.getSalt();
        if (salt != null && salt.formatValue() != null) {
            viewHolder.saltView.setValue(salt.formatValue());
        } else {
            viewHolder.saltView.setValue(null);
        }
        if (salt != null) {
            viewHolder.saltView.setUnit(salt.getUnit());
        }

        // 調理時間
        if (item.getCookingTime() != null) {
            // Only null falls back to the none string; an empty cooking time is shown as empty
            // text.
            viewHolder.cookingTimeText.setText(item.getCookingTime());
        } else {
            viewHolder.cookingTimeText.setText(context.getString(R.string.oiken_recipe_detail_param_none));
        }

        // 主な食材
        viewHolder.ingredientsText.setText(item.getIngredients());

        // A new listener is set on every bind and captures this row's item, so a recycled row
        // reports the recipe it currently shows.
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(item, view));
    }

    @Override
    public OikenRecipeFavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed so the row gets RecyclerView layout params. attachToRoot is false
        // because the RecyclerView adds the row itself.
        View inflatedView = inflater.inflate(R.layout.recipe_layout_oiken_recipe_list_item, viewGroup, false);

        return new OikenRecipeFavoriteAdapter.ViewHolder(inflatedView);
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

    public interface FavoriteItemClickListener {

        void onItemClicked(int favoriteId);
    }
}
