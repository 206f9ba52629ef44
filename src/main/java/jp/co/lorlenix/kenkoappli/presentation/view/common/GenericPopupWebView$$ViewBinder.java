/*
 * Connects GenericPopupWebView's HealthyWebView field and its back control through ButterKnife's
 * Finder. The Binding constructor assigns the web view to the activity and sends debounced clicks
 * on the back view to onClosePressed. unbind nulls the field, detaches the click listener and
 * clears its own target, so a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

public final class GenericPopupWebView$$ViewBinder implements ViewBinder<GenericPopupWebView> {
  @Override
  public Unbinder bind(Finder finder, GenericPopupWebView target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private GenericPopupWebView target;

    private View closeView;

    Binding(final GenericPopupWebView target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mHealthyWebView = finder.findRequiredViewAsType(source, R.id.genericPopupWebView, "field 'mHealthyWebView'", HealthyWebView.class);
      // The activity has no field for the back control, so closeView is the only reference unbind
      // can use to remove its listener.
      view = finder.findRequiredView(source, R.id.genericPopupWebViewBack, "method 'onClosePressed'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClosePressed();
        }
      });
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mHealthyWebView = null;

      closeView.setOnClickListener(null);
      closeView = null;

      this.target = null;
    }
  }
}
