/*
 * Butter Knife binding for BewareNutrientView. bind creates a Binding that looks up three required
 * TextViews in the source view by id and assigns them to the target's package-visible fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class BewareNutrientView$$ViewBinder implements ViewBinder<BewareNutrientView> {
  @Override
  public Unbinder bind(Finder finder, BewareNutrientView target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private BewareNutrientView target;

    Binding(BewareNutrientView target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType takes the id, a description used in its error message, and the
      // expected class. A missing view or one of the wrong type makes binding fail instead of
      // leaving the field null.
      target.mNutrientNameView = finder.findRequiredViewAsType(source, R.id.bewareCalorieNutrientName, "field 'mNutrientNameView'", TextView.class);
      target.mNutrientValueView = finder.findRequiredViewAsType(source, R.id.bewareCalorieValue, "field 'mNutrientValueView'", TextView.class);
      target.mUnitView = finder.findRequiredViewAsType(source, R.id.bewareCalorieUnit, "field 'mUnitView'", TextView.class);
    }
  }
}
