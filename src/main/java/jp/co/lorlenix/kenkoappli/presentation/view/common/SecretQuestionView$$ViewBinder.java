/*
 * Connects SecretQuestionView's question input, answer EditText and error message view through
 * ButterKnife's Finder. The Binding constructor assigns each required view and adds a TextWatcher
 * to the answer field whose onTextChanged calls onSomethingChanged. unbind nulls the three fields,
 * removes that same watcher using the stored EditText and watcher, and clears target so a repeat
 * call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SecretQuestionInput;
import jp.co.neofirst.kenkoappli.R;

public final class SecretQuestionView$$ViewBinder implements ViewBinder<SecretQuestionView> {
  @Override
  public Unbinder bind(Finder finder, SecretQuestionView target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private SecretQuestionView target;

    private View answerEditTextView;

    private TextWatcher answerTextWatcher;

    Binding(final SecretQuestionView target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mQuestionInput = finder.findRequiredViewAsType(source, R.id.secretQuestionInput, "field 'mQuestionInput'", SecretQuestionInput.class);
      view = finder.findRequiredView(source, R.id.secretAnswer1, "field 'mAnswerEditText' and method 'onSomethingChanged'");
      target.mAnswerEditText = finder.castView(view, R.id.secretAnswer1, "field 'mAnswerEditText'");
      answerEditTextView = view;
      // Only onTextChanged forwards. It also fires for programmatic setText, so resetAnswer,
      // setAnswer and clearing the placeholder all reach the view's listener.
      answerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onSomethingChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };

      ((TextView) view).addTextChangedListener(answerTextWatcher);
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.secretAnswerErrorMessage, "field 'errorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mQuestionInput = null;
      this.target.mAnswerEditText = null;
      this.target.errorMessageView = null;

      ((TextView) answerEditTextView).removeTextChangedListener(answerTextWatcher);
      // The watcher is removed before its references are dropped; left attached, it would keep
      // calling onSomethingChanged after unbind.
      answerTextWatcher = null;
      answerEditTextView = null;

      this.target = null;
    }
  }
}
