package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;
import java.util.Map;

import annotations.FieldMeta;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Response body holding one page of recipes plus its paging data. Every nested type is a
 * non-static inner class, so an instance can only be built through an existing CA170Result.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CA170Result {

    /**
     * Paging numbers use Integer, so a value missing from the response stays null rather than 0.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Pagination {
        @FieldMeta
        Integer totalCount;
        @FieldMeta
        Integer perPage;
        @FieldMeta
        Integer totalPages;
        @FieldMeta
        Integer currentPage;
        @FieldMeta
        Integer nextPage;
        @FieldMeta
        Integer prevPage;
        /**
         * For a primitive boolean named with an "is" prefix, Lombok generates isFirstPage() and
         * setFirstPage(), not isIsFirstPage(). A missing value reads as false.
         */
        @FieldMeta
        boolean isFirstPage;
        @FieldMeta
        boolean isLastPage;
        @FieldMeta
        boolean isOutOfRange;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Nutrition {
        @FieldMeta
        private String name;
        @FieldMeta
        private String nameLabel;
        /**
         * Nullable, so a nutrient with no value can be told apart from 0.
         */
        @FieldMeta
        private Float value;
        @FieldMeta
        private Format format;

        @Getter
        @Setter
        @ToString
        @EqualsAndHashCode
        public class Format {
            @FieldMeta
            private String unit;
            @FieldMeta
            private Integer rounding;

        }
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class ArrangeType {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class CookingTime {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class HandyPoint {
        @FieldMeta
        private Integer id;
        @FieldMeta
        private String name;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Step{
        @FieldMeta
        private String content;
        @FieldMeta
        private Integer position;
        @FieldMeta
        private String note;
        /**
         * Raw Map with no declared key or value types, so callers must cast what they read from
         * it.
         */
        @FieldMeta
        private Map photoUrls;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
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
        /**
         * Primitive flags read as false when the response leaves them out.
         */
        @FieldMeta
        private boolean isSectionHeader;
        @FieldMeta
        private boolean isModerateAmount;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public class Recipe{
        @FieldMeta
        Integer id;
        @FieldMeta
        String title;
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
        /**
         * Ingredient lists, step lists and nutrition lists are null, not empty, until they are
         * set.
         */
        @FieldMeta
        private List<Ingredient> ingredients;
        @FieldMeta
        private List<Step> preSteps;
        @FieldMeta
        private List<Step> steps;
        @FieldMeta
        private boolean isRecipeBookmarked;
        @FieldMeta
        private List<HandyPoint> handyPoints;
        @FieldMeta
        private CookingTime cookingTime;
        @FieldMeta
        private List<ArrangeType> arrangeTypes;
        @FieldMeta
        private List<Nutrition> nutritions;
    }

    /**
     * Package-private, unlike recipes, but Lombok still generates a public getter and setter for
     * it.
     */
    @FieldMeta
    Pagination pagination;
    @FieldMeta
    private List<Recipe> recipes;
}
