/*
 * Binds the family confirm screen. bind returns a FamilyConfirmBinder whose constructor looks up
 * the nav bar and the list into the activity. It attaches debounced click listeners to the save
 * and back buttons, which call save and back. The two button views are held only by the binder,
 * and unbind does nothing.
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

public class UserEditFamilyConfirmActivity$$ViewBinder<T extends UserEditFamilyConfirmActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FamilyConfirmBinder<T>(target, finder, source);
  }

  /**
   * Generic over T so subclasses of the activity can reuse this binder.
   */
  protected static class FamilyConfirmBinder<T extends UserEditFamilyConfirmActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View saveView;

    private View backView;

    protected FamilyConfirmBinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

      View view;
      view = finder.findRequiredView(source, R.id.saveFamily, "method 'save'");
      saveView = view;
      // Debouncing keeps a quick double tap from calling save twice, which would send the entries
      // to the presenter twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(final View p0) {
          target.save();
        }
      });
      view = finder.findRequiredView(source, R.id.backFamily, "method 'back'");
      backView = view;
      // Back goes through the activity's back method, which finishes the screen with a right push.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(final View p0) {
          target.back();
        }
      });
    }
  }
}
