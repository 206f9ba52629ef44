/*
 * Wires PremiumWeeklyStepsDialog to its layout through ButterKnife: the Binding constructor sets
 * the dialog's viewPager from the pager id and makes the close button call the dialog's close
 * method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PremiumWeeklyStepsDialog$$ViewBinder<T extends PremiumWeeklyStepsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends PremiumWeeklyStepsDialog> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View closeButtonView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view found is not a
      // ViewPager.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.premium_step_performance_view_pager, "field 'viewPager'", ViewPager.class);
      View view;
      view = finder.findRequiredView(source, R.id.weekly_steps_close_button, "method 'close'");
      closeButtonView = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so a quick double tap calls close only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.close();
        }
      });
    }
  }
}
