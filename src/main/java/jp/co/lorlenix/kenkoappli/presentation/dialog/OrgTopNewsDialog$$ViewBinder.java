package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the title, content and both buttons of OrgTopNewsDialog; the generic type also lets
 * subclasses use this binding.
 */
public class OrgTopNewsDialog$$ViewBinder<T extends OrgTopNewsDialog> implements e_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    return new OrgTopNewsBinding<>(target, finder, source);
  }

  protected static class OrgTopNewsBinding<T extends OrgTopNewsDialog> implements Unbinder {
    protected T target;

    private View closeView;

    private View detailView;

    protected OrgTopNewsBinding(final T target, b_2 finder, Object source) {
      this.target = target;

      View view;
      target.titleText = finder.i(source, R.id.notificationTitle, "field 'titleText'", TextView.class);
      target.contentText = finder.i(source, R.id.notificationDescription, "field 'contentText'", TextView.class);
      // The close button only dismisses the dialog; the check button opens the notification
      // details.
      view = finder.h(source, R.id.notificationClose, "method 'onCloseClicked'");
      closeView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.onCloseClicked();
        }
      });
      view = finder.h(source, R.id.notificationCheck, "method 'showDetailNotification'");
      detailView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.showDetailNotification();
        }
      });
    }
  }
}
