/*
 * Drives a convenience recipe list screen. loadRecipes asks RecipeListPresenter to search, and
 * each batch that comes back in appendRecipes starts one thumbnail load per item through
 * ImageCachePresenter before the batch is shown. Bitmaps and errors are forwarded to the
 * ConvenienceRecipeListView with their tags and causes turned into strings.
 */
package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.model.ConvenienceRecipeListModel;
import app.model.Recipe;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;
import app.presenter4.RecipeListPresenter;
import app.presenter4.RecipeListView;
import app.util.TextFormat;

/**
 * レシピ一覧用 Presenterクラス
 */
public class ConvenienceRecipeListPresenter extends BaseController implements RecipeListView, PhotoView {

    private final ConvenienceRecipeListView view;
    private final RecipeListPresenter dataLoader;
    private final ImageCachePresenter imageLoader;

    public ConvenienceRecipeListPresenter(Context context, ConvenienceRecipeListView view) {
        super(context, view);
        this.view = view;
        this.dataLoader = new RecipeListPresenter(context, this);
        this.imageLoader = new ImageCachePresenter(context, this);
    }

    /**
     * 各レシピのサムネイル画像を読み込み、レシピリストを表示する
     *
     * @param list レシピリスト
     */
    @Override
    public void appendRecipes(List<ConvenienceRecipeListModel> list) {
        // A null list skips image loading but is still passed on to showSelection.
        if(list != null) {
            for(ConvenienceRecipeListModel data : list) {
                String code = data.getContentId();
                String uri = data.getThumbnailImage();
                // An item whose thumbnail URL TextFormat.isNull accepts is not loaded; its content
                // id is reported as the error cause.
                if(TextFormat.isNull(uri)) {
                    showError(code);
                } else {
                    // The content id is the tag, so the bitmap that comes back to showImage can be
                    // matched to its item.
                    imageLoader.loadBitmap(code, uri);
                }
            }
        }
        view.showSelection(list);
    }

    /**
     * レシピを検索する (処理は RecipeListPresenter に移譲)
     */
    public void loadRecipes(String code, String uri) {
        // The third argument is always false from this presenter.
        dataLoader.searchRecipes(code, uri, false);
    }

    /**
     * レシピリストを取得する (今回は使用しない)
     *
     * @param list レシピデータ
     */
    @Override
    public void showRecipes(List<Recipe> list) {}

    /**
     * 画像データを表示する
     *
     * @param tag   画像に関連づいたタグ
     * @param image 画像イメージ
     */
    @Override
    public void showImage(Object tag, Bitmap image) {
        // Tags here are the content ids passed to loadBitmap, so toString gives that id back.
        view.showImage(tag.toString(), image);
    }

    /**
     * エラー発生時の処理
     *
     * @param cause エラーの理由
     */
    @Override
    public void showError(Object cause) {
        // String.valueOf turns a null cause into the text "null" rather than throwing.
        view.showError(String.valueOf(cause));
    }
}
