package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import annotation.FieldMeta;
import lombok.Data;

@Data
public class CA172ResultRecipe {

    @FieldMeta
    private Integer            id;
    @FieldMeta
    private String             title;
    @FieldMeta
    private Map photoUrls;
    @FieldMeta
    private String             publishedAt;
    @FieldMeta
    private String             episode;
    @FieldMeta
    private String             authorName;
    @FieldMeta
    private Integer servings;
    @FieldMeta
    private Integer recipeBookmarksCount;
    @FieldMeta
    private List<Ingredient> ingredients;
    @FieldMeta
    private boolean isRecipeBookmarked;
    @FieldMeta
    private CookingTime cookingTime;
    private List<Nutrition> nutritions;

    @Data
    public class Ingredient {
        @FieldMeta
        private String        name;
        @FieldMeta
        private String        quantity;
        @FieldMeta
        private String        rawQuantity;
        @FieldMeta
        private String        quantityInGram;
        @FieldMeta
        private String        shoppingQuantity;
        @FieldMeta
        private boolean       isSectionHeader;
        @FieldMeta
        private boolean       isModerateAmount;
    }

    @Data
    public class CookingTime {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Data
    public class Nutrition{
        @FieldMeta
        private String name;
        @FieldMeta
        private String nameLabel;
        @FieldMeta
        private Float value;
        @FieldMeta
        private Format format;

        @Data
        public class Format{
            @FieldMeta
            private String unit;
            @FieldMeta
            private Integer rounding;
        }

        /**
         * Rounds value to format.rounding decimal places, half up; e.g. 12.345 with rounding 2
         * gives 12.35, and 123 with rounding -1 gives 120.
         */
        public Float getFormatValue(){
            // A missing value yields null rather than zero.
            if(this.value == null){return null;}
            // Building from the string keeps the digits as printed, so the float's binary
            // expansion doesn't shift half-way cases.
            BigDecimal rounding = new BigDecimal(this.value.toString());
            rounding = rounding.setScale(this.format.getRounding(), BigDecimal.ROUND_HALF_UP);
            return rounding.floatValue();
        }
    }
}
