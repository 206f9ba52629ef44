/*
 * Binds CandidateMenuDialog's list field and close button from source, and reverses both on
 * unbind. The constructor assigns the ListView directly to target.mListView and wires a debounced
 * click on the close view to onCloseButtonClicked. unbind clears the field, the target and the
 * listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class CandidateMenuDialog$$ViewBinder implements ViewBinder<CandidateMenuDialog> {
  @Override
  public Unbinder bind(Finder finder, CandidateMenuDialog target, Object source) {
    return new CandidateMenuDialogUnbinder(target, finder, source);
  }

  private static final class CandidateMenuDialogUnbinder
      implements Unbinder {
    private CandidateMenuDialog target;

    private View closeView;

    CandidateMenuDialogUnbinder(final CandidateMenuDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This writes the dialog's field directly, which is why mListView must be visible within the
      // package and cannot be private.
      target.mListView = finder.findRequiredViewAsType(source, R.id.dishMenuList, "field 'mListView'", ListView.class);
      view = finder.findRequiredView(source, R.id.dishMenuClose, "method 'onCloseButtonClicked'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseButtonClicked();
        }
      });
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      // The field is cleared before target is set to null, because target is the only way to reach
      // it.
      this.target.mListView = null;

      this.target = null;

      this.closeView.setOnClickListener(null);
      this.closeView = null;
    }
  }
}
