/*
 * Models a recipe-detail response as nested Lombok @Data beans that Gson fills from JSON, with the
 * single recipe field holding a Recipe that carries lists of ingredients, steps, handy points,
 * arrange types and nutrition entries. The @Expose marks only take effect when the Gson instance
 * is built to exclude unannotated fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CA171Result {
    @Expose
    private Recipe recipe;

    @Data
    public class Recipe {
        @Expose
        private Integer id;
        @Expose
        private String title;
        @Expose
        private Map photoUrls;
        @Expose
        private String publishedAt;
        @Expose
        private String episode;
        @Expose
        private String authorName;
        @Expose
        private Integer servings;
        @Expose
        private Integer recipeBookmarksCount;
        @Expose
        private List<Ingredient> ingredients;
        private List<Step> preSteps;
        private List<Step> steps;
        /**
         * For a primitive boolean named isRecipeBookmarked, Lombok generates isRecipeBookmarked()
         * and setRecipeBookmarked() rather than adding another "is" prefix.
         */
        @Expose
        private boolean isRecipeBookmarked;
        @Expose
        private List<HandyPoint> handyPoints;
        @Expose
        private CookingTime cookingTime;
        @Expose
        private List<ArrangeType> arrangeTypes;
        private List<Nutrition> nutritions;
    }

    @Data
    public class Ingredient {
        @Expose
        private String name;
        @Expose
        private String quantity;
        @Expose
        private String rawQuantity;
        @Expose
        private String quantityInGram;
        @Expose
        private String shoppingQuantity;
        @Expose
        private boolean isSectionHeader;
        @Expose
        private boolean isModerateAmount;
    }

    @Data
    public class Step {
        @Expose
        private String content;
        @Expose
        private Integer position;
        @Expose
        private String note;
        @Expose
        Map photoUrls;
    }

    @Data
    public class HandyPoint {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Data
    public class CookingTime {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Data
    public class ArrangeType {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Data
    public class Nutrition {
        @Expose
        private String name;
        @Expose
        private String nameLabel;
        @Expose
        private Float value;

        @Expose
        private Format format;

        @Data
        public class Format {
            @Expose
            private String unit;
            @Expose
            private Integer rounding;
        }

    }

}
