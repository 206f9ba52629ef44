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
import app.presenter4.LcRecipeDataPresenter;
import app.presenter4.LcRecipeDataView;

/**
 * レシピ詳細画面用 Presenterクラス
 */
public final class LcRecipeDetailPresenter extends BaseController implements LcRecipeDataView, PhotoView, ContentView {

    /**
     * Every result from the three helpers ends up on this view. Callbacks this screen does not
     * handle call reportUnsupported with it instead of being dropped.
     */
    private final LcRecipeDetailView view;
    /**
     * Recipe detail arrives through showRecipe, and a finished save through showRecipeSaved.
     */
    private final LcRecipeDataPresenter dataLoader;
    /**
     * Bitmaps arrive through showImage, whose tag goes to the view unchanged.
     */
    private final ImageCachePresenter imageLoader;
    /**
     * Only its eat task completion is used here; its showResult callback reports unsupported.
     */
    private final MealAdvicePresenter tracker;

    /**
     * The recipe, image and advice helpers are all given this presenter as their callback target.
     */
    public LcRecipeDetailPresenter(Context context, LcRecipeDetailView view) {
        super(context, view);
        this.view = view;
        // Each helper is built with this presenter as its callback target, so view must already be
        // set when they are created.
        this.dataLoader = new LcRecipeDataPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
        this.tracker = new MealAdvicePresenter(context, this);
    }

    /**
     * 「食べる」タスクの完了を通知する (処理は MealAdvicePresenter に移譲)
     *
     * @param tag 画面タグ
     */
    public void completeTodayTask(String tag) {
        // The tag argument is not used, so every call makes the same completeEatTask request.
        tracker.completeEatTask();
    }

    /**
     * 指定したURLから画像を取得する (処理は ImageCachePresenter に移譲)
     *
     * @param tag 画像に関連づけるタグ
     * @param uri 画像のURL
     */
    public void loadImage(Object tag, String uri) {
        // The tag and URL are passed on unchanged; the bitmap is handled in showImage.
        imageLoader.loadBitmap(tag, uri);
    }

    /**
     * レシピ詳細を取得する (処理は LcRecipeDataPresenter に移譲)
     *
     * @param contentId コンテンツID
     * @param url レシピのURL
     */
    public void loadRecipeDetail(String contentId, String url) {
        // The content id and URL pass together to LcRecipeDataPresenter.loadRecipe.
        dataLoader.loadRecipe(contentId, url);
    }

    /**
     * このメソッドは呼ばれることはない
     */
    @Override
    public void onNutrientSettingUpdated() {
        // Calls here go to reportUnsupported instead of being ignored.
        reportUnsupported(view);
    }

    /**
     * 料理IDからリクエストを送信する (処理は LcRecipeDataPresenter に移譲)
     *
     * @param contentId 料理ID
     * @param commentAttr 数値パラメータ
     */
    public void markAsRead(String contentId, int commentAttr) {
        // The id and number go unchanged into one CA154Body, which saveRecipeBody sends.
        dataLoader.saveRecipeBody(new CA154Body(contentId, commentAttr));
    }

    /**
     * 画像データを表示する
     *
     * @param tag   画像に関連づいたタグ
     * @param image 画像イメージ
     */
    @Override
    public void showImage(Object tag, Bitmap image) {
        // The tag passes through unchanged, so the view gets the object given to loadThumbnail.
        view.showImage(tag, image);
    }

    /**
     * 保存完了時に呼ばれる
     */
    @Override
    public void showRecipeSaved() {
        // After the content status is sent, the view is told through onContentStatusUpdated.
        view.onContentStatusUpdated();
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
     * @param model 食事アドバイス結果
     */
    @Override
    public void showResult(MealAdviceModel model) {
        // Advice results go to reportUnsupported, not to the view.
        reportUnsupported(view);
    }

    /**
     * 「食べる」タスクの完了 (CA122) が終わった
     */
    @Override
    public void onEatTaskCompleted() {
        // The completed task reaches the view through onEatTaskCompleted.
        this.view.onEatTaskCompleted();
    }

    /**
     * レシピ詳細を表示する
     *
     * @param model レシピ詳細データ
     */
    @Override
    public void showRecipe(RecipeDetailModel model) {
        // The detail model passes unchanged to showDetail.
        view.showDetail(model);
    }

    /**
     * このメソッドは呼ばれることはない
     *
     * @param list レシピリスト
     */
    @Override
    public void showRecipeList(List<Integer> ids, List<RecipeListModel> list, int cnt) {
        // Lists are not shown on this screen. The ids, list and count all go to reportUnsupported.
        reportUnsupported(view);
    }
}
