/*
 * Binds RiskCheckCommonSelectDialog's listView from the dialog's content view. Each row tap is
 * routed to the dialog's onItemClick with only the tapped position; the other listener arguments
 * are dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("all")
public final class RiskCheckCommonSelectDialog$$ViewBinder implements ViewBinder<RiskCheckCommonSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, final RiskCheckCommonSelectDialog target, Object source) {
    return new RiskCheckCommonSelectDialogUnbinder(target, finder, source);
  }

  private static final class RiskCheckCommonSelectDialogUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private RiskCheckCommonSelectDialog target;

    private View view;

    RiskCheckCommonSelectDialogUnbinder(final RiskCheckCommonSelectDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if listView is absent from the source view, naming the field and method in the
      // message.
      view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
      target.listView = finder.castView(view, R.id.listView, "field 'listView'");
      this.view = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
        ) {
          // p2 is the adapter position, which the dialog uses to look up the chosen item in its
          // adapter.
          target.onItemClick(p2);
        }
      });
    }
  }
}
