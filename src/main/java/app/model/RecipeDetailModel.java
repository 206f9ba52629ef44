/*
 * Mutable recipe-detail model built once from a CA152 response: the constructor copies every
 * scalar field and converts each response recipe into a DishRecipe. Every field carries Gson's
 * @Expose, so a Gson configured to require that annotation serializes all of them. After
 * construction only the unread flag and today's task-completion flag can change, through their
 * Lombok setters.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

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

  @Expose
  private int contentVersion;

  @Expose
  private String title;

  @Expose
  private String contentId;

  @Expose
  private String headerImage;

  @Expose
  private String movieUrl;

  @Expose
  private String point;

  @Expose
  private String description;

  @Expose
  private String portions;

  @Expose
  private List<DishRecipe> recipes;

  @Expose
  private String sourceLogo;

  @Expose
  private String source;

  @Expose
  private String postDate;

  @Expose
  private float intakeCalorie;

  @Expose
  private float salt;

  @Expose
  private float protein;

  @Expose
  private float dietaryFiber;

  @Expose
  private float carbohydrate;

  @Expose
  private float lipid;

  @Setter
  @Expose
  private boolean unreadFlag;

  /**
   * Boxed, like originalFlag, so a null from the response is kept rather than forced to false;
   * unreadFlag is primitive and always holds a value.
   */
  @Setter
  @Expose
  private Boolean todayTaskCompletionFlag;

  @Expose
  private Boolean originalFlag;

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
    // Builds a new list with one DishRecipe per response entry, in the same order; getRecipes()
    // must not return null, or the for-each throws NullPointerException.
    for(CA152ResultRecipe r:result.getRecipes()){
      recipes.add(new DishRecipe(r));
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
