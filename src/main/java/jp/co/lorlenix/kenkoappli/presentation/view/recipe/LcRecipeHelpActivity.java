/*
 * Shows advice for six diseases, one at a time, chosen from a row of buttons. Three static tables
 * map each button's view id to the string resources for its title, advice text and bibliography.
 * onCreate selects the diabetes button and shows its texts. onDiseaseClick then selects only the
 * clicked button and looks up the three texts by its id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public class LcRecipeHelpActivity extends BaseHomeActivity
{
   /**
    * Keyed by button view id; all three tables hold the same six keys, and an id missing from a
    * table would give 0 from get, which is not a valid string resource.
    */
   private static final SparseIntArray titleStringIds = new SparseIntArray();
   private static final SparseIntArray pointStringIds;
   private static final SparseIntArray bibliographyStringIds;
   @BindViews({R.id.recipe_help_diabetes_button, R.id.recipe_help_heart_disease_button, R.id.recipe_help_high_pressure_button, R.id.recipe_help_apoplexy_button, R.id.recipe_help_liver_cirrhosis_button, R.id.recipe_help_renal_failure_button})
   List<View> buttonList;
   @BindView(R.id.recipe_help_point_title)
   TextView title;
   @BindView(R.id.recipe_help_text)
   TextView pointText;
   @BindView(R.id.recipe_help_bibliography)
   TextView pointBibliography;

   static
   {
      titleStringIds.put(R.id.recipe_help_diabetes_button, R.string.recipe_lc_help_point_diabetes_title);
      titleStringIds.put(R.id.recipe_help_heart_disease_button, R.string.recipe_lc_help_point_heart_disease_title);
      titleStringIds.put(R.id.recipe_help_high_pressure_button, R.string.recipe_lc_help_point_high_pressure_title);
      titleStringIds.put(R.id.recipe_help_apoplexy_button, R.string.recipe_lc_help_point_apoplexy_title);
      titleStringIds.put(R.id.recipe_help_liver_cirrhosis_button, R.string.recipe_lc_help_point_liver_cirrhosis_title);
      titleStringIds.put(R.id.recipe_help_renal_failure_button, R.string.recipe_lc_help_point_renal_failure_title);

      // The put order doesn't matter, since lookups are by key.
      pointStringIds = new SparseIntArray();
      pointStringIds.put(R.id.recipe_help_diabetes_button, R.string.recipe_lc_help_diabetes_point);
      pointStringIds.put(R.id.recipe_help_heart_disease_button, R.string.recipe_lc_help_heart_disease_point);
      pointStringIds.put(R.id.recipe_help_apoplexy_button, R.string.recipe_lc_help_apoplexy_point);
      pointStringIds.put(R.id.recipe_help_liver_cirrhosis_button, R.string.recipe_lc_help_liver_cirrhosis_point);
      pointStringIds.put(R.id.recipe_help_renal_failure_button, R.string.recipe_lc_help_renal_failure_point);
      pointStringIds.put(R.id.recipe_help_high_pressure_button, R.string.recipe_lc_help_high_pressure_point);

      bibliographyStringIds = new SparseIntArray();
      bibliographyStringIds.put(R.id.recipe_help_diabetes_button, R.string.recipe_lc_help_diabetes_bibliography);
      bibliographyStringIds.put(R.id.recipe_help_heart_disease_button, R.string.recipe_lc_help_heart_disease_bibliography);
      bibliographyStringIds.put(R.id.recipe_help_high_pressure_button, R.string.recipe_lc_help_high_pressure_bibliography);
      bibliographyStringIds.put(R.id.recipe_help_apoplexy_button, R.string.recipe_lc_help_apoplexy_bibliography);
      bibliographyStringIds.put(R.id.recipe_help_liver_cirrhosis_button, R.string.recipe_lc_help_liver_cirrhosis_bibliography);
      bibliographyStringIds.put(R.id.recipe_help_renal_failure_button, R.string.recipe_lc_help_renal_failure_bibliography);
   }

   @Override
   public void finish()
   {
      super.finish();
      // Applied on every finish, including the one from the back view's onBackClick.
      applyTransition(TransitionType.PUSH_RIGHT);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.recipe_activity_lcrecipe_help);
      ButterKnife.bind(this);

      // Diabetes is the first selection; the loop deselects the other five buttons, so only one
      // stays selected.
      for (View button : buttonList)
      {
         button.setSelected(button.getId() == R.id.recipe_help_diabetes_button);
      }
      title.setText(titleStringIds.get(R.id.recipe_help_diabetes_button));
      pointText.setText(pointStringIds.get(R.id.recipe_help_diabetes_button));
      pointBibliography.setText(bibliographyStringIds.get(R.id.recipe_help_diabetes_button));

   }

   @OnClick({R.id.recipe_help_diabetes_button, R.id.recipe_help_heart_disease_button, R.id.recipe_help_high_pressure_button, R.id.recipe_help_apoplexy_button, R.id.recipe_help_liver_cirrhosis_button, R.id.recipe_help_renal_failure_button})
   void onDiseaseClick(View source)
   {
      for (View button : buttonList)
      {
         // Selection follows the clicked view's id; clicking the button that is already selected
         // just reapplies the same state and texts.
         button.setSelected(button.getId() == source.getId());
      }
      // Lookups use the clicked id directly, e.g. the renal failure button picks
      // recipe_lc_help_renal_failure_point for the advice text.
      title.setText(titleStringIds.get(source.getId()));
      pointText.setText(pointStringIds.get(source.getId()));
      pointBibliography.setText(bibliographyStringIds.get(source.getId()));
   }

   public static Intent createIntent(Context context)
   {
      // Needs no extras, because onCreate always starts on diabetes.
      return new Intent(context, LcRecipeHelpActivity.class);
   }

   @OnClick(R.id.RecipeHelpBack)
   void onBackClick()
   {
      finish();
   }

   @Override
   protected boolean canGoBack()
   {
      return true;
   }
}
