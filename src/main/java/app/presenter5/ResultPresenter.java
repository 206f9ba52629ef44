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
import app.presenter4.RecipePresenter;
import app.presenter4.FincRecipeDataView;

/**
 * レシピ詳細画面用 Presenterクラス
 */
public final class ResultPresenter extends BaseController implements FincRecipeDataView, PhotoView, ContentView {

    private final ResultView view;
    private final RecipePresenter dataLoader;
    private final ImageCachePresenter imageLoader;
    private final MealAdvicePresenter tracker;

    /**
     * The recipe, image and advice helpers are all given this presenter as their callback target.
     */
    public ResultPresenter(Context context, ResultView view) {
        super(context, view);
        this.view = view;
        this.dataLoader = new RecipePresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
        this.tracker = new MealAdvicePresenter(context, this);
    }

    /**
     * 「食べる」タスクの完了を通知する (処理は MealAdvicePresenter に移譲)
     *
     * @param tag 画面タグ
     */
    public void retryLoadDetail(String tag) {
        tracker.completeEatTask();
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
     * 指定したURLからレシピ詳細を取得する (処理は RecipePresenter に移譲)
     *
     * @param url レシピのURL
     */
    public void loadDetail(String url) {
        dataLoader.loadRecipeDetail(url);
    }

    /**
     * 料理IDからレシピリストを検索する (処理は RecipePresenter に移譲)
     *
     * @param id  料理ID
     * @param bud 数値パラメータ
     */
    public void markAsRead(String id, int bud) {
        // The id and number go unchanged into one CA154Body request.
        dataLoader.sendRecipeRequest(new CA154Body(id, bud));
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
     * このメソッドは呼ばれることはない
     *
     * @param list レシピリスト
     */
    @Override
    public void showRecipeList(List<RecipeListModel> list) {
        // Lists are not shown on this screen; calls go to reportUnsupported.
        reportUnsupported(view);
    }

    /**
     * 保存完了時に呼ばれる
     */
    @Override
    public void onSaveComplete() {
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
    public void showRecipeDetail(RecipeDetailModel model) {
        view.showDetail(model);
    }
}
