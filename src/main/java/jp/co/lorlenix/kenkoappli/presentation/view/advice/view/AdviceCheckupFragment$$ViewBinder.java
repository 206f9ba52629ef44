/*
 * Butter Knife binder for AdviceCheckupFragment that looks up the diagnostic view and the recycler
 * view in the fragment's inflated layout and assigns them to its fields. Binding does both lookups
 * in its constructor; unbind is empty, so the fields are not cleared afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceCheckupFragment$$ViewBinder implements ViewBinder<AdviceCheckupFragment> {
  @Override
  public Unbinder bind(Finder finder, AdviceCheckupFragment target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private AdviceCheckupFragment target;

    Binding(AdviceCheckupFragment target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is absent or the view has another type.
      target.adviceDiagnosticView = finder.findRequiredViewAsType(source, R.id.healthy_diagnostic_view, "field 'adviceDiagnosticView'", AdviceDiagnosticView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
  }
}
