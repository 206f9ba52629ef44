/*
 * Holds the parsed result of a paged recipe response: one pagination block plus a list of recipes,
 * each with ingredients, steps, classifications and nutrition values. Gson fills the fields by
 * name, and @Expose lets an instance built with excludeFieldsWithoutExposeAnnotation keep them.
 * Lombok generates accessors, toString and value equality, so two results compare equal when all
 * nested fields match.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CA170Result {

    /**
     * Integer fields stay null when the JSON omits them or sends null, while the three primitive
     * booleans fall back to false. Lombok drops the leading "is" on boolean fields, giving
     * isFirstPage() and setFirstPage().
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Pagination {
        @Expose
        Integer totalCount;
        @Expose
        Integer perPage;
        @Expose
        Integer totalPages;
        @Expose
        Integer currentPage;
        @Expose
        Integer nextPage;
        @Expose
        Integer prevPage;
        @Expose
        boolean isFirstPage;
        @Expose
        boolean isLastPage;
        @Expose
        boolean isOutOfRange;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Nutrition {
        @Expose
        private String name;
        @Expose
        private String nameLabel;
        /**
         * Float allows a missing value to stay null rather than read as 0.
         */
        @Expose
        private Float value;
        @Expose
        private Format format;

        @Getter
        @Setter
        @ToString
        @EqualsAndHashCode
        public class Format {
            @Expose
            private String unit;
            @Expose
            private Integer rounding;

        }
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class ArrangeType {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class CookingTime {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class HandyPoint {
        @Expose
        private Integer id;
        @Expose
        private String name;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Step{
        @Expose
        private String content;
        @Expose
        private Integer position;
        @Expose
        private String note;
        /**
         * Declared as a raw Map, so Gson picks its own map type and gives each value its JSON
         * type, for example numbers as Double.
         */
        @Expose
        private Map photoUrls;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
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
        /**
         * Primitive booleans, so a recipe line with no flag in the JSON reads false here.
         */
        @Expose
        private boolean isSectionHeader;
        @Expose
        private boolean isModerateAmount;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Recipe{
        @Expose
        Integer id;
        @Expose
        String title;
        /**
         * Raw Map, handled the same way as the photo map on each step.
         */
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
        @Expose
        private List<Step> preSteps;
        @Expose
        private List<Step> steps;
        @Expose
        private boolean isRecipeBookmarked;
        @Expose
        private List<HandyPoint> handyPoints;
        @Expose
        private CookingTime cookingTime;
        @Expose
        private List<ArrangeType> arrangeTypes;
        @Expose
        private List<Nutrition> nutritions;
    }

    /**
     * Package-private, unlike the recipe list, but it still gets Lombok accessors and Gson
     * serialization.
     */
    @Expose
    Pagination pagination;
    @Expose
    private List<Recipe> recipes;
}
