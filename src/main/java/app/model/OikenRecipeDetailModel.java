/*
 * Builds the data model for the recipe detail screen from a CA171Result API response, and all of
 * its state is written only in the constructor. The constructor copies scalar values and calls
 * private helpers that turn the response lists into LinkedHashSets of names and ids, and into
 * lists of the inner Ingredient, Step and Nutrition types. Four nutrition entries are routed by
 * key into their own fields and the rest are collected in a list. The inner classes are
 * non-static, so each instance is tied to the model that created it. equals and hashCode cover
 * every field, including the nested lists, through the element classes' own equals. A CookingTime
 * enum maps labels to an int and a string resource id through a static lookup.
 */
package app.model;

import com.google.gson.annotations.Expose;

import android.util.ArrayMap;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.neofirst.kenkoappli.R;
import app.common.security.RecipeViews;

/**
 * 【レシピ詳細】画面用データ容器
 *
 */
public class OikenRecipeDetailModel {

    /**
     * レシピブックマーク済みフラグ
     */
    @Expose
    private boolean recipeBookmarked;
    /**
     * 写真URL
     */
    @Expose
    private String photoUrl;
    /**
     * タイトル
     */
    @Expose
    private String title;
    /**
     * 著者名
     */
    @Expose
    private String authorName;
    /**
     * アレンジタイプ
     */
    @Expose
    private Set<String> arrangeTypes;
    /**
     * 調理時間
     */
    @Expose
    private String cookingTime;
    /**
     * ブックマークカウント
     */
    @Expose
    private Integer recipeBookmarksCount;
    /**
     * 便利ポイント
     */
    @Expose
    private Set<Integer> handyPoints;

    /**
     * エネルギー
     */
    @Expose
    private Nutrition energy;
    /**
     * 塩分
     */
    @Expose
    private Nutrition salt;
    /**
     * 炭水化物
     */
    @Expose
    private Nutrition carbon;
    /**
     * 脂質
     */
    @Expose
    private Nutrition fat;
    /**
     * 栄養成分のリスト
     */
    @Expose
    private List<Nutrition> nutritions;
    /**
     * レシピ解説
     */
    @Expose
    private String episode;
    /**
     * 人数
     */
    @Expose
    private Integer servings;
    /**
     * 材料リスト
     */
    @Expose
    List<Ingredient> ingredients;
    /**
     * 下ごしらえリスト
     */
    private List<Step> preSteps;
    /**
     * 作り方リスト
     */
    private List<Step> steps;

    /**
     * APIレスポンスからモデルを生成する
     *
     * @param source レスポンス(nullの場合は空のモデル)
     */
    public OikenRecipeDetailModel(final CA171Result source) {
        // A null response, or one without a recipe, leaves every field at its default: false for
        // the flag and null for every reference, collections included. A parsed recipe instead
        // gets non-null collections for its list-backed fields, so equals treats the two cases as
        // different even when both are otherwise empty.
        if (source == null) {
            return;
        }
        if (source.getRecipe() == null) {
            return;
        }
        final CA171Result.Recipe rawData = source.getRecipe();

        this.recipeBookmarked = rawData.isRecipeBookmarked();
        this.title = rawData.getTitle();
        final Map<String, String> photoUrls = rawData.getPhotoUrls();
        if (photoUrls != null) {
            // Only the image under the 800x600 key is kept. A map without that key gives null, and
            // so does a null map, because the field is never assigned.
            this.photoUrl = photoUrls.get("800x600");
        }
        this.authorName = rawData.getAuthorName();

        this.arrangeTypes = toArrangeTypes(rawData.getArrangeTypes());

        // cookingTime keeps only the name of the response's cooking-time object and stays null
        // when that object is absent.
        if (rawData.getCookingTime() != null) {
            this.cookingTime = rawData.getCookingTime().getName();
        }

        // Kept boxed so that a missing count stays null; getFormattedBookmarkCount returns null in
        // that case.
        this.recipeBookmarksCount = rawData.getRecipeBookmarksCount();
        this.handyPoints = toHandyPointIds(rawData.getHandyPoints());

        // This is the only writer of energy, salt, carbon, fat and nutritions, so those five
        // fields are settled once the call returns.
        this.parseNutritions(rawData.getNutritions());

        this.episode = rawData.getEpisode();
        this.servings = rawData.getServings();
        this.ingredients = toIngredients(rawData.getIngredients());
        // Pre-steps and steps use the same conversion, so each becomes a new list in response
        // order, empty when the source is reported empty.
        this.preSteps = toSteps(rawData.getPreSteps());
        this.steps = toSteps(rawData.getSteps());
    }

    /**
     * アレンジタイプ設定
     *
     * @param arrangeTypes
     */
    private Set<String> toArrangeTypes(
            final List<CA171Result.ArrangeType> arrangeTypes) {
        // A LinkedHashSet keeps the first-seen order and drops repeated names, so names [A, B, A]
        // become {A, B}.
        final Set<String> result = new LinkedHashSet<>();
        if (!RecipeViews.isListEmpty(arrangeTypes)) {
            for (final CA171Result.ArrangeType arrangeType : arrangeTypes) {
                result.add(arrangeType.getName());
            }
        }
        return result;
    }

    /**
     * 便利point設定
     *
     * @param handyPoints
     */
    private Set<Integer> toHandyPointIds(
            final List<CA171Result.HandyPoint> handyPoints) {
        // Same ordering and de-duplication as the arrange types: ids [3, 1, 3] become {3, 1}.
        final Set<Integer> result = new LinkedHashSet<>();
        if (!RecipeViews.isListEmpty(handyPoints)) {
            for (final CA171Result.HandyPoint e : handyPoints) {
                result.add(e.getId());
            }
        }
        return result;
    }

    /**
     * 材料設定
     *
     * @param ingredients
     */
    private List<Ingredient> toIngredients(
            final List<CA171Result.Ingredient> ingredients) {
        final List<Ingredient> result = new ArrayList<>();
        if (!RecipeViews.isListEmpty(ingredients)) {
            for (final CA171Result.Ingredient ingredient : ingredients) {
                // Section-header rows and moderate-amount rows stay in this one flat list and
                // differ only by their two flags, so callers tell them apart through those flags.
                result.add(new Ingredient(ingredient.getName(), ingredient.getQuantity(), ingredient
                        .isSectionHeader(), ingredient.isModerateAmount()));
            }
        }
        return result;
    }

    /**
     * 栄養成分解析
     *
     * @param nutritions
     */
    private void parseNutritions(
            final List<CA171Result.Nutrition> nutritions) {
        // When the input is reported empty, nutritions stays null rather than becoming an empty
        // list. The four named fields then stay null too.
        if (!RecipeViews.isListEmpty(nutritions)) {
            this.nutritions = new ArrayList<>();
            for (final CA171Result.Nutrition item : nutritions) {
                // getFormat() must return non-null, because its unit and rounding are read
                // directly. The Nutrition stores the display label from getNameLabel, while the
                // switch below routes on getName.
                final Nutrition nutrition = new Nutrition(item.getNameLabel(),
                        item.getValue(), item.getFormat().getUnit(), item.getFormat()
                        .getRounding());
                // A switch on a String throws NullPointerException for a null name. The keys
                // energy, salt, carbon and fat go to their own fields, and a later duplicate
                // replaces an earlier one. Any other key is appended in response order, so keys
                // [energy, protein, salt, fiber] leave nutritions holding protein then fiber.
                switch (item.getName()) {
                    case "energy":
                        this.energy = nutrition;
                        break;
                    case "salt":
                        this.salt = nutrition;
                        break;
                    case "carbon":
                        this.carbon = nutrition;
                        break;
                    case "fat":
                        this.fat = nutrition;
                        break;
                    default:
                        this.nutritions.add(nutrition);
                        break;
                }

            }
        }
    }

    /**
     * 作り方手順を変換
     *
     * @param olds
     * @return 変換後の手順リスト
     */
    private List<Step> toSteps(final List<CA171Result.Step> olds) {
        final List<Step> news = new ArrayList<>();
        if (!RecipeViews.isListEmpty(olds)) {
            // Content, position and note are copied unchanged, and the output keeps the response
            // order; it is not re-sorted by position.
            for (final CA171Result.Step old : olds) {
                String photoURL = null;
                // As for the recipe photo, only the 800x600 entry is used, and a step without one
                // gets a null photo URL.
                final Map<String, String> photoUrls = old.getPhotoUrls();
                if (photoUrls != null) {
                    photoURL = photoUrls.get("800x600");
                }
                final OikenRecipeDetailModel.Step step = new Step(
                        old.getContent(),
                        old.getPosition(), old.getNote(), photoURL);
                news.add(step);
            }
        }
        return news;
    }

    /**
     * レシピのブックマーク数
     *
     * @return 桁区切りで整形したブックマーク数(未設定ならnull)
     */
    public String getFormattedBookmarkCount() {
        if (this.recipeBookmarksCount != null) {
            // %1$,3d formats the first argument with locale grouping and a minimum width of three.
            // In a comma-grouping locale, 1234 becomes "1,234" and 5 becomes "  5" with two
            // leading spaces.
            return String.format("%1$,3d", this.recipeBookmarksCount);
        }
        return null;
    }

    /**
     * Compares all eighteen fields in turn and returns at the first mismatch. For object fields,
     * null matches only null. Set and List fields use collection equality, which falls through to
     * the equals of Ingredient, Step and Nutrition. Calling canEqual on the other object keeps the
     * result symmetric when a subclass narrows canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OikenRecipeDetailModel)) {
            return false;
        }
        final OikenRecipeDetailModel other0 = (OikenRecipeDetailModel) o;
        if (!other0.canEqual(this)) {
            return false;
        }
        if (this.isRecipeBookmarked() != other0.isRecipeBookmarked()) {
            return false;
        }
        final Integer this1 = this.getRecipeBookmarksCount();
        final Object other1 = other0.getRecipeBookmarksCount();
        if (this1 == null ? other1 != null : !this1.equals(other1)) {
            return false;
        }
        final Integer this2 = this.getServings();
        final Object other2 = other0.getServings();
        if (this2 == null ? other2 != null : !this2.equals(other2)) {
            return false;
        }
        final String this3 = this.getPhotoUrl();
        final Object other3 = other0.getPhotoUrl();
        if (this3 == null ? other3 != null : !this3.equals(other3)) {
            return false;
        }
        final String this4 = this.getTitle();
        final Object other4 = other0.getTitle();
        if (this4 == null ? other4 != null : !this4.equals(other4)) {
            return false;
        }
        final String this5 = this.getAuthorName();
        final Object other5 = other0.getAuthorName();
        if (this5 == null ? other5 != null : !this5.equals(other5)) {
            return false;
        }
        final Set this6 = this.getArrangeTypes();
        final Set other6 = other0.getArrangeTypes();
        if (this6 == null ? other6 != null : !this6.equals(other6)) {
            return false;
        }
        final String this7 = this.getCookingTime();
        final Object other7 = other0.getCookingTime();
        if (this7 == null ? other7 != null : !this7.equals(other7)) {
            return false;
        }
        final Set this8 = this.getHandyPointIds();
        final Set other8 = other0.getHandyPointIds();
        if (this8 == null ? other8 != null : !this8.equals(other8)) {
            return false;
        }
        final Nutrition this9 = this.getEnergy();
        final Nutrition other9 = other0.getEnergy();
        if (this9 == null ? other9 != null : !this9.equals(other9)) {
            return false;
        }
        final Nutrition this10 = this.getSalt();
        final Nutrition other10 = other0.getSalt();
        if (this10 == null ? other10 != null : !this10.equals(other10)) {
            return false;
        }
        final Nutrition this11 = this.getCarbon();
        final Nutrition other11 = other0.getCarbon();
        if (this11 == null ? other11 != null : !this11.equals(other11)) {
            return false;
        }
        final Nutrition this12 = this.getFat();
        final Nutrition other12 = other0.getFat();
        if (this12 == null ? other12 != null : !this12.equals(other12)) {
            return false;
        }
        final List this13 = this.getNutritions();
        final List other13 = other0.getNutritions();
        if (this13 == null ? other13 != null : !this13.equals(other13)) {
            return false;
        }
        final String this14 = this.getEpisode();
        final Object other14 = other0.getEpisode();
        if (this14 == null ? other14 != null : !this14.equals(other14)) {
            return false;
        }
        final List this15 = this.getIngredients();
        final List other15 = other0.getIngredients();
        if (this15 == null ? other15 != null : !this15.equals(other15)) {
            return false;
        }
        final List this16 = this.getPreSteps();
        final List other16 = other0.getPreSteps();
        if (this16 == null ? other16 != null : !this16.equals(other16)) {
            return false;
        }
        final List this17 = this.getSteps();
        final Object other17 = other0.getSteps();
        return this17 == null ? other17 == null : this17.equals(other17);
    }

    /**
     * equals calls this on the other object, so a subclass that adds state can override it to
     * refuse equality with plain instances.
     */
    protected boolean canEqual(
            final Object other0) {
        return other0 instanceof OikenRecipeDetailModel;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the set also changes
     * this model's equals and hashCode results.
     */
    public Set<String> getArrangeTypes() {
        return this.arrangeTypes;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    /**
     * Folds the same eighteen fields that equals checks, in the same order, with multiplier 59.
     * The boolean adds 79 or 97 and a null adds 43, so models that are equal under equals hash
     * alike. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result1 = 1;
        result1 =
                result1 * 59 + (this.isRecipeBookmarked() ? 79 : 97);
        final Integer $recipeBookmarksCount = this
                .getRecipeBookmarksCount();
        result1 =
                result1 * 59
                        + ($recipeBookmarksCount == null ? 43
                        : $recipeBookmarksCount.hashCode());
        final Integer $servings = this.getServings();
        result1 =
                result1 * 59
                        + ($servings == null ? 43 : $servings.hashCode());
        final String $photoUrl = this.getPhotoUrl();
        result1 =
                result1 * 59
                        + ($photoUrl == null ? 43 : $photoUrl.hashCode());
        final String $title = this.getTitle();
        result1 =
                result1 * 59 + ($title == null ? 43 : $title.hashCode());
        final String $authorName = this.getAuthorName();
        result1 =
                result1 * 59
                        + ($authorName == null ? 43 : $authorName.hashCode());
        final Set $arrangeTypes = this.getArrangeTypes();
        result1 =
                result1 * 59
                        + ($arrangeTypes == null ? 43
                        : $arrangeTypes.hashCode());
        final String $cookingTime = this.getCookingTime();
        result1 =
                result1 * 59
                        + ($cookingTime == null ? 43 : $cookingTime.hashCode());
        final Set $handyPointIds = this.getHandyPointIds();
        result1 =
                result1 * 59
                        + ($handyPointIds == null ? 43 : $handyPointIds
                        .hashCode());
        final Nutrition $energy = this.getEnergy();
        result1 =
                result1 * 59
                        + ($energy == null ? 43 : $energy.hashCode());
        final Nutrition $salt = this.getSalt();
        result1 =
                result1 * 59 + ($salt == null ? 43 : $salt.hashCode());
        final Nutrition $carbon = this.getCarbon();
        result1 =
                result1 * 59
                        + ($carbon == null ? 43 : $carbon.hashCode());
        final Nutrition $fat = this.getFat();
        result1 =
                result1 * 59 + ($fat == null ? 43 : $fat.hashCode());
        final List $nutritions = this.getNutritions();
        result1 =
                result1 * 59
                        + ($nutritions == null ? 43 : $nutritions.hashCode());
        final String $episode = this.getEpisode();
        result1 =
                result1 * 59
                        + ($episode == null ? 43 : $episode.hashCode());
        final List $ingredients = this.getIngredients();
        result1 =
                result1 * 59
                        + ($ingredients == null ? 43 : $ingredients
                        .hashCode());
        final List $preSteps = this.getPreSteps();
        result1 =
                result1 * 59
                        + ($preSteps == null ? 43 : $preSteps.hashCode());
        final List $steps = this.getSteps();
        result1 =
                result1 * 59 + ($steps == null ? 43 : $steps.hashCode());
        return result1;
    }

    public Nutrition getEnergy() {
        return this.energy;
    }

    public Nutrition getCarbon() {
        return this.carbon;
    }

    public String getCookingTime() {
        return this.cookingTime;
    }

    public String getEpisode() {
        return this.episode;
    }

    public Nutrition getFat() {
        return this.fat;
    }

    public Set<Integer> getHandyPointIds() {
        return this.handyPoints;
    }

    public List<Ingredient> getIngredients() {
        return this.ingredients;
    }

    public List<Nutrition> getNutritions() {
        return this.nutritions;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public List<Step> getPreSteps() {
        return this.preSteps;
    }

    public Integer getRecipeBookmarksCount() {
        return this.recipeBookmarksCount;
    }

    @Override
    public String toString() {
        // The energy field is printed under the label calorie and handyPoints is read through
        // getHandyPointIds. Nested values print through their own toString.
        return "OikenRecipeDetailModel(isRecipeBookmarked="
                + this.isRecipeBookmarked() + ", photoUrl="
                + this.getPhotoUrl() + ", title=" + this.getTitle()
                + ", authorName=" + this.getAuthorName()
                + ", arrangeTypes=" + this.getArrangeTypes()
                + ", cookingTime=" + this.getCookingTime()
                + ", recipeBookmarksCount="
                + this.getRecipeBookmarksCount() + ", handyPoints="
                + this.getHandyPointIds() + ", calorie="
                + this.getEnergy() + ", salt=" + this.getSalt()
                + ", carbon=" + this.getCarbon() + ", fat="
                + this.getFat() + ", nutritions="
                + this.getNutritions() + ", episode="
                + this.getEpisode() + ", servings="
                + this.getServings() + ", ingredients="
                + this.getIngredients() + ", preSteps="
                + this.getPreSteps() + ", steps=" + this.getSteps()
                + ")";
    }

    public Nutrition getSalt() {
        return this.salt;
    }

    public Integer getServings() {
        return this.servings;
    }

    public List<Step> getSteps() {
        return this.steps;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isRecipeBookmarked() {
        return this.recipeBookmarked;
    }

    /**
     * 材料データ容器
     *
     */
    public class Ingredient {
        /**
         * Ingredient is a non-static inner class, so each instance holds a reference to its
         * enclosing model and can only be created through one, as toIngredients does.
         */
        private String name;
        private String quantity;
        private boolean sectionHeader;
        private boolean moderateAmount;

        public Ingredient(final String name, final String quantity,
                         final boolean sectionHeader, final boolean moderateAmount) {
            this.name = name;
            this.quantity = quantity;
            this.sectionHeader = sectionHeader;
            this.moderateAmount = moderateAmount;
        }

        /**
         * Two ingredients are equal when both flags, the name and the quantity all match, with
         * null matching only null.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Ingredient)) {
                return false;
            }
            final Ingredient other0 = (Ingredient) o;
            if (!other0.canEqual(this)) {
                return false;
            }
            if (this.isSectionHeader() != other0.isSectionHeader()) {
                return false;
            }
            if (this.isModerateAmount() != other0.isModerateAmount()) {
                return false;
            }
            final String this1 = this.getName2();
            final Object other1 = other0.getName2();
            if (this1 == null ? other1 != null : !this1.equals(other1)) {
                return false;
            }
            final String this2 = this.getQuantity();
            final Object other2 = other0.getQuantity();
            return this2 == null ? other2 == null : this2.equals(other2);
        }

        protected boolean canEqual(
                final Object other0) {
            return other0 instanceof Ingredient;
        }

        public String getName2() {
            return this.name;
        }

        public String getQuantity() {
            return this.quantity;
        }

        public boolean isModerateAmount() {
            return this.moderateAmount;
        }

        public boolean isSectionHeader() {
            return this.sectionHeader;
        }

        @Override
        public int hashCode() {
            // With sectionHeader false, moderateAmount true and null name and quantity: 1*59+97 =
            // 156, then 156*59+79 = 9283, then 9283*59+43 = 547740, then 547740*59+43 = 32316703.
            int result1 = 1;
            result1 =
                    result1 * 59
                            + (this.isSectionHeader() ? 79 : 97);
            result1 =
                    result1 * 59
                            + (this.isModerateAmount() ? 79 : 97);
            final String $name = this.getName2();
            result1 =
                    result1 * 59 + ($name == null ? 43 : $name.hashCode());
            final String $quantity = this.getQuantity();
            result1 =
                    result1 * 59
                            + ($quantity == null ? 43 : $quantity.hashCode());
            return result1;
        }

        @Override
        public String toString() {
            return "OikenRecipeDetailModel.Ingredient(name=" + this.getName2()
                    + ", quantity=" + this.getQuantity()
                    + ", isSectionHeader=" + this.isSectionHeader()
                    + ", isModerateAmount=" + this.isModerateAmount() + ")";
        }
    }

    /**
     * 作り方データ容器
     *
     */
    public class Step {
        /**
         * Step is a non-static inner class like Ingredient. position is boxed, so it may be null,
         * and equals and hashCode treat null as a value of its own.
         */
        @Expose
        private String content;
        @Expose
        private Integer position;
        @Expose
        private String note;
        @Expose
        String photoUrl;

        public Step(final String content, final Integer position,
                    final String note,
                    final String photoUrl) {
            this.content = content;
            this.position = position;
            this.note = note;
            this.photoUrl = photoUrl;
        }

        /**
         * Equality needs position, content, note and photo URL to match in that order, with null
         * matching only null.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Step)) {
                return false;
            }
            final Step other0 = (Step) o;
            if (!other0.canEqual(this)) {
                return false;
            }
            final Integer this1 = this.getPosition();
            final Object other1 = other0.getPosition();
            if (this1 == null ? other1 != null : !this1.equals(other1)) {
                return false;
            }
            final String this2 = this.getContent();
            final Object other2 = other0.getContent();
            if (this2 == null ? other2 != null : !this2.equals(other2)) {
                return false;
            }
            final String this3 = this.getNote();
            final Object other3 = other0.getNote();
            if (this3 == null ? other3 != null : !this3.equals(other3)) {
                return false;
            }
            final String this4 = this.getPhotoUrl();
            final Object other4 = other0.getPhotoUrl();
            return this4 == null ? other4 == null : this4.equals(other4);
        }

        protected boolean canEqual(
                final Object other0) {
            return other0 instanceof Step;
        }

        public String getContent() {
            return this.content;
        }

        public String getNote() {
            return this.note;
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public Integer getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            // For a step with all four fields null: 1*59+43 = 102, then 6061, then 357642, then
            // 357642*59+43 = 21100921.
            int result1 = 1;
            final Integer $position = this.getPosition();
            result1 =
                    result1 * 59
                            + ($position == null ? 43 : $position.hashCode());
            final String $content = this.getContent();
            result1 =
                    result1 * 59
                            + ($content == null ? 43 : $content.hashCode());
            final String $note = this.getNote();
            result1 =
                    result1 * 59 + ($note == null ? 43 : $note.hashCode());
            final String $photoUrl = this.getPhotoUrl();
            result1 =
                    result1 * 59
                            + ($photoUrl == null ? 43 : $photoUrl.hashCode());
            return result1;
        }

        @Override
        public String toString() {
            return "OikenRecipeDetailModel.Step(content=" + this.getContent()
                    + ", position=" + this.getPosition() + ", note="
                    + this.getNote() + ", photoUrl="
                    + this.getPhotoUrl() + ")";
        }
    }

    /**
     * 栄養成分データ容器
     *
     */
    public class Nutrition {
        /**
         * name holds the display label passed in as nameLabel, not the routing key that
         * parseNutritions switches on.
         */
        private String name;
        private Number value;
        private String unit;
        /**
         * The number of decimal places that formatValue rounds to; null skips explicit rounding.
         */
        private Integer rounding;

        /**
         * Returns baseLabel unchanged when there is no value. Otherwise it returns the formatted
         * number alone, without the unit. The pattern groups integer digits in threes and shows at
         * most four decimals, dropping trailing zeros: 3.10 at rounding 2 prints "3.1" and 1234.5
         * at rounding 0 prints "1,235". Separators follow the default locale.
         */
        public String formatValue(final String baseLabel) {
            String result = baseLabel;
            if (this.value != null) {
                // Building from toString() avoids the binary error of new BigDecimal(double); the
                // value is then rounded half-up to `rounding` decimals, when rounding is set.
                BigDecimal v = new BigDecimal(this.value.toString());
                if (this.rounding != null) {
                    // ROUND_HALF_UP rounds a trailing 5 away from zero, so 2.45 at scale 1 gives
                    // 2.5 and -2.45 gives -2.5. A negative rounding rounds left of the point, so
                    // 1234 at -2 gives 1200.
                    v = v.setScale(this.rounding, BigDecimal.ROUND_HALF_UP);
                }

                // When rounding is null the full precision reaches this point, and DecimalFormat
                // cuts it to four decimals with its default half-even rounding.
                final DecimalFormat df = new DecimalFormat("###,###,###.####");
                result = df.format(v);
            }
            return result;
        }

        public Nutrition(final String nameLabel, final Number value,
                         final String unit, final Integer rounding) {
            this.name = nameLabel;
            this.value = value;
            this.unit = unit;
            this.rounding = rounding;
        }

        /**
         * Equality needs rounding, label, value and unit to match. value uses Number.equals, which
         * also compares the boxed type, so Integer 1 and Double 1.0 are not equal.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Nutrition)) {
                return false;
            }
            final Nutrition other0 = (Nutrition) o;
            if (!other0.canEqual(this)) {
                return false;
            }
            final Integer this1 = this.rounding;
            final Integer other1 = other0.rounding;
            if (this1 == null ? other1 != null : !this1.equals(other1)) {
                return false;
            }
            final String this2 = this.getNameLabel();
            final String other2 = other0.getNameLabel();
            if (this2 == null ? other2 != null : !this2.equals(other2)) {
                return false;
            }
            final Number this3 = this.getValue();
            final Object other3 = other0.getValue();
            if (this3 == null ? other3 != null : !this3.equals(other3)) {
                return false;
            }
            final String this4 = this.getUnit2();
            final Object other4 = other0.getUnit2();
            return this4 == null ? other4 == null : this4.equals(other4);
        }

        protected boolean canEqual(
                final Object other0) {
            return other0 instanceof Nutrition;
        }

        public String getNameLabel() {
            return this.name;
        }

        public String getUnit2() {
            return this.unit;
        }

        public Number getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Folds the same four fields as equals in the same order, so equal nutritions hash
            // alike.
            int result1 = 1;
            final Integer $rounding = this.rounding;
            result1 =
                    result1 * 59
                            + ($rounding == null ? 43 : $rounding.hashCode());
            final String $name = this.getNameLabel();
            result1 =
                    result1 * 59 + ($name == null ? 43 : $name.hashCode());
            final Number $value = this.getValue();
            result1 =
                    result1 * 59
                            + ($value == null ? 43 : $value.hashCode());
            final String $unit = this.getUnit2();
            result1 =
                    result1 * 59 + ($unit == null ? 43 : $unit.hashCode());
            return result1;
        }

        @Override
        public String toString() {
            return "OikenRecipeDetailModel.Nutrition(nameLabel="
                    + this.getNameLabel() + ", value=" + this.getValue()
                    + ", unit=" + this.getUnit2() + ", rounding="
                    + this.rounding + ")";
        }
    }

    /**
     * Each constant pairs a label with an int and a string resource id, which are read back
     * through getMinutes and getResourceId.
     */
    public enum CookingTime {
        IN_5_MINUTES("5分以内", 5,
                R.string.oiken_recipe_detail_cooking_time_in_minutes), IN_15_MINUTES(
                "15分以内",
                15,
                R.string.oiken_recipe_detail_cooking_time_in_minutes), IN_30_MINUTES(
                "30分以内",
                30,
                R.string.oiken_recipe_detail_cooking_time_in_minutes), IN_45_MINUTES(
                "45分以内",
                45,
                R.string.oiken_recipe_detail_cooking_time_in_minutes), IN_1_HOUR("1時間以内",
                1,
                R.string.oiken_recipe_detail_cooking_time_in_hours), OVER_1_HOUR("1時間以上",
                1, R.string.oiken_recipe_detail_cooking_time_over_hours);

        /**
         * An enum constructor cannot read its enum's non-constant static fields, so the label map
         * is filled in the static block below, which runs after all six constants exist. The map
         * is presized to their count.
         */
        private static ArrayMap<String, CookingTime> LOOKUP = new ArrayMap<>(
                values().length);
        // Build the label-to-value lookup map
        static {
            for (final CookingTime time : CookingTime.values()) {
                LOOKUP.put(time.label, time);
            }
        }
        private String label;
        private int minutes;
        private int resourceId;

        private CookingTime(final String label, final int minutes, final int resourceId) {
            this.label = label;
            this.minutes = minutes;
            this.resourceId = resourceId;
        }

        /**
         * The lookup matches the label exactly; a label that is not in the map returns null.
         */
        public static CookingTime fromLabel(final String value) {
            return CookingTime.LOOKUP.get(value);
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public int getMinutes() {
            return this.minutes;
        }
    }

}
