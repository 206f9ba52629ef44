package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the title and edit field, and forwards text changes on the edit field to
 * onInputValueChanged.
 */
public final class ValueInputView$$ViewBinder implements e_2<ValueInputView> {
  @Override
  public Unbinder a(final i1.b_2 finder, final ValueInputView target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private ValueInputView target;

    private View editTextView;

    private TextWatcher editTextWatcher;

    Binding(final ValueInputView target, i1.b_2 finder, Object source) {
      this.target = target;

      View view;
      target.mTitleView = finder.i(source, R.id.valueInputTitle, "field 'mTitleView'", TextView.class);
      view = finder.h(source, R.id.valueInputEditText, "field 'mEditText' and method 'onInputValueChanged'");
      target.mEditText = (EditText) finder.e(view, R.id.valueInputEditText, "field 'mEditText'");
      editTextView = view;
      // Only onTextChanged is forwarded; the before and after callbacks are left empty.
      editTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
      // Target is cleared on the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // The views remain referenced by this binding until the watcher is detached below.
      target.mTitleView = null;
      target.mEditText = null;

      ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
      editTextWatcher = null;
      editTextView = null;
    }
  }
}
