package app.presenter4;

import java.util.List;

import app.model.ConvenienceRecipeListModel;
import app.model.Recipe;

/**
 * おすすめレシピリスト・レシピ/料理名検索リストのビューインターフェース
 * @see RecipeListPresenter Controller
 */
public interface RecipeListView extends BaseView {
	/**
	 * Render detail list
	 * @param viewModel レシピ情報
	 */
	void showRecipes(final List<Recipe> viewModel);

	/**
	 * Render search list / Append paged list
	 * @param viewModel レシピ一覧情報
	 */
	void appendRecipes(final List<ConvenienceRecipeListModel> viewModel);
}
