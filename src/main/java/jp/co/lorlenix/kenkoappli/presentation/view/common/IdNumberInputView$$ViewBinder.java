/*
 * Wires IdNumberInputView's notice message, two radio buttons, number EditText, two number
 * layouts, and fixed title and text through ButterKnife's Finder. The Binding constructor assigns
 * each required view to the target's field. It attaches a TextWatcher to the number field that
 * forwards every onTextChanged call to the view's onNumberChanged. The Binding keeps both the
 * watcher and the EditText so unbind can remove exactly that watcher after nulling the target's
 * fields. unbind then clears target, so a repeat call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class IdNumberInputView$$ViewBinder implements ViewBinder<IdNumberInputView> {
  @Override
  public Unbinder bind(Finder finder, IdNumberInputView target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private IdNumberInputView target;

    private View numberEditTextView;

    private TextWatcher numberTextWatcher;

    Binding(final IdNumberInputView target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.idNumberNoticeMessage, "field 'mNoticeMessage'");
      target.mNoticeMessage = view;
      target.mSecurityRadioButton = finder.findRequiredViewAsType(source, R.id.policyNoRadioButton, "field 'mSecurityRadioButton'", RadioButton.class);
      target.mCertificateRadioButton = finder.findRequiredViewAsType(source, R.id.certificateNoRadioButton1, "field 'mCertificateRadioButton'", RadioButton.class);
      // The same View instance becomes the typed mNumberEditText field and is also kept untyped in
      // numberEditTextView for adding and later removing the watcher.
      view = finder.findRequiredView(source, R.id.idNoEditText, "field 'mNumberEditText' and method 'onNumberChanged'");
      target.mNumberEditText = finder.castView(view, R.id.idNoEditText, "field 'mNumberEditText'");
      numberEditTextView = view;
      // Only onTextChanged does work; the before and after callbacks are required by TextWatcher
      // and left empty. onNumberChanged therefore runs on every change, including text set
      // programmatically with setText.
      numberTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onNumberChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };

      ((TextView) view).addTextChangedListener(numberTextWatcher);
      target.mPidNumberLayout = finder.findRequiredViewAsType(source, R.id.pidNumberLayout, "field 'mPidNumberLayout'", LinearLayout.class);
      target.mFixedPidNumberLayout = finder.findRequiredViewAsType(source, R.id.fixedPidNumberLayout, "field 'mFixedPidNumberLayout'", LinearLayout.class);
      target.mFixedPidNumberTitle = finder.findRequiredViewAsType(source, R.id.fixedPidNumberTitle, "field 'mFixedPidNumberTitle'", TextView.class);
      target.mNumberFixedText = finder.findRequiredViewAsType(source, R.id.fixedIdNoText, "field 'mNumberFixedText'", TextView.class);
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mNoticeMessage = null;
      this.target.mSecurityRadioButton = null;
      this.target.mCertificateRadioButton = null;
      this.target.mNumberEditText = null;
      this.target.mPidNumberLayout = null;
      this.target.mFixedPidNumberLayout = null;
      this.target.mFixedPidNumberTitle = null;
      this.target.mNumberFixedText = null;

      ((TextView) numberEditTextView).removeTextChangedListener(numberTextWatcher);
      // The watcher is removed before the references are dropped; left attached, later edits would
      // call onNumberChanged on a target whose fields are now null.
      numberTextWatcher = null;
      numberEditTextView = null;

      this.target = null;
    }
  }
}
