/*
 * Connects LcRecipeDetailActivity's view fields and two click handlers to its inflated layout, and
 * later undoes that. bind hands off to LcRecipeDetailActivityUnbinder, whose constructor does
 * every lookup at once, so it must run after the content view is set. If a view is missing or has
 * the wrong type, the finder fails, and its message quotes the field or method name. The unbinder
 * keeps the target and the two clickable views so that unbind can null every bound field and
 * detach both listeners; after that, the same instance cannot be unbound again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.NutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.LcRecipeDetailProgress;
import jp.co.neofirst.kenkoappli.R;

public class LcRecipeDetailActivity$$ViewBinder<T extends LcRecipeDetailActivity> implements ViewBinder<T>
{

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      // Returns a new unbinder for each call; its constructor does the binding, so the views are
      // already assigned when this returns.
      return new LcRecipeDetailActivityUnbinder<>(target, finder, source);
   }

   protected static class LcRecipeDetailActivityUnbinder<T extends LcRecipeDetailActivity> implements Unbinder
   {

      /**
       * Held only so unbind can reach the fields; unbind sets it to null at the end, and that null
       * is what marks the bindings as cleared.
       */
      protected T target;

      /**
       * Same view object as target.btnRecipeList, stored separately because unbind nulls the
       * target field before it detaches this listener.
       */
      private View btnRecipeListView;

      /**
       * btnClose has no field on the target, so this reference is unbind's only way to remove its
       * listener.
       */
      private View btnCloseView;

      protected LcRecipeDetailActivityUnbinder(final T target, Finder finder, Object source) {
         this.target = target;

         target.recipeDetailScrollView = finder.findRequiredViewAsType(source, R.id.recipeDetailScrollView, "field 'recipeDetailScrollView'", RecipeDetailScrollView.class);
         target.imgRecipe = finder.findRequiredViewAsType(source, R.id.imgRecipe, "field 'imgRecipe'", ImageView.class);
         target.imgSourceLogo = finder.findRequiredViewAsType(source, R.id.imgSourceLogo, "field 'imgSourceLogo'", ImageView.class);
         target.txtSource = finder.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
         target.txtRecipeTitle = finder.findRequiredViewAsType(source, R.id.txtRecipeTitle, "field 'txtRecipeTitle'", TextView.class);
         target.txtPostDate = finder.findRequiredViewAsType(source, R.id.txtPostDate, "field 'txtPostDate'", TextView.class);
         target.nutrientCustomView = finder.findRequiredViewAsType(source, R.id.nutrientCustomView, "field 'nutrientCustomView'", NutrientView.class);
         target.recipeDescriptionView = finder.findRequiredViewAsType(source, R.id.recipeDescriptionView, "field 'recipeDescriptionView'", DescriptionParentView.class);
         target.lcRecipeDetailProgress = finder.findRequiredViewAsType(source, R.id.lcRecipeDetailProgress, "field 'lcRecipeDetailProgress'", LcRecipeDetailProgress.class);
         target.btnBack = finder.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
         target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
         target.imgProgress = finder.findRequiredViewAsType(source, R.id.imgProgress, "field 'imgProgress'", ImageView.class);
         // Looked up once as a plain View and then cast, so the same instance both fills the
         // btnRecipeList field and receives the click listener; the description names both uses
         // for the failure message.
         View view = finder.findRequiredView(source, R.id.btnRecipeList, "field 'btnRecipeList' and method 'onRecipeListClick'");
         target.btnRecipeList = finder.castView(view, R.id.btnRecipeList, "field 'btnRecipeList'");
         btnRecipeListView = view;
         // Rapid repeat taps are debounced before onRecipeListClick runs; the handler uses the
         // constructor's final target parameter rather than the field.
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onRecipeListClick(v);
            }
         });
         target.layoutIndicator = finder.findRequiredViewAsType(source, R.id.layoutIndicator, "field 'layoutIndicator'", FrameLayout.class);
         target.space = finder.findRequiredView(source, R.id.space, "field 'space'");
         target.recipeView = finder.findRequiredViewAsType(source, R.id.recipeView, "field 'recipeView'", RecipeView.class);
         // btnClose is bound only for its click handler, so the description mentions just the
         // method.
         view = finder.findRequiredView(source, R.id.btnClose, "method 'onBackClick'");
         btnCloseView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onBackClick(v);
            }
         });
      }

      @Override
      public void unbind() {
         T target = this.target;
         // A second unbind call fails here because the first one nulled this.target.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");
         target.recipeDetailScrollView = null;
         target.imgRecipe = null;
         target.imgSourceLogo = null;
         target.txtSource = null;
         target.txtRecipeTitle = null;
         target.txtPostDate = null;
         target.nutrientCustomView = null;
         target.recipeDescriptionView = null;
         target.lcRecipeDetailProgress = null;
         target.btnBack = null;
         target.header = null;
         target.imgProgress = null;
         target.btnRecipeList = null;
         target.layoutIndicator = null;
         target.space = null;
         target.recipeView = null;

         // Removing the listeners means the views no longer reference the activity through the
         // handler closures.
         btnRecipeListView.setOnClickListener(null);
         btnRecipeListView = null;
         btnCloseView.setOnClickListener(null);
         btnCloseView = null;

         this.target = null;
      }

   }
}
