/*
 * Binds the organization news dialog. The constructor assigns the title and description text views
 * found in source to the target. It then hooks the close view to onCloseClicked and the check view
 * to showDetailNotification.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OrgTopNewsDialog$$ViewBinder<T extends OrgTopNewsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OrgTopNewsBinding<>(target, finder, source);
  }

  /**
   * Generic over subclasses of the dialog, so the same binding fills the fields they inherit.
   */
  protected static class OrgTopNewsBinding<T extends OrgTopNewsDialog> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View closeView;

    private View detailView;

    protected OrgTopNewsBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup throws if its id is missing from source, and the quoted text names the member
      // in that error.
      target.titleText = finder.findRequiredViewAsType(source, R.id.notificationTitle, "field 'titleText'", TextView.class);
      target.contentText = finder.findRequiredViewAsType(source, R.id.notificationDescription, "field 'contentText'", TextView.class);
      view = finder.findRequiredView(source, R.id.notificationClose, "method 'onCloseClicked'");
      closeView = view;
      // Debounced, so rapid repeated taps on close collapse into one call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCloseClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.notificationCheck, "method 'showDetailNotification'");
      detailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showDetailNotification();
        }
      });
    }
  }
}
