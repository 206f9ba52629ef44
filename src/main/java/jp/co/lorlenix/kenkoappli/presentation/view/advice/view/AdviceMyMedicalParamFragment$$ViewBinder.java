/*
 * Binds the seven category views of AdviceMyMedicalParamFragment to its fields and nulls them on
 * unbind. The binder is generic over T and its binding class is protected and static, so a
 * fragment subclass can use or extend them. unbind may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceMyMedicalParamFragment$$ViewBinder<T extends AdviceMyMedicalParamFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new binding that holds the target until unbind.
    return new MedicalParamBinding<T>(target, finder, source);
  }

  protected static class MedicalParamBinding<T extends AdviceMyMedicalParamFragment> implements Unbinder {
    /**
     * Becomes null after unbind, which makes a second unbind throw.
     */
    protected T target;

    protected MedicalParamBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the id to exist with exactly the named category view type, and the
      // quoted text names the field in the error.
      target.categoryBasicInformationView = finder.findRequiredViewAsType(source, R.id.category_basic_information, "field 'categoryBasicInformationView'", CategoryBasicInformationView.class);
      target.categoryBMIView = finder.findRequiredViewAsType(source, R.id.category_bmi, "field 'categoryBMIView'", CategoryBMIView.class);
      target.categoryBloodPressureView = finder.findRequiredViewAsType(source, R.id.category_blood_pressure, "field 'categoryBloodPressureView'", CategoryBloodPressureView.class);
      target.categoryFatView = finder.findRequiredViewAsType(source, R.id.category_fat, "field 'categoryFatView'", CategoryFatView.class);
      target.categoryLiverView = finder.findRequiredViewAsType(source, R.id.category_liver, "field 'categoryLiverView'", CategoryLiverView.class);
      target.categoryBloodSugarView = finder.findRequiredViewAsType(source, R.id.category_blood_sugar, "field 'categoryBloodSugarView'", CategoryBloodSugarView.class);
      target.categoryKindlyView = finder.findRequiredViewAsType(source, R.id.category_kindly, "field 'categoryKindlyView'", CategoryKindlyView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After this block the fragment holds no category views.
      target.categoryBasicInformationView = null;
      target.categoryBMIView = null;
      target.categoryBloodPressureView = null;
      target.categoryFatView = null;
      target.categoryLiverView = null;
      target.categoryBloodSugarView = null;
      target.categoryKindlyView = null;
    }
  }
}
