package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;
import java.util.Map;

import annotation.FieldMeta;
import lombok.Data;

@Data
public class CA171Result {
    @FieldMeta
    private Recipe recipe;

    @Data
    public class Recipe {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String title;
        /**
         * Raw Map: keys and values are untyped, so callers must cast what they read.
         */
        @FieldMeta
        private Map photoUrls;
        @FieldMeta
        private String publishedAt;
        @FieldMeta
        private String episode;
        @FieldMeta
        private String authorName;
        @FieldMeta
        private Integer servings;
        @FieldMeta
        private Integer recipeBookmarksCount;
        @FieldMeta
        private List<Ingredient> ingredients;
        private List<Step> preSteps;
        private List<Step> steps;
        /**
         * Lombok names the getter isRecipeBookmarked() for a primitive boolean starting with "is",
         * not isIsRecipeBookmarked().
         */
        @FieldMeta
        private boolean isRecipeBookmarked;
        @FieldMeta
        private List<HandyPoint> handyPoints;
        @FieldMeta
        private CookingTime cookingTime;
        @FieldMeta
        private List<ArrangeType> arrangeTypes;
        private List<Nutrition> nutritions;
    }

    @Data
    public class Ingredient {
        @FieldMeta
        private String name;
        @FieldMeta
        private String quantity;
        @FieldMeta
        private String rawQuantity;
        @FieldMeta
        private String quantityInGram;
        @FieldMeta
        private String shoppingQuantity;
        @FieldMeta
        private boolean isSectionHeader;
        @FieldMeta
        private boolean isModerateAmount;
    }

    @Data
    public class Step {
        @FieldMeta
        private String content;
        @FieldMeta
        private Integer position;
        @FieldMeta
        private String note;
        @FieldMeta
        Map photoUrls;
    }

    @Data
    public class HandyPoint {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Data
    public class CookingTime {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Data
    public class ArrangeType {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Data
    public class Nutrition {
        @FieldMeta
        private String name;
        @FieldMeta
        private String nameLabel;
        /**
         * Boxed Float, so a missing value stays null and is not read as 0.
         */
        @FieldMeta
        private Float value;

        @FieldMeta
        private Format format;

        @Data
        public class Format {
            @FieldMeta
            private String unit;
            @FieldMeta
            private Integer rounding;
        }

    }

}
