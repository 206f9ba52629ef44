/*
 * Attaches debounced click listeners that call PleasureFragment's three menu handlers. Each view
 * is looked up as required, so a layout missing one of the ids stops binding, and no fields are
 * bound.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.pleasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Wires the three menu clicks of PleasureFragment.
 */
public final class PleasureFragment$$ViewBinder implements ViewBinder<PleasureFragment> {
  @Override
  public Unbinder bind(Finder finder, final PleasureFragment target, Object source) {
    View view;
    // The local view variable is reused for each lookup, and each listener calls the target passed
    // to bind.
    view = finder.findRequiredView(source, R.id.prmPleasureDisney, "method 'onDisneyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisneyClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.prmPleasureSenryu, "method 'onSenryuClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSenryuClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.prmPleasureCampaign, "method 'onCampaignClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCampaignClicked();
      }
    });
    // No fields were bound, so the empty unbinder has nothing to clear, and the listeners stay on
    // the views.
    return Unbinder.EMPTY;
  }
}
