/*
 * Binds LcRecipeHelpActivity's three text fields, its list of six disease buttons and seven click
 * handlers to the inflated layout. The constructor looks up every view at once and fails with the
 * quoted name if one is missing. Each disease button is looked up twice: once to attach a listener
 * that passes the clicked view to onDiseaseClick, and once to build buttonList. The back view only
 * gets a listener that calls onBackClick. unbind nulls the fields, detaches all seven listeners
 * and clears the target, so a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class LcRecipeHelpActivity$$ViewBinder<T extends LcRecipeHelpActivity> implements ViewBinder<T>
{

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      return new LcRecipeHelpActivityUnbinder<>(target, finder, source);
   }

   protected static class LcRecipeHelpActivityUnbinder<T extends LcRecipeHelpActivity> implements Unbinder
   {

      /**
       * Cleared at the end of unbind; a null value is how a repeated unbind is detected.
       */
      protected T target;

      /**
       * The back view has no target field, so this reference is unbind's only handle for removing
       * its listener.
       */
      private View backView;

      /**
       * The six disease-button references let unbind detach the listeners without relying on
       * buttonList, which it nulls first.
       */
      private View diabetesButtonView;

      private View heartDiseaseButtonView;

      private View highPressureButtonView;

      private View apoplexyButtonView;

      private View liverCirrhosisButtonView;

      private View renalFailureButtonView;

      protected LcRecipeHelpActivityUnbinder(final T target, Finder finder, Object source) {
         this.target = target;

         target.title = finder.findRequiredViewAsType(source, R.id.recipe_help_point_title, "field 'title'", TextView.class);
         target.pointText = finder.findRequiredViewAsType(source, R.id.recipe_help_text, "field 'pointText'", TextView.class);
         target.pointBibliography = finder.findRequiredViewAsType(source, R.id.recipe_help_bibliography, "field 'pointBibliography'", TextView.class);
         View view = finder.findRequiredView(source, R.id.RecipeHelpBack, "method 'onBackClick'");
         backView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onBackClick();
            }
         });
         // Every disease button shares onDiseaseClick and passes the clicked view, so the activity
         // tells them apart by id.
         view = finder.findRequiredView(source, R.id.recipe_help_diabetes_button, "method 'onDiseaseClick'");
         diabetesButtonView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onDiseaseClick(v);
            }
         });
         view = finder.findRequiredView(source, R.id.recipe_help_heart_disease_button, "method 'onDiseaseClick'");
         heartDiseaseButtonView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onDiseaseClick(v);
            }
         });
         view = finder.findRequiredView(source, R.id.recipe_help_high_pressure_button, "method 'onDiseaseClick'");
         highPressureButtonView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onDiseaseClick(v);
            }
         });
         view = finder.findRequiredView(source, R.id.recipe_help_apoplexy_button, "method 'onDiseaseClick'");
         apoplexyButtonView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onDiseaseClick(v);
            }
         });
         view = finder.findRequiredView(source, R.id.recipe_help_liver_cirrhosis_button, "method 'onDiseaseClick'");
         liverCirrhosisButtonView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onDiseaseClick(v);
            }
         });
         view = finder.findRequiredView(source, R.id.recipe_help_renal_failure_button, "method 'onDiseaseClick'");
         renalFailureButtonView = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onDiseaseClick(v);
            }
         });
         // Builds buttonList in the same order as the @BindViews ids; these are the same views
         // that just received listeners.
         target.buttonList = Utils.listOf(finder.findRequiredView(source, R.id.recipe_help_diabetes_button, "field 'buttonList'"),
             finder.findRequiredView(source, R.id.recipe_help_heart_disease_button, "field 'buttonList'"),
             finder.findRequiredView(source, R.id.recipe_help_high_pressure_button, "field 'buttonList'"),
             finder.findRequiredView(source, R.id.recipe_help_apoplexy_button, "field 'buttonList'"),
             finder.findRequiredView(source, R.id.recipe_help_liver_cirrhosis_button, "field 'buttonList'"),
             finder.findRequiredView(source, R.id.recipe_help_renal_failure_button, "field 'buttonList'")
         );
      }

      @Override
      public void unbind() {
         T target = this.target;
         // Fails on a second call because the first one nulled this.target.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");
         target.title = null;
         target.pointText = null;
         target.pointBibliography = null;
         target.buttonList = null;

         // Detaching the listeners drops the handlers' references to the activity.
         backView.setOnClickListener(null);
         backView = null;
         diabetesButtonView.setOnClickListener(null);
         diabetesButtonView = null;
         heartDiseaseButtonView.setOnClickListener(null);
         heartDiseaseButtonView = null;
         highPressureButtonView.setOnClickListener(null);
         highPressureButtonView = null;
         apoplexyButtonView.setOnClickListener(null);
         apoplexyButtonView = null;
         liverCirrhosisButtonView.setOnClickListener(null);
         liverCirrhosisButtonView = null;
         renalFailureButtonView.setOnClickListener(null);
         renalFailureButtonView = null;

         this.target = null;
      }

   }
}
