/*
 * Loads bitmaps straight into ImageView widgets and fetches bookmarked recipes. loadImage hands
 * the ImageView itself to ImageCachePresenter as the tag, so showImage and showError can cast that
 * tag back and set either the loaded bitmap or a placeholder built once in the constructor.
 * loadFavorites goes to BookmarkPresenter, and its result arrives in showBookmarks and is passed
 * to the ImageTarget through showNotice.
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

/**
 * ImageView への画像表示とお気に入りレシピ取得用 Presenterクラス
 */
public class DetailImageLoader extends BaseController implements BookmarkView, PhotoView {

    /**
     * Receives bookmark results; image results skip it and go straight to the ImageView.
     */
    private ImageTarget view;
    private BookmarkPresenter dataLoader;
    private ImageCachePresenter imageLoader;
    private Bitmap placeholder;

    public DetailImageLoader(Context context, final ImageTarget view) {
        super(context, view);
        this.view = view;
        this.dataLoader = new BookmarkPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);

        // Built once and reused both for empty URLs and for failed loads.
        this.placeholder = RecipeViews.createRoundedBitmap(context, null);
    }

    /**
     * 画像を読み込んで表示する。URLが空の場合は既定の画像を表示する (処理は ImageCachePresenter に移譲)
     *
     * @param view 画像を表示する ImageView
     * @param uri 画像のURL
     */
    public void loadImage(ImageView view, String uri) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder without
        // starting a request.
        if(!TextUtils.isEmpty(uri)) {
            // Passing the ImageView as the tag is what lets showImage and showError cast it back;
            // any other tag type would fail that cast.
            imageLoader.loadBitmap(view, uri);
        } else {
            view.setImageBitmap(placeholder);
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
        ((ImageView)tag).setImageBitmap(image);
    }

    /**
     * エラー発生時は既定の画像を表示する
     *
     * @param cause 画像を表示する ImageView
     */
    @Override
    public void showError(Object cause) {
        ((ImageView)cause).setImageBitmap(placeholder);
    }

    /**
     * お気に入りレシピを取得する (処理は BookmarkPresenter に移譲)
     */
    public void loadFavorites(int key, int flag) {
        // Both arguments go to loadBookmarks as given, and the result comes back through
        // showBookmarks.
        dataLoader.loadBookmarks(key, flag);
    }

    /**
     * お気に入りレシピを表示する
     *
     * @param model お気に入りレシピ
     */
    @Override
    public void showBookmarks(RecipeFavoriteModel model) {
        view.showNotice(model);
    }

    /**
     * このメソッドは呼ばれることはない
     *
     * @param cause エラーの理由
     */
    @Override
    public void showError(Throwable cause) {
        reportUnsupported(view);
    }

    /**
     * このメソッドは呼ばれることはない
     *
     * @param model レシピ一覧
     */
    @Override
    public void showRecipeList(OikenRecipeModel model) {
        reportUnsupported(view);
    }

    /**
     * このメソッドは呼ばれることはない
     */
    @Override
    public void showBookmarkState(Integer position, boolean locked) {
        reportUnsupported(view);
    }

    /**
     * このメソッドは呼ばれることはない
     *
     * @param model レシピ詳細情報
     */
    @Override
    public void showItem(OikenRecipeDetailModel model) {
        reportUnsupported(view);
    }
}
