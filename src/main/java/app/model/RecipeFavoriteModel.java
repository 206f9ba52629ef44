/*
 * Turns a CA172Result favorite-recipe response into a view model made of a Pagination copy and one
 * Recipe per bookmark, kept in bookmark order. Recipe flattens each response recipe: it keeps the
 * 200x150 photo URL, only the energy and salt nutrition entries, the cooking-time name and a
 * joined ingredient string. Nutrition.formatValue rounds half-up to the given digits and formats
 * the number with grouping. Pagination and Recipe are inner classes, so each instance holds a
 * reference to the enclosing model, and Nutrition holds one to its Recipe.
 */
package app.model;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultPagination;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultRecipeBookmark;
import lombok.Data;

/**
 * OikenRecipeFavoriteModel
 * レシピお気に入り取得結果
 */
@Data
public class RecipeFavoriteModel {
	private Pagination pagination;        // ページング情報
	private List<Recipe> recipeList;        // レシピお気に入りリスト

	/**
	 * OikenRecipeFavoriteModel
	 * コンストラクタ
	 *
	 * @param result レシピお気に入り取得結果（レスポンス）
	 */
	public RecipeFavoriteModel(CA172Result result) {
		// result must be non-null. A null pagination inside it still yields a Pagination object,
		// with null counts and false flags.
		this.pagination = new Pagination(result.getPagination());
		this.recipeList = toRecipeList(result.getRecipeBookmarks());
	}

	/**
	 * レシピお気に入りリスト
	 */
	public List<Recipe> getRecipes() {
		// Returns the same list object as the Lombok getRecipeList, not a copy.
		return recipeList;
	}

	/**
	 * ブックマークからレシピリストを生成する
	 *
	 * @param bookmarks ブックマークリスト（null の場合は空リスト）
	 * @return レシピリスト
	 */
	private ArrayList<Recipe> toRecipeList(List<CA172ResultRecipeBookmark> bookmarks) {
		// A null bookmark list becomes an empty list, so recipeList is never null after
		// construction.
		if(bookmarks == null) {
			return new ArrayList<>(0);
		}
		ArrayList<Recipe> recipes = new ArrayList<>(bookmarks.size());
		for(CA172ResultRecipeBookmark bookmark : bookmarks) {
			// A bookmark with no recipe still adds a Recipe whose fields are all null, so the list
			// size always equals the bookmark count. A null bookmark element would throw
			// NullPointerException.
			recipes.add(new Recipe(bookmark.getRecipe()));
		}
		return recipes;
	}

	/**
	 * Pagination
	 * ページング情報クラス
	 */
	@Data
	public class Pagination {
		private Integer totalCount;        // 合計件数
		private Integer perPage;        // １ページ表示上限数
		private Integer totalPages;        // 合計ページ数
		private Integer currentPage;        // 現在ページ数
		private Integer nextPage;        // 次ページ数
		private Integer prevPage;        // 前ページ数
		private boolean isFirstPage;        // 最初ページ判定
		private boolean isLastPage;        // 最終ページ判定
		private boolean isOutOfRange;        // ページ範囲判定

		/**
		 * Pagination
		 * コンストラクタ
		 *
		 * @param pagination ページング情報（レスポンス）
		 */
		public Pagination(CA172ResultPagination pagination) {
			// Returning early leaves the Integer fields null and the three flags false.
			if(pagination == null) {
				return;
			}
			this.totalCount = pagination.getTotalCount();
			this.perPage = pagination.getPerPage();
			this.totalPages = pagination.getTotalPages();
			this.currentPage = pagination.getCurrentPage();
			this.nextPage = pagination.getNextPage();
			this.prevPage = pagination.getPrevPage();
			this.isFirstPage = pagination.isFirstPage();
			this.isLastPage = pagination.isLastPage();
			this.isOutOfRange = pagination.isOutOfRange();
		}
	}

	/**
	 * OikenRecipeFavoriteModel(Recipe)
	 * レシピお気に入りクラス
	 */
	@Data
	public class Recipe {
		private Integer id;        // レシピID
		private String title;        // レシピ名
		private String photoUrl;        // 写真url(200x150)
		private Nutrition calorie;        // 1食当たりカロリー(energy)
		private Nutrition salt;        // 1食当たり食塩相当量(salt)
		private String cookingTime;        // 調理時間
		private String ingredients;        // 材料

		/**
		 * Recipe
		 * コンストラクタ
		 * @param recipe レシピ
		 */
		public Recipe(CA172ResultRecipe recipe) {
			if(recipe == null) {
				return;
			}

			this.id = recipe.getId();
			this.title = recipe.getTitle();
			Map<String, String> photoUrls = recipe.getPhotoUrls();
			if(photoUrls != null) this.photoUrl = photoUrls.get("200x150");
			List<CA172ResultRecipe.Nutrition> nutritions = recipe.getNutritions();
			if(nutritions != null) {
				for(CA172ResultRecipe.Nutrition n : nutritions) {
					// Switching on a null name throws NullPointerException. Names other than
					// energy and salt are ignored, and if a name repeats, the later entry replaces
					// the earlier one.
					switch(n.getName()) {
						case "energy" :
							this.calorie = new Nutrition(n);
							break;
						case "salt" :
							this.salt = new Nutrition(n);
							break;
					}
				}
			}
			CA172ResultRecipe.CookingTime cookingTime = recipe.getCookingTime();
			if(cookingTime != null) this.cookingTime = cookingTime.getName();
			List<CA172ResultRecipe.Ingredient> ingredients = recipe.getIngredients();
			if(ingredients != null) {
				StringBuilder ingredientBuilder = new StringBuilder();
				for(CA172ResultRecipe.Ingredient ingredient : ingredients) {
					// The separator goes only between names, so names egg and rice give
					// "egg、rice", and an empty list gives "".
					if(ingredientBuilder.length() > 0) ingredientBuilder.append("、");
					ingredientBuilder.append(ingredient.getName());
				}
				this.ingredients = ingredientBuilder.toString();
			}
		}

		@Data
		public class Nutrition {
			private String name;        // 栄養名(英語)
			private String nameLabel;        // 栄養名
			private Float value;        // 栄養値
			private String unit;        // 単位
			private Integer rounding;        // 四捨五入桁数

			/**
			 * nutrition must be non-null. Without a format, unit and rounding stay null, and
			 * formatValue then skips rounding.
			 */
			public Nutrition(CA172ResultRecipe.Nutrition nutrition) {
				this.name = nutrition.getName();
				this.nameLabel = nutrition.getNameLabel();
				this.value = nutrition.getValue();
				CA172ResultRecipe.Nutrition.Format format = nutrition.getFormat();
				if(format != null) {
					this.unit = format.getUnit();
					this.rounding = format.getRounding();
				}
			}

			/**
			 * 値のフォーマット
			 *
			 * @return フォーマット後の値
			 */
			public String formatValue() {
				if(value != null) {
					// Parsing value.toString() keeps the float's short decimal form, so 0.1f
					// becomes 0.1 rather than its binary expansion. With rounding 1, the value
					// 2.35 becomes 2.4, and the pattern turns 1234.50 into "1,234.5", showing at
					// most four fractional digits with symbols from the default locale.
					BigDecimal v = new BigDecimal(value.toString());

					// 四捨五入桁数による四捨五入
					if(rounding != null) v = v.setScale(rounding, BigDecimal.ROUND_HALF_UP);

					// 小数点の0を除く
					return new DecimalFormat("##,###.####").format(v);
				}
				else {
					// A missing value gives null, not an empty string.
					return null;
				}
			}
		}
	}
}
