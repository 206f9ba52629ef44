/*
 * Feeds rows of convenience recipe data to a ListView, appending pages as the activity delivers
 * them and showing each row's image once it is loaded. getView reuses or inflates a row view and
 * rebinds the adapter's view fields to that row with ButterKnife. It then fills the image, date,
 * title, nutrition values, meal and brand labels and price, showing a shared "none" string for
 * absent values. Image state lives in two maps keyed by recipe content id; cacheImage and
 * markImageFailed fill them, and both trigger a redraw. Row taps go to the ItemClickListener given
 * at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.model.ConvenienceRecipeListModel;

import app.util.TextFormat;

public final class ConvenienceRecipeListAdapter extends BaseAdapter {

    /**
     * Grows only through addRecipes; the positions used by getView, getItem and getItemId index
     * into this list.
     */
    private List<ConvenienceRecipeListModel> recipes = new ArrayList<>();
    /**
     * Keyed by content id; a cached bitmap here takes precedence over a failure mark for the same
     * id.
     */
    private Map<String, Bitmap> imageCache = new HashMap<>();
    /**
     * Used as a set of failed content ids; each value repeats its key.
     */
    private Map<String, String> failedImageKeys = new HashMap<>();
    /**
     * A single pixel filled with the failed-image color, shown for every row whose image is not
     * cached.
     */
    private Bitmap placeholderBitmap;
    /**
     * These fields point at the children of whichever row getView bound last, so they are valid
     * only within that getView call.
     */
    @BindView(R.id.convenience_result_item_image)
    ImageView image;
    @BindView(R.id.convenience_result_item_date)
    TextView postDate;
    @BindView(R.id.convenience_result_item_title)
    TextView title;
    @BindView(R.id.convenience_result_item_energy)
    TextView energy;
    @BindView(R.id.convenience_result_item_salt)
    TextView salt;
    @BindView(R.id.convenience_result_item_meal)
    TextView meal;
    @BindView(R.id.convenience_result_item_brand)
    TextView brand;
    @BindView(R.id.convenience_result_item_price)
    TextView price;

    private LayoutInflater inflater;
    private Context context;
    private ItemClickListener itemClickListener;

    ConvenienceRecipeListAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.itemClickListener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Drawing the color into one ARGB_8888 pixel gives a bitmap that can go through
        // setImageBitmap like a loaded image.
        placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(placeholderBitmap);
        canvas.drawColor(context.getResources().getColor(R.color.recipe_convenience_failed_image_color));
    }

    // リスト項目クリックイベント
    private void handleItemClick(ConvenienceRecipeListModel recipe, View v) {
        // With a null listener, row taps do nothing.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(recipe);
        }
    }

    void markImageFailed(String recipeId) {
        // Marking the same id twice just overwrites the entry; notifyDataSetChanged redraws the
        // visible rows so the change shows.
        failedImageKeys.put(recipeId, recipeId);
        notifyDataSetChanged();
    }

    void cacheImage(String recipeId, Bitmap img) {
        // A later image for the same id replaces the earlier one.
        imageCache.put(recipeId, img);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (null == inflater) {
            return null;
        }

        if (null == view) {
            // リスト項目として利用するレイアウトを新たに生成
            view = inflater.inflate(R.layout.recipe_layout_convenience_result_item, parent, false);
        }

        // The rebind runs on every call, recycled views included, because the view fields are
        // shared; without it the setters below would write into whichever row was bound before.
        ButterKnife.bind(this, view);

        // position is used as an index into recipes, so it must be below getCount.
        final ConvenienceRecipeListModel recipeData = recipes.get(position);

        // 項目クリックイベント
        view.setOnClickListener(v -> handleItemClick(recipeData, v));

        // 画像
        String assetsFileName = recipeData.getContentId();

        // Order of lookup: cached bitmap first, then the failure mark, otherwise the placeholder.
        // Every branch sets an image, so a recycled row never keeps the previous row's picture.
        if (imageCache.containsKey(assetsFileName)) {
            image.setImageBitmap(imageCache.get(assetsFileName));
        }
        else if (failedImageKeys.containsKey(assetsFileName)) {
            image.setImageBitmap(placeholderBitmap);
        }
        else {
            image.setImageBitmap(placeholderBitmap);
        }

        // 投稿日
        if (TextFormat.isNull(recipeData.getPostDate())) {
            postDate.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            postDate.setText(recipeData.getPostDate());
        }
        // タイトル
        if (TextFormat.isNull(recipeData.getTitle())) {
            title.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            // The title goes through TextFormat.truncate before display; the other numbers use the
            // TextFormat formatter for their kind.
            title.setText(TextFormat.truncate(recipeData.getTitle()));
        }
        // エネルギー
        if (TextFormat.isNull(recipeData.getCalorie())) {
            energy.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            energy.setText(TextFormat.formatInt(recipeData.getCalorie()));
        }
        // 塩分
        if (TextFormat.isNull(recipeData.getSalt())) {
            salt.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            salt.setText(TextFormat.formatFloat2(recipeData.getSalt()));
        }
        // 食事タイプ
        String mealType = TextFormat.getRecipeConvenienceMeal(context, recipeData.getMeal());
        if (TextFormat.isNull(mealType)) {
            // Meal and brand views are hidden when empty and shown again otherwise, since rows
            // are recycled.
            meal.setVisibility(View.INVISIBLE);
        } else {
            meal.setVisibility(View.VISIBLE);
            meal.setText(mealType);
        }
        // ブランド
        String brandType = TextFormat.getRecipeConvenienceBrand(context, recipeData.getBrand());
        if (TextFormat.isNull(brandType)) {
            // INVISIBLE rather than GONE keeps the label's space in the row layout, so rows line
            // up whether or not a label is shown.
            brand.setVisibility(View.INVISIBLE);
        } else {
            brand.setVisibility(View.VISIBLE);
            brand.setText(brandType);
        }
        // 価格
        if (TextFormat.isNull(recipeData.getPrice())) {
            price.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            price.setText(TextFormat.formatCount(recipeData.getPrice()));
        }

        return view;
    }

    void addRecipes(List<ConvenienceRecipeListModel> recipes) {
        // Only appends; the caller must call notifyDataSetChanged afterwards, as showSelection
        // does.
        this.recipes.addAll(recipes);
    }

    @Override
    public int getCount() {
        return recipes.size();
    }

    @Override
    public Object getItem(int position) {
        return recipes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are one-based and follow position, not recipe identity: position 0 gives id 1.
        return position + 1;
    }

    //項目クリック用リスナ
    interface ItemClickListener {
        /**
         * The list activity supplies this through a method reference to its onRecipeClick.
         */
        void onItemClick(ConvenienceRecipeListModel recipe);
    }
}
