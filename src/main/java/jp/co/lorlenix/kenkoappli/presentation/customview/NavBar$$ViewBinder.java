/*
 * Wires a NavBar's child views and click handlers by resource id. bind hands all the work to the
 * NavBarUnbinder constructor, which looks up each view in source, stores it into the NavBar's
 * package-visible fields and attaches click listeners that call back into the NavBar. The left
 * label and the left image both route to onLeftLabelClick; the right label routes to
 * onRightLabelClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class NavBar$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.customview.NavBar> {
  @Override
  public Unbinder bind(final Finder finder,
      final jp.co.lorlenix.kenkoappli.presentation.customview.NavBar target, Object source) {
    // The returned unbinder holds the bound views but releases nothing: its unbind is empty.
    return new NavBarUnbinder(target, finder, source);
  }

  private static final class NavBarUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private jp.co.lorlenix.kenkoappli.presentation.customview.NavBar navBar;

    private View leftLabelView;

    private View rightLabelView;

    private View leftImageView;

    /**
     * Each required lookup fails with its description string when the id is absent from source, so
     * all four ids must exist in the inflated layout.
     */
    NavBarUnbinder(final jp.co.lorlenix.kenkoappli.presentation.customview.NavBar target,
        Finder finder, Object source) {
      this.navBar = target;

      target.centerLabel = finder.findRequiredViewAsType(source, R.id.navbarCenterLabel, "field 'centerLabel'", TextView.class);
      View view;
      // Clickable views are found as plain View and then cast, so the same View object both fills
      // the typed field and takes the listener.
      view = finder.findRequiredView(source, R.id.navbarLeftLabel, "field 'leftLabel' and method 'onLeftLabelClick'");
      target.leftLabel = (TextView) finder.castView(view, R.id.navbarLeftLabel, "field 'leftLabel'");
      this.leftLabelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLeftLabelClick();
        }
      });
      view = finder.findRequiredView(source, R.id.navbarRightLabel, "field 'rightLabel' and method 'onRightLabelClick'");
      target.rightLabel = (TextView) finder.castView(view, R.id.navbarRightLabel, "field 'rightLabel'");
      this.rightLabelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Only this handler passes the clicked view on; the left-side handlers call a
          // no-argument method.
          target.onRightLabelClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.navbarLeftImage, "field 'leftImage' and method 'onLeftLabelClick'");
      target.leftImage = (ImageView) finder.castView(view, R.id.navbarLeftImage, "field 'leftImage'");
      this.leftImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLeftLabelClick();
        }
      });
    }
  }
}
