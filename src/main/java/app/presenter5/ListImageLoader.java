/*
 * Controller between a RecipeSearchView and two presenters: a BookmarkPresenter that loads recipe
 * lists and an ImageCachePresenter that loads images into ImageViews. Loaded lists go to the view
 * through showRecipe. Images are set on the ImageView passed as the load tag, and empty URLs or
 * failed loads show a rounded placeholder. Detail, bookmark-list and Throwable callbacks report
 * unsupported.
 */
package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import app.common.home.BaseController;
import app.common.security.RecipeViews;
import app.model.OikenRecipeModel;
import app.model.OikenRecipeDetailModel;
import app.model.RecipeFavoriteModel;
import app.presenter4.BookmarkPresenter;
import app.presenter4.BookmarkView;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;

public class ListImageLoader extends BaseController implements BookmarkView, PhotoView {
    public static final String[] FEELING_CODES = {"constipation", "cold", "appetite_loss", "hangover", "mouth_ulcer", "loose_bowels", "warm", "has_refreshing_or_plain_taste", "soft", "for_meal_prep", "for_lunch_box", "quick", "stomach_or_intestinal_surgery", "nutritional_supplement_snack", "taste_change", "bloated_stomach", "less_burden_on_fingers"};
    /**
     * Position 0 holds null rather than a code.
     */
    public static String[] DISH_TYPES = {null, "main_dish", "staple_food", "side_dish", "soup", "sweets"};
    private RecipeSearchView recipeView;
    private BookmarkPresenter recipeSearchController;
    private ImageCachePresenter imageLoadController;
    /**
     * Made once and reused for every empty URL and every failed image load.
     */
    private Bitmap placeholder;

    public ListImageLoader(Context context, RecipeSearchView view) {
        super(context, view);
        this.recipeView = view;
        recipeSearchController = new BookmarkPresenter(context, this);
        imageLoadController = new ImageCachePresenter(context, this);
        placeholder = RecipeViews.createRoundedBitmap(context, null);
    }

    /**
     * The old presenter's pending requests are cancelled first, then later loadRecipes calls go to
     * a new presenter.
     */
    public void reset() {
        recipeSearchController.cancelPendingRequests();
        recipeSearchController = new BookmarkPresenter(context, this);
    }

    public void loadImage(ImageView imageView, String str) {
        // The ImageView is the tag passed to the presenter; showImage and showError cast it back,
        // so the tag must be an ImageView.
        if (!TextUtils.isEmpty(str)) {
            imageLoadController.loadBitmap(imageView, str);
        } else {
            imageView.setImageBitmap(placeholder);
        }
    }

    @Override
    public void showImage(Object obj, Bitmap bitmap) {
        ((ImageView) obj).setImageBitmap(bitmap);
    }

    @Override
    public void showItem(OikenRecipeDetailModel model) {
        BaseController.reportUnsupported(this.recipeView);
    }

    @Override
    public void showError(Object obj) {
        ((ImageView) obj).setImageBitmap(placeholder);
    }


    @Override
    public void showRecipeList(OikenRecipeModel oikenRecipeModel) {
        recipeView.showRecipe(oikenRecipeModel);
    }

    @Override
    public void showBookmarkState(Integer num, boolean b) {
        // 何もしない
    }

    @Override
    public void showBookmarks(RecipeFavoriteModel recipeFavoriteModel) {
        BaseController.reportUnsupported(recipeView);
    }

    public void loadRecipes(String str, String str2, String str3, int i, int i2) {
        // Passes all five arguments on unchanged; results return through showRecipeList.
        recipeSearchController.loadRecipes(str, str2, str3, i, i2);
    }

    /**
     * This overload takes a Throwable; failures tagged with an ImageView arrive through
     * showError(Object) instead.
     */
    @Override
    public void showError(Throwable th) {
        BaseController.reportUnsupported(this.recipeView);
    }
}
