package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;

import app.common.home.BaseController;
import app.model.OikenRecipeModel;
import app.model.OikenRecipeDetailModel;
import app.model.RecipeFavoriteModel;
import app.presenter4.BookmarkPresenter;
import app.presenter4.BookmarkView;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;

public class OikenRecipeDetailPresenter extends BaseController implements BookmarkView, PhotoView {

    private final OikenRecipeDetailView view;
    private final BookmarkPresenter dataLoader;
    private final ImageCachePresenter imageLoader;

    /**
     * The bookmark and image helpers are given this presenter as their callback target.
     */
    public OikenRecipeDetailPresenter(Context context, OikenRecipeDetailView view) {
        super(context, view);
        this.view = view;
        this.dataLoader = new BookmarkPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
    }

    public void loadImage(Object tag, String uri) {
        imageLoader.loadBitmap(tag, uri);
    }

    /**
     * 指定したレシピの情報を取得する (処理は BookmarkPresenter に移譲)
     *
     * @param key レシピのキー
     */
    public void loadRecipe(int key) {
        // Fetches one recipe by key; the result comes back through showItem.
        dataLoader.loadItem(key);
    }

    /**
     * お気に入りの登録・解除を行う (処理は BookmarkPresenter に移譲)
     *
     * @param key  レシピのキー
     * @param flag true: 追加 false: 削除
     */
    public void updateBookmark(Integer key, boolean flag) {
        dataLoader.toggleBookmark(key, flag);
    }

    /**
     * このメソッドは呼ばれることはない
     */
    @Override
    public void showRecipeList(OikenRecipeModel model) {
        reportUnsupported(view);
    }

    /**
     * エラー発生時の処理
     *
     * @param cause エラーの理由
     */
    @Override
    public void showError(Throwable cause) {
        // Throwable errors go to showException, while other causes use the Object overload below.
        // Which one runs depends on the argument's static type.
        view.showException(cause);
    }

    /**
     * お気に入りの登録状態を表示する
     *
     * @param locked  true: 登録済み false: 未登録
     */
    @Override
    public void showBookmarkState(Integer psition, boolean locked) {
        // The position and state are forwarded to the view's showProgress, not to a
        // bookmark-specific method.
        view.showProgress(psition, locked);
    }

    /**
     * レシピ詳細を表示する
     *
     * @param model レシピ
     */
    @Override
    public void showItem(OikenRecipeDetailModel model) {
        view.showResult(model);
    }

    /**
     * このメソッドは呼ばれることはない
     *
     * @param data お気に入りレシピ
     */
    @Override
    public void showBookmarks(RecipeFavoriteModel data) {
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
        view.showImage(tag, image);
    }

    /**
     * エラー発生時の処理
     *
     * @param cause エラーの理由
     */
    @Override
    public void showError(Object cause) {
        // Non-Throwable causes pass to the view's showError unchanged.
        view.showError(cause);
    }

}
