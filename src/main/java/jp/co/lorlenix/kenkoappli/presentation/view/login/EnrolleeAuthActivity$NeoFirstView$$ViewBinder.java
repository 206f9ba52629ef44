/*
 * Binds the two auth key fields of EnrolleeAuthActivity.NeoFirstView. Each view is looked up, cast
 * to EditText and stored in authKey1 or authKey2. Each field then gets a TextWatcher whose
 * onTextChanged calls the matching handler, so the next button is re-checked on every edit. The
 * source is the activity, because NeoFirstView binds against it, and unbind is empty, so the
 * watchers stay attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class EnrolleeAuthActivity$NeoFirstView$$ViewBinder implements ViewBinder<EnrolleeAuthActivity.NeoFirstView> {
  @Override public Unbinder bind(final Finder finder, final EnrolleeAuthActivity.NeoFirstView target, Object source) {
    return new EnrolleeAuthActivity$NeoFirstView$$ViewBinder.NeoFirstViewUnbinder(target, finder, source);
  }

  private static final class NeoFirstViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private EnrolleeAuthActivity.NeoFirstView target;

    /**
     * Holds the authKey1 view, while view3 holds authKey2; view2 and view4 hold the two watchers.
     */
    private View view;

    private TextWatcher view2;

    private View view3;

    private TextWatcher view4;

    NeoFirstViewUnbinder(final EnrolleeAuthActivity.NeoFirstView target, Finder finder, Object source) {
      this.target = target;

      // The local is reused: it holds authKey1 at first and authKey2 after the second lookup, so
      // each watcher goes onto the field looked up just before it.
      View view;
      view = finder.findRequiredView(source, R.id.authKey1, "field 'authKey1' and method 'onAuthKey1TextChanged'");
      // castView throws if the view found is not an EditText.
      target.authKey1 = (EditText) finder.castView(view, R.id.authKey1, "field 'authKey1'");
      this.view = view;
      view2 = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onAuthKey1TextChanged();
        }

        @Override public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(view2);
      view = finder.findRequiredView(source, R.id.authKey2, "field 'authKey2' and method 'onAuthKey2TextChanged'");
      target.authKey2 = (EditText) finder.castView(view, R.id.authKey2, "field 'authKey2'");
      view3 = view;
      view4 = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onAuthKey2TextChanged();
        }

        @Override public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(view4);
    }
  }
}
