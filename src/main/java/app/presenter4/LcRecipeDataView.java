package app.presenter4;

import java.util.List;

import app.model.RecipeDetailModel;
import app.model.RecipeListModel;

/**
 * 「みんなのレシピ」画面
 */
public interface LcRecipeDataView extends BaseView {

    /**
     * レシピを表示する
     *
     * @param item レシピ取得結果
     */
    void showRecipe(RecipeDetailModel item);

    /**
     * レシピリストを表示する
     *
     * @param middleCategoryIdList 中カテゴリIDリスト
     * @param items                レシピリストの集計結果
     * @param categoryId           カテゴリID
     */
    void showRecipeList(List<Integer> middleCategoryIdList, List<RecipeListModel> items, int categoryId);

    /**
     * レシピが保存されたことを通知する
     */
    void showRecipeSaved();

}
