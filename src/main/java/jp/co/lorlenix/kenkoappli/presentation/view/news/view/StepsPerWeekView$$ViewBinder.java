/*
 * Binds the weekly steps view's period label and step count TextViews, found by id in source, to
 * the target's durationLabel and averageSteps when bind creates a Binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class StepsPerWeekView$$ViewBinder implements ViewBinder<StepsPerWeekView> {
  @Override
  public Unbinder bind(Finder finder, StepsPerWeekView target, Object source) {
    return new StepsPerWeekView$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private StepsPerWeekView target;

    Binding(StepsPerWeekView target, Finder finder, Object source) {
      this.target = target;

      target.durationLabel = finder.findRequiredViewAsType(source, R.id.durationLabel, "field 'durationLabel'", TextView.class);
      // The field name differs from the id here: stepCount feeds averageSteps. A missing view
      // fails with the quoted field name.
      target.averageSteps = finder.findRequiredViewAsType(source, R.id.stepCount, "field 'averageSteps'", TextView.class);
    }
  }
}
