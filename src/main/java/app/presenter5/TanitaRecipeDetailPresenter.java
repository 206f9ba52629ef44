/*
 * Controller behind a TanitaRecipeDetailView with three presenters: TanitaRecipeDataPresenter for
 * detail and saving, ImageCachePresenter for images and MealAdvicePresenter for the eat task. Each
 * request method only forwards to one of them. The matching callback then calls the view, so
 * results reach the view through callbacks rather than return values.
 */
package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;

import app.common.home.BaseController;
import app.model.MealAdviceModel;
import app.model.RecipeDetailModel;
import app.model.RecipeListModel;
import app.presenter4.ContentView;
import app.presenter4.ImageCachePresenter;
import app.presenter4.MealAdvicePresenter;
import app.presenter4.PhotoView;
import app.presenter4.TanitaRecipeDataPresenter;
import app.presenter4.TanitaRecipeDataView;

/**
 * Routes recipe detail, images and save results to TanitaRecipeDetailView. Nutrient setting
 * updates, recipe lists and meal-advice results report unsupported.
 */
public final class TanitaRecipeDetailPresenter extends BaseController implements TanitaRecipeDataView, PhotoView, ContentView {
    private final TanitaRecipeDetailView view;
    private final TanitaRecipeDataPresenter recipeController;
    private final ImageCachePresenter photoController;
    private final MealAdvicePresenter mealAdviceController;

    public TanitaRecipeDetailPresenter(Context context, TanitaRecipeDetailView view) {
        super(context, view);
        this.view = view;
        recipeController = new TanitaRecipeDataPresenter(context, this);
        photoController = new ImageCachePresenter(context, this);
        mealAdviceController = new MealAdvicePresenter(context, this);
    }

    /**
     * The string argument is not passed on. This only asks mealAdviceController to complete the
     * eat task, and that result reaches onEatTaskCompleted.
     */
    public void loadCachedDetail(String str) {
        mealAdviceController.completeEatTask();
    }

    public void loadDetail(String str) {
        // The detail reaches the view through showDetail.
        recipeController.loadRecipeDetail(str);
    }

    public void loadImage(Object obj, String str) {
        // obj comes back with the bitmap in showImage, so the view can tell which target the image
        // is for.
        photoController.loadBitmap(obj, str);
    }

    @Override
    public void showError(Object obj) {
    }

    @Override
    public void onNutrientSettingUpdated() {
        BaseController.reportUnsupported(view);
    }

    @Override
    public void showRecipes(List<RecipeListModel> list) {
        BaseController.reportUnsupported(view);
    }

    @Override
    public void onEatTaskCompleted() {
        view.onEatTaskCompleted();
    }

    @Override
    public void showImage(Object obj, Bitmap bitmap) {
        view.showImage(obj, bitmap);
    }

    @Override
    public void showDetail(RecipeDetailModel recipeDetailModel) {
        view.showDetail(recipeDetailModel);
    }

    @Override
    public void showResult(MealAdviceModel mealAdviceModel) {
        BaseController.reportUnsupported(view);
    }

    /**
     * A completed save reaches the view as onContentStatusUpdated.
     */
    @Override
    public void showSaved() {
        view.onContentStatusUpdated();
    }

    public void downloadRecipe(String str, int i) {
        // Wraps the string and int in a CA154Body for saveRecipe; a successful save comes back
        // through showSaved.
        recipeController.saveRecipe(new CA154Body(str, i));
    }
}
