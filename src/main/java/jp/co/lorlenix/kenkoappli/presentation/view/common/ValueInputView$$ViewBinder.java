/*
 * Connects ValueInputView to its layout. It finds the title TextView and the EditText by id and
 * stores them in the view's package fields. It also attaches a TextWatcher that calls
 * onInputValueChanged on every text change. The returned Unbinder reverses all of this once; a
 * second unbind throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ValueInputView$$ViewBinder implements ViewBinder<ValueInputView> {
  @Override
  public Unbinder bind(final Finder finder, final ValueInputView target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private ValueInputView target;

    /**
     * This is kept apart from target.mEditText so the watcher can still be removed after that
     * field is cleared.
     */
    private View editTextView;

    private TextWatcher editTextWatcher;

    Binding(final ValueInputView target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.valueInputTitle, "field 'mTitleView'", TextView.class);
      // A required lookup fails when the id is absent, and the quoted description names the field
      // and method it was meant for.
      view = finder.findRequiredView(source, R.id.valueInputEditText, "field 'mEditText' and method 'onInputValueChanged'");
      target.mEditText = (EditText) finder.castView(view, R.id.valueInputEditText, "field 'mEditText'");
      editTextView = view;
      editTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Only onTextChanged is forwarded; the before and after hooks are empty.
          target.onInputValueChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(editTextWatcher);
    }

    @Override
    public void unbind() {
      ValueInputView target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared first, so any later unbind sees null and throws.
      this.target = null;

      target.mTitleView = null;
      target.mEditText = null;

      ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
      editTextWatcher = null;
      editTextView = null;
    }
  }
}
