/*
 * Connects a chart screen to two loaders: recipe-list requests go to LcRecipeDataPresenter and
 * thumbnail requests go to ImageCachePresenter, and this presenter is the callback for both.
 * Loaded lists arrive in showRecipeList and bitmaps arrive in showImage, and both are forwarded to
 * the ChartView.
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
import app.presenter4.LcRecipeDataPresenter;
import app.presenter4.LcRecipeDataView;

public final class ChartPresenter extends BaseController implements LcRecipeDataView, PhotoView {

    private final ChartView view;
    private final LcRecipeDataPresenter dataLoader;
    private final ImageCachePresenter imageLoader;

    public ChartPresenter(Context context, ChartView view) {
        super(context, view);
        this.view = view;
        // Both loaders receive this presenter as their callback, so their results come back to
        // showRecipeList and showImage below.
        this.dataLoader = new LcRecipeDataPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
    }

    /**
     * レシピリストを取得する (処理は LcRecipeDataPresenter に移譲)
     */
    public void requestRecipeList(int page, int layoutId) {
        // The page and layout id are passed on unchanged, and the loaded list comes back through
        // showRecipeList.
        dataLoader.loadRecipeList(page, layoutId);
    }

    /**
     * 指定したURLから画像を取得する
     *
     * @param tag 画像に関連づけるタグ
     * @param uri 画像のURL
     */
    public void requestThumbnail(Object tag, String uri) {
        imageLoader.loadBitmap(tag, uri);
    }

    /**
     * このメソッドは呼ばれることはない
     */
    @Override
    public void showRecipeSaved() {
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
     * このメソッドは呼ばれることはない
     *
     * @param model レシピ詳細データ
     */
    @Override
    public void showRecipe(RecipeDetailModel model) {
        reportUnsupported(view);
    }

    /**
     * レシピを取得し表示する
     *
     * @param list レシピ
     */
    @Override
    public void showRecipeList(List<Integer> ids, List<RecipeListModel> list, int cnt) {
        // The ids list is not used here; only the models and the count cnt reach the chart.
        view.showChart(list, cnt);
    }

    /**
     * 画像データを表示する
     *
     * @param tag   画像に関連づいたタグ
     * @param image 画像イメージ
     */
    @Override
    public void showImage(Object tag, Bitmap image) {
        // The tag is passed through unchanged, so the view can match the bitmap to the tag it gave
        // requestThumbnail.
        view.showImage(tag, image);
    }
}
