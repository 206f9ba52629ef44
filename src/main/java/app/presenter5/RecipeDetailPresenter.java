/*
 * Drives a convenience recipe detail screen. loadDetail asks RecipeListPresenter for one recipe
 * code, and the result arrives in showRecipes, which shows the list and then requests images for
 * the first recipe. The header image is tagged with a fixed string and each product image uses its
 * own URL as tag. Missing URLs are reported through showError with the tag as cause, and loaded
 * bitmaps reach the RecipeDetailView by string tag.
 */
package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.model.ConvenienceRecipeDetailProductModel;
import app.model.ConvenienceRecipeListModel;
import app.model.Recipe;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;
import app.presenter4.RecipeListPresenter;
import app.presenter4.RecipeListView;
import app.util.TextFormat;

/**
 * 詳細レシピ用 Presenterクラス
 */
public class RecipeDetailPresenter extends BaseController implements RecipeListView, PhotoView {

    private final RecipeDetailView view;
    private final RecipeListPresenter dataLoader;
    private final ImageCachePresenter imageLoader;

    public RecipeDetailPresenter(Context context, RecipeDetailView view) {
        super(context, view);
        this.view = view;
        this.dataLoader = new RecipeListPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
    }

    /**
     * レシピ詳細画像を読み込む
     *
     * @param tag 画像に関連づけるタグ
     * @param uri 画像のURL
     */
    private void showPreview(String tag, String uri) {
        // When TextFormat.isNull accepts the URL or it is empty, the tag is reported as the error
        // cause and no load starts.
        if(TextFormat.isNull(uri) || uri.isEmpty()) {
            showError(tag);

            return;
        }

        imageLoader.loadBitmap(tag, uri);
    }

    /**
     * レシピリストを表示し、各画像を読み込む
     *
     * @param list 取得した詳細レシピデータ
     */
    @Override
    public void showRecipes(List<Recipe> list) {
        view.showItems(list);

        // The list must not be null, since isEmpty is called after showItems; an empty list is
        // shown but loads no images.
        if(!list.isEmpty()) {
            Recipe model = list.get(0);

            showPreview("IMAGE_TAG_CONVENIENCE_DETAIL", model.getHeaderImage());

            List<ConvenienceRecipeDetailProductModel> productList = model.getProductModelList();
            for(ConvenienceRecipeDetailProductModel product : productList) {
                String url = product.getProductImage();
                // A product's URL doubles as its tag, so the view receives each bitmap under that
                // URL.
                showPreview(url, url);
            }
        }
    }

    /**
     * 画像データを表示する
     *
     * @param tag   画像に関連づいたタグ
     * @param image 画像イメージ
     */
    @Override
    public void showImage(Object tag, Bitmap image) {
        // Bitmaps whose tag TextFormat.isNull accepts are dropped rather than shown.
        if(!TextFormat.isNull(tag)) {
            view.showImage(tag.toString(), image);
        }
    }

    @Override
    public void appendRecipes(List<ConvenienceRecipeListModel> modelList) { /* nop */ }

    /**
     * レシピ詳細を取得する (処理は RecipeListPresenter に移譲)
     *
     * @param code レシピコード
     */
    public void loadDetail(String code) {
        dataLoader.loadRecipeDetail(code);
    }

    /**
     * エラー発生時の処理
     *
     * @param cause エラーの理由
     */
    @Override
    public void showError(Object cause) {
        // String.valueOf gives the text "null" for a null cause.
        view.showError(String.valueOf(cause));
    }
}
