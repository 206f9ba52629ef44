/*
 * Drives a recipe list result screen. loadRecipes sends a URL, page and layout id to
 * RecipePresenter, and loadImage sends tagged image requests to ImageCachePresenter; this
 * presenter is the callback for both. Lists arrive in showRecipeList and bitmaps in showImage, and
 * both are forwarded unchanged to the ListResultView.
 */
package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.model.RecipeDetailModel;
import app.model.RecipeListModel;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;
import app.presenter4.RecipePresenter;
import app.presenter4.FincRecipeDataView;

public final class ListResultPresenter extends BaseController implements FincRecipeDataView, PhotoView {

    private final ListResultView view;
    private final RecipePresenter dataLoader;
    private final ImageCachePresenter imageLoader;

    public ListResultPresenter(Context context, ListResultView view) {
        super(context, view);
        this.view = view;
        this.dataLoader = new RecipePresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
    }

    /**
     * レシピリストを取得する (処理は RecipePresenter に移譲)
     *
     * @param url レシピのURL
     */
    public void loadRecipes(String url, int page, int layoutId) {
        // Arguments pass on in the same order; the list comes back through showRecipeList.
        dataLoader.loadRecipeList(url, page, layoutId);
    }

    /**
     * 指定したURLから画像を取得する
     *
     * @param tag 画像に関連づけるタグ
     * @param uri 画像のURL
     */
    public void loadImage(Object tag, String uri) {
        imageLoader.loadBitmap(tag, uri);
    }

    /**
     * このメソッドは呼ばれることはない
     *
     * @param model レシピ詳細データ
     */
    @Override
    public void showRecipeDetail(RecipeDetailModel model) {
        reportUnsupported(view);
    }

    /**
     * レシピリストを表示する
     *
     * @param list レシピリスト
     */
    @Override
    public void showRecipeList(List<RecipeListModel> list) {
        // The list is handed over as received, with no filtering and no null check.
        view.showListResult(list);
    }

    /**
     * このメソッドは呼ばれることはない
     */
    @Override
    public void onSaveComplete() {
        reportUnsupported(view);
    }

    /**
     * エラー発生時の処理
     *
     * @param cause エラーの理由
     */
    @Override
    public void showError(Object cause) {

    }

    /**
     * 画像データを表示する
     *
     * @param tag   画像に関連づいたタグ
     * @param image 画像イメージ
     */
    @Override
    public void showImage(Object tag, Bitmap image) {
        // The tag is returned as given, so the view can match the bitmap to its loadImage call.
        view.showImage(tag, image);
    }
}
