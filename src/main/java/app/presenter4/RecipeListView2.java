package app.presenter4;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;

import app.model.ExerciseUpdateModel;

/**
 * View for a recipe list, its empty state and a detail model.
 */
public interface RecipeListView2 extends BaseView {
    void showRecipes(List<CA163Result> model);

    void showEmpty();

    public void showDetail(ExerciseUpdateModel model);
}
