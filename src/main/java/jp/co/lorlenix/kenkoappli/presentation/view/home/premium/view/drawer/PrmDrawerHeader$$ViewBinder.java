/*
 * Binds PrmDrawerHeader to its inflated layout. It looks up the three text views by id and stores
 * them in the header's fields, then makes the standard-course view call onStandardClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PrmDrawerHeader$$ViewBinder implements ViewBinder<PrmDrawerHeader> {
  @Override public Unbinder bind(Finder finder, PrmDrawerHeader target, Object source) {
    return new HeaderUnbinder(target, finder, source);
  }

  private static final class HeaderUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private PrmDrawerHeader header;

    private View view;

    /**
     * The findRequired lookups throw if an id is missing from source, so the layout must contain
     * all four ids; the description string names the field or method in that error.
     */
    HeaderUnbinder(final PrmDrawerHeader target, Finder finder, Object source) {
      this.header = target;

      target.txtUserName = finder.findRequiredViewAsType(source, R.id.prmDrawerUserName, "field 'txtUserName'", TextView.class);
      target.txtUserEmail = finder.findRequiredViewAsType(source, R.id.prmDrawerUserEmail, "field 'txtUserEmail'", TextView.class);
      target.txtSelectedCourse = finder.findRequiredViewAsType(source, R.id.prmDrawerSelectedCourse, "field 'txtSelectedCourse'", TextView.class);
      view = finder.findRequiredView(source, R.id.prmDrawerStandard, "method 'onStandardClick'");
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // opens the standard screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onStandardClick();
        }
      });
    }
  }
}
