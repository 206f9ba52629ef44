/*
 * Holds recipe data from a response, parsed by Gson into Lombok-generated data classes, with
 * nested ingredient, cooking-time and nutrition entries. Each nutrition entry carries its own
 * display format, which getFormatValue applies by rounding the value to that format's digit count.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CA172ResultRecipe {

    @Expose
    private Integer            id;
    @Expose
    private String             title;
    @Expose
    private Map photoUrls;
    @Expose
    private String             publishedAt;
    @Expose
    private String             episode;
    @Expose
    private String             authorName;
    @Expose
    private Integer servings;
    @Expose
    private Integer recipeBookmarksCount;
    @Expose
    private List<Ingredient> ingredients;
    @Expose
    private boolean isRecipeBookmarked;
    @Expose
    private CookingTime cookingTime;
    private List<Nutrition> nutritions;

    @Data
    public class Ingredient {
        @Expose
        private String        name;
        @Expose
        private String        quantity;
        @Expose
        private String        rawQuantity;
        @Expose
        private String        quantityInGram;
        @Expose
        private String        shoppingQuantity;
        @Expose
        private boolean       isSectionHeader;
        @Expose
        private boolean       isModerateAmount;
    }

    @Data
    public class CookingTime {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Data
    public class Nutrition{
        @Expose
        private String name;
        @Expose
        private String nameLabel;
        @Expose
        private Float value;
        @Expose
        private Format format;

        @Data
        public class Format{
            @Expose
            private String unit;
            @Expose
            private Integer rounding;
        }

        /**
         * Returns null when there is no value; otherwise format and its rounding must be set.
         * Rounds half up to rounding decimal places, e.g. 2.45 with rounding 1 gives 2.5, and
         * 12.344 with rounding 2 gives 12.34.
         */
        public Float getFormatValue(){
            if(this.value == null){return null;}
            // Going through the Float's string form keeps the short decimal digits (0.1f becomes
            // 0.1 rather than its long binary expansion).
            BigDecimal rounding = new BigDecimal(this.value.toString());
            rounding = rounding.setScale(this.format.getRounding(), BigDecimal.ROUND_HALF_UP);
            return rounding.floatValue();
        }
    }
}
