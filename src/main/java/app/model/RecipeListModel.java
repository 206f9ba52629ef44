/*
 * Holds one recipe row for a list, copied field by field from a CA151ResultRecipe. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package app.model;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA151ResultRecipe;
import lombok.Data;

@Data
public class RecipeListModel {

    /** 中カテゴリ */
    private List<Integer> middleCategoryIdList;
    /** レシピリスト */
    private List<CA151ResultRecipe> recipeList;
    /** カテゴリID(中カテゴリ) */
    private Integer middleCategoryId;
    /** タイトル */
    private String title;
    /** コンテンツID */
    private String contentId;
    /** サムネイル画像URL */
    private String thumbnailImage;
    /** 摂取カロリー */
    private Number intakeCalorie;
    /** 塩分 */
    private Number salt;
    /** たんぱく質 */
    private Number protein;
    /** 食物繊維 */
    private Number dietaryFiber;
    /** 未読フラグ */
    private Boolean unreadFlag;
    /** 投稿月日 */
    private String publicationDate;
    /** オリジナルフラグ */
    private Boolean originalFlag;

    /**
     * Copies only the per-recipe values. middleCategoryIdList, recipeList and middleCategoryId
     * stay null until set through the generated setters.
     */
    public RecipeListModel(final CA151ResultRecipe source) {
        title = source.getTitle();
        contentId = source.getContentId();
        thumbnailImage = source.getThumbnailImage();
        intakeCalorie = source.getIntakeCalorie();
        salt = source.getSalt();
        protein = source.getProtein();
        dietaryFiber = source.getDietaryFiber();
        unreadFlag = source.getUnreadFlag();
        publicationDate = source.getPublicationDate();
        originalFlag = source.getOriginalFlag();
    }

    /**
     * Changes only this model's flag; the CA151ResultRecipe it was built from is not touched.
     */
    public void clearUnreadFlag() {
        unreadFlag = false;
    }
}
