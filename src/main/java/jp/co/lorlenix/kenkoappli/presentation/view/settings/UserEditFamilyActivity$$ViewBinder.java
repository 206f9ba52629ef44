/*
 * Binds the family edit screen. bind returns a FamilyBinder whose constructor looks up the nav
 * bar, the list and the confirm button and stores them in the activity's fields. It also attaches
 * debounced click listeners that call confirmEntry and sendMail. The binder keeps the target and
 * the two clickable views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class UserEditFamilyActivity$$ViewBinder<T extends UserEditFamilyActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FamilyBinder<T>(target, finder, source);
  }

  /**
   * Generic over T so a subclass of the activity can reuse this binder; unbind does nothing.
   */
  protected static class FamilyBinder<T extends UserEditFamilyActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View sendMailView;

    private View confirmEntryView;

    protected FamilyBinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

      View view;
      // The confirm view is both stored in the activity field and given a click handler, because
      // the activity toggles its enabled state.
      view = finder.findRequiredView(source, R.id.confirmEntry, "field 'confirmEntry' and method 'confirmEntry'");
      target.confirmEntry = view;
      confirmEntryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(final View p0) {
          target.confirmEntry();
        }
      });
      // The send mail view is only clicked, never stored in the activity, so this binder is the
      // only holder of it.
      view = finder.findRequiredView(source, R.id.sendMail, "method 'sendMail'");
      sendMailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(final View p0) {
          target.sendMail();
        }
      });
    }
  }
}
