package app.model;

import java.util.ArrayList;
import java.util.List;

import annotation.FieldMeta;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultRecipe;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class RecipeDetailModel {

  @FieldMeta
  private int contentVersion;

  @FieldMeta
  private String title;

  @FieldMeta
  private String contentId;

  @FieldMeta
  private String headerImage;

  @FieldMeta
  private String movieUrl;

  @FieldMeta
  private String point;

  @FieldMeta
  private String description;

  @FieldMeta
  private String portions;

  @FieldMeta
  private List<RecipeModel> recipes;

  @FieldMeta
  private String sourceLogo;

  @FieldMeta
  private String source;

  @FieldMeta
  private String postDate;

  @FieldMeta
  private float intakeCalorie;

  @FieldMeta
  private float salt;

  @FieldMeta
  private float protein;

  @FieldMeta
  private float dietaryFiber;

  @FieldMeta
  private float carbohydrate;

  @FieldMeta
  private float lipid;

  @Setter
  @FieldMeta
  private boolean unreadFlag;

  /**
   * Boxed so it can hold null as the result supplied it.
   */
  @Setter
  @FieldMeta
  private Boolean todayTaskCompletionFlag;

  @FieldMeta
  private Boolean originalFlag;

  /**
   * result must be non-null, and result.getRecipes() must also be non-null. A null list throws
   * NullPointerException in the loop below.
   */
  public RecipeDetailModel(CA152Result result) {
    contentVersion = result.getContentVersion();
    title = result.getTitle();
    contentId = result.getContentId();
    headerImage = result.getHeaderImage();
    movieUrl = result.getMovieUrl();
    point = result.getPoint();
    description = result.getDescription();
    portions = result.getPortions();

    // Reference変換
    recipes = new ArrayList<>();
    for(CA152ResultRecipe r:result.getRecipes()){
      recipes.add(new RecipeModel(r));
    }

    sourceLogo = result.getSourceLogo();
    source = result.getSource();
    postDate = result.getPostDate();
    intakeCalorie = result.getIntakeCalorie();
    salt = result.getSalt();
    protein = result.getProtein();
    dietaryFiber = result.getDietaryFiber();
    carbohydrate = result.getCarbohydrate();
    lipid = result.getLipid();
    unreadFlag = result.isUnreadFlag();
    todayTaskCompletionFlag = result.getTodayTaskCompletionFlag();
    originalFlag = result.getOriginalFlag();
  }

}
