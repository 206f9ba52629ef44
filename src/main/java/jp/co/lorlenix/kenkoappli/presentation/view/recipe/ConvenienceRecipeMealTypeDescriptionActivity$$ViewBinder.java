/*
 * Binds the meal type description screen for ButterKnife. It looks up the four meal buttons, the
 * title, body and footer text views, and the back control. It wires click listeners that call the
 * activity's onTypeItem1Click to onTypeItem4Click and onBackClick. Each meal button is both stored
 * as a field and given a listener, so it is looked up once as a plain View, cast to Button and
 * remembered for unbind. unbind clears every field and listener in one pass and can run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class ConvenienceRecipeMealTypeDescriptionActivity$$ViewBinder implements ViewBinder<ConvenienceRecipeMealTypeDescriptionActivity> {
  private static final class ViewUnbinder implements Unbinder {
    /**
     * Besides the target, one View per clickable control is kept, only so that unbind can remove
     * its listener.
     */
    private ConvenienceRecipeMealTypeDescriptionActivity target;

    private View healthyView;

    private View balanceView;

    private View deliciousView;

    private View bloodView;

    private View backView;

    ViewUnbinder(final ConvenienceRecipeMealTypeDescriptionActivity target, Finder finder, Object source) {
      this.target = target;
                  // findRequiredView fails if the id is absent, and castView then fails, naming
                  // mealHealthy, if the view is not a Button; the description string covers both
                  // the field and its handler.
                  View view = finder.findRequiredView(source, R.id.convenience_help_meal_healthy, "field 'mealHealthy' and method 'onTypeItem1Click'");
                  target.mealHealthy = (Button) finder.castView(view, R.id.convenience_help_meal_healthy, "field 'mealHealthy'");
                  healthyView = view;
                  // Debounced, so a rapid second tap arriving before the first is handled does not
                  // call onTypeItem1Click again.
                  view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTypeItem1Click();
        }
      });
                  // The single view variable is reused for each control, which is why each view is
                  // saved to its own field right after its lookup, before the next reassignment.
                  view = finder.findRequiredView(source, R.id.convenience_help_meal_balance, "field 'mealBalance' and method 'onTypeItem2Click'");
                  target.mealBalance = (Button) finder.castView(view, R.id.convenience_help_meal_balance, "field 'mealBalance'");
                  balanceView = view;
                  view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTypeItem2Click();
        }
      });
                  view = finder.findRequiredView(source, R.id.convenience_help_meal_delicious, "field 'mealDelicious' and method 'onTypeItem3Click'");
                  target.mealDelicious = (Button) finder.castView(view, R.id.convenience_help_meal_delicious, "field 'mealDelicious'");
                  deliciousView = view;
                  view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTypeItem3Click();
        }
      });
                  view = finder.findRequiredView(source, R.id.convenience_help_meal_blood, "field 'mealBlood' and method 'onTypeItem4Click'");
                  target.mealBlood = (Button) finder.castView(view, R.id.convenience_help_meal_blood, "field 'mealBlood'");
                  bloodView = view;
                  view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTypeItem4Click();
        }
      });
                  // The three text views take no clicks, so they use the typed lookup and are not
                  // remembered.
                  target.title = finder.findRequiredViewAsType(source, R.id.convenience_help_title, "field 'title'", TextView.class);
                  target.body = finder.findRequiredViewAsType(source, R.id.convenience_help_body, "field 'body'", TextView.class);
                  target.footer = finder.findRequiredViewAsType(source, R.id.convenience_help_footer, "field 'footer'", TextView.class);
                  // The back control has no field in the activity; backView is the only stored
                  // reference to it.
                  view = finder.findRequiredView(source, R.id.convenience_back, "method 'onBackClick'");
                  backView = view;
                  view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackClick();
        }
      });
    }

    @Override
    public void unbind() {
      final ConvenienceRecipeMealTypeDescriptionActivity target = this.target;
      // A second call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mealHealthy = null;
      target.mealBalance = null;
      target.mealDelicious = null;
      target.mealBlood = null;
      target.title = null;
      target.body = null;
      target.footer = null;

      // Detaching each listener removes the five views' hold on the anonymous classes that
      // reference the activity.
      healthyView.setOnClickListener(null);
      healthyView = null;
      balanceView.setOnClickListener(null);
      balanceView = null;
      deliciousView.setOnClickListener(null);
      deliciousView = null;
      bloodView.setOnClickListener(null);
      bloodView = null;
      backView.setOnClickListener(null);
      backView = null;
      this.target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, ConvenienceRecipeMealTypeDescriptionActivity target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }
}
