/*
 * Wires GenericDialog's views and click handlers through ButterKnife's Finder, and undoes that
 * wiring on unbind. bind creates a Binding whose constructor looks up the title and message
 * TextViews and both buttons. It stores the second button on the dialog and routes each button's
 * debounced clicks to onButton1Clicked or onButton2Clicked. The Binding keeps its own references
 * to both button views so unbind can detach their listeners after nulling the dialog's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class GenericDialog$$ViewBinder implements ViewBinder<GenericDialog> {
  @Override
  public Unbinder bind(Finder finder, GenericDialog target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private GenericDialog target;

    private View button2View;

    private View button1View;

    /**
     * Every lookup is required: the Finder throws, naming the quoted field or method, if an id is
     * missing, so the content must contain all four ids.
     */
    Binding(final GenericDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.genericDialogTitle, "field 'mTitleView'", TextView.class);
      target.mMessageView = finder.findRequiredViewAsType(source, R.id.genericDialogMessage, "field 'mMessageView'", TextView.class);
      view = finder.findRequiredView(source, R.id.genericDialogButton2, "field 'mButton2' and method 'onButton2Clicked'");
      target.mButton2 = view;
      button2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onButton2Clicked(v);
        }
      });
      // The dialog keeps no field for button 1, so button1View in this Binding is the only
      // reference unbind can use to remove its listener.
      view = finder.findRequiredView(source, R.id.genericDialogButton1, "method 'onButton1Clicked'");
      button1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onButton1Clicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      // target is cleared at the end of the first unbind, so a second call throws here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mTitleView = null;
      this.target.mMessageView = null;
      this.target.mButton2 = null;

      button2View.setOnClickListener(null);
      button2View = null;
      button1View.setOnClickListener(null);
      button1View = null;

      this.target = null;
    }
  }
}
