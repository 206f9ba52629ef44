/*
 * Turns a CA170Result recipe response into display models. The constructor wraps the response
 * pagination in Pagination and maps each response recipe through Recipe, which keeps the 200x150
 * photo, the salt and energy nutrition entries, the cooking time name and a joined ingredient
 * string. Nutrition keeps each value with its unit and rounding so getFormattedValue can render it
 * later. Recipe, Nutrition and Pagination are inner classes, so each instance is tied to an
 * enclosing instance.
 */
package app.model;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import lombok.Data;

/**
 * おいしい健康レシピModel
 */
@Data
public class OikenRecipeModel {

    /**
     * ページネーション
     */
    private Pagination pagination;

    /**
     * レシピ
     */
    private List<Recipe> recipeList;

    /**
     * コンストラクタ
     *
     * @param oikenRecipe レスポンスデータ
     */
    public OikenRecipeModel(CA170Result oikenRecipe) {
        // Pagination is created even when the response has none; its constructor then leaves every
        // field null or false.
        this.pagination = new Pagination(oikenRecipe.getPagination());
        this.recipeList = toRecipeList(oikenRecipe.getRecipes());
    }

    /**
     * リスト変換
     *
     * <p>
     * oikenRecipeListがnullの場合は空のリストを返す。
     * </p>
     *
     * @param oikenRecipeList レスポンス受けレシピリスト
     * @return レシピModelリスト
     */
    private ArrayList<Recipe> toRecipeList(List<CA170Result.Recipe> oikenRecipeList) {
        // A null response list gives an empty list, so the constructor never leaves recipeList
        // null; otherwise the list is sized to the response up front.
        if (oikenRecipeList == null) return new ArrayList<>(0);
        ArrayList<Recipe> recipeList = new ArrayList<>(oikenRecipeList.size());
        
        for (CA170Result.Recipe recipe : oikenRecipeList) {
            // Order follows the response; a null element still adds a Recipe whose fields all stay
            // null, because its constructor returns early.
            recipeList.add(new Recipe(recipe));
        }
        return recipeList;
    }

    /**
     * 1レシピ分の情報
     */
    @Data
    public class Recipe {

        /**
         * レシピID
         */
        private Integer id;

        /**
         * レシピタイトル
         */
        private String title;

        /**
         * 写真URL(200x150)
         */
        private String photoUrl;

        /**
         * カロリー
         */
        private Nutrition calorie;

        /**
         * 塩分
         */
        private Nutrition salt;

        /**
         * 調理時間
         */
        private String cookingTime;

        /**
         * 材料
         */
        private String ingredients;

        /**
         * コンストラクタ
         *
         * @param oikenRecipe レスポンスレシピ情報
         */
        public Recipe(CA170Result.Recipe oikenRecipe) {
            // A null response recipe leaves every field null instead of failing.
            if (oikenRecipe == null) return;
            
            this.id = oikenRecipe.getId();
            this.title = oikenRecipe.getTitle();
            // Only the 200x150 entry of the map is kept; photoUrl stays null when that key is
            // absent.
            Map photoUrls = oikenRecipe.getPhotoUrls();
            if (photoUrls != null) {
                this.photoUrl = (String) photoUrls.get("200x150");
            }

            List<CA170Result.Nutrition> nutritions = oikenRecipe.getNutritions();
            if (nutritions != null) {
                for (CA170Result.Nutrition nutrition : nutritions) {
                    // Only the names salt and energy are kept, energy going into calorie; other
                    // names are ignored, and a repeated name makes the later entry replace the
                    // earlier one.
                    switch (nutrition.getName()) {
                        case "salt":
                            this.salt = new Nutrition(nutrition);
                            break;
                        case "energy":
                            this.calorie = new Nutrition(nutrition);
                            break;
                    }
                }
            }

            CA170Result.CookingTime cookingTime = oikenRecipe.getCookingTime();
            if (cookingTime != null) {
                this.cookingTime = cookingTime.getName();
            }

            List<CA170Result.Ingredient> ingredients = oikenRecipe.getIngredients();
            if (ingredients != null) {
                StringBuilder strBuilder = new StringBuilder();
                for (CA170Result.Ingredient ingredient : ingredients) {
                    // A separator goes in only once the builder already holds text, so names a, b,
                    // c become "a、b、c"; an empty ingredient list yields an empty string, while a
                    // null list leaves ingredients null.
                    if (strBuilder.length() > 0) {
                        strBuilder.append("、");
                    }
                    strBuilder.append(ingredient.getName());
                }
                this.ingredients = strBuilder.toString();
            }
        }

        /**
         * 栄養
         */
        @Data
        public class Nutrition {
            /**
             * 栄養名（カロリー、塩分など）
             */
            private String name;

            /**
             * 栄養名の表示ラベル
             */
            private String nameLabel;

            /**
             * 数値
             */
            private Float value;

            /**
             * 数値の単位（g,kcalなど）
             */
            private String unit;

            /**
             * 小数点以下の桁数
             */
            private Integer rounding;

            /**
             * コンストラクタ
             *
             * @param nutrition 栄養
             */
            Nutrition(CA170Result.Nutrition nutrition) {
                // A null value copied here makes getFormattedValue return null.
                this.name = nutrition.getName();
                this.nameLabel = nutrition.getNameLabel();
                this.value = nutrition.getValue();

                CA170Result.Nutrition.Format format = nutrition.getFormat();
                // Without a format, unit and rounding stay null, so the value is shown unscaled.
                if (format != null) {
                    unit = format.getUnit();
                    rounding = format.getRounding();
                }
            }

            /**
             * 整形した値を返す
             * 値がない場合はnullを返す
             */
            public String getFormattedValue() {
                // Returns null when value is null; when rounding is null the value is not scaled
                // and only the pattern below limits its decimals.
                String formattedValue = null;
                if (value != null) {
                    // Building from value.toString() uses the float's shortest decimal text, so
                    // 0.1f becomes 0.1 rather than the float's exact binary expansion.
                    BigDecimal bigValue = new BigDecimal(value.toString()) ;
                    if (rounding != null) {
                        // Sets the number of decimals with half-up ties, e.g. 2.345 with rounding
                        // 2 becomes 2.35 and 12.5 with rounding 0 becomes 13.
                        bigValue = bigValue.setScale(rounding, BigDecimal.ROUND_HALF_UP) ;
                    }
                    // The pattern groups thousands and prints at most four decimals without
                    // trailing zeros, so in an English locale 1234.5 becomes 1,234.5 and 2.30 at
                    // scale 2 prints as 2.3.
                    formattedValue = new DecimalFormat("##,###.####").format(bigValue);
                }
                return formattedValue;
            }
        }
    }

    /**
     * ページネーション
     */
    @Data
    public class Pagination {

        /**
         * レシピ件数
         */
        private Integer totalCount;

        /**
         * 1ページあたり件数
         */
        private Integer perPage;

        /**
         * ページ数
         */
        private Integer totalPages;

        /**
         * 現在ページ
         */
        private Integer currentPage;

        /**
         * 次ページ
         */
        private Integer nextPage;

        /**
         * 前ページ
         */
        private Integer prevPage;

        /**
         * 初ページチェック
         */
        private boolean isFirstPage;

        /**
         * 最終ページチェック
         */
        private boolean isLastPage;

        /**
         * 範囲外ページのチェック
         */
        private boolean isOutOfRange;

        /**
         * コンストラクタ
         *
         * @param pagination ページネーションオブジェクト
         */
        Pagination(CA170Result.Pagination pagination) {
            // A null pagination leaves the Integer fields null and the three flags false.
            if (pagination == null) return;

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

}
