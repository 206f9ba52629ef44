/*
 * Combines a SecretQuestionInput with a free-text answer field and an error message into one form
 * section. A placeholder string marks an answer that is hidden rather than typed: resetAnswer
 * writes it, a touch on the field clears it, and getAnswer returns null while it is shown.
 * Question changes and answer edits both call onSomethingChanged, which notifies the optional
 * Listener. When the view is visible, check requires a passing question input and non-empty answer
 * text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SecretQuestionInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailDomainListener;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.SecretQuestion;

public final class SecretQuestionView extends FrameLayout implements ConditionChecker, MailDomainListener {

    @BindView(R.id.secretAnswer1)
    EditText mAnswerEditText;
    @BindView(R.id.secretAnswerErrorMessage)
    TextView errorMessageView;
    @BindView(R.id.secretQuestionInput)
    SecretQuestionInput mQuestionInput;

    /**
     * Read from resources once and compared by text content, so an answer typed to match it
     * exactly is treated as the placeholder as well.
     */
    private final String hiddenPlaceholder;

    @Nullable
    private Listener listener;

    public SecretQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.initial_view_secret_question, this);
        ButterKnife.bind(this, view);

        hiddenPlaceholder = context.getString(R.string.user_register_confirm_hidden_password);
        mQuestionInput.setListener(this::onSomethingChanged);
        mAnswerEditText.setOnTouchListener((v, event) -> clearPlaceholderOnTouch(v, event));
    }

    /**
     * Clears the placeholder on touch-down so the user starts from empty text. Returning false
     * leaves the touch to the EditText's own handling, such as focus and cursor placement.
     */
    private boolean clearPlaceholderOnTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Editable answer = mAnswerEditText.getText();
            if (TextUtils.equals(hiddenPlaceholder, answer)) {
                mAnswerEditText.setText(null);
            }
        }
        return false;
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    /**
     * A hidden view always passes. A non-empty placeholder counts as answer text here, so a reset
     * answer still passes.
     */
    @Override
    public boolean check() {
        if (getVisibility() != VISIBLE) {
            return true;
        }
        if (!mQuestionInput.check()) {
            return false;
        }
        Editable text = mAnswerEditText.getText();
        return !TextUtils.isEmpty(text);
    }

    @Nullable
    public String getAnswer() {
        Editable text = mAnswerEditText.getText();
        if (TextUtils.equals(text, hiddenPlaceholder)) {
            return null;
        }
        return text.toString();
    }

    @OnTextChanged(R.id.secretAnswer1)
    void onSomethingChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    @Override
    public void hideErrorMessage() {
        errorMessageView.setVisibility(GONE);
    }

    public void resetAnswer() {
        mAnswerEditText.setText(hiddenPlaceholder);
    }

    /**
     * Returns the question input itself to handle its own error messages, separate from this
     * view's showErrorMessage and hideErrorMessage.
     */
    @NonNull
    public MailDomainListener getQuestionInputErrorHandler() {
        return mQuestionInput;
    }

    @Nullable
    public SecretQuestion getSelectedQuestion() {
        return mQuestionInput.getSelectedQuestion();
    }

    public void setAnswer(CharSequence answer) {
        mAnswerEditText.setText(answer);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setQuestion(@NonNull SecretQuestion secretQuestion) {
        mQuestionInput.setQuestion(secretQuestion);
    }

    @FunctionalInterface
    public interface Listener {
        void onChanged();
    }
}
