package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.model.SecretQuestion;
import app.common.security.ResourceUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * An input row for choosing a secret question, with a check that passes once one is chosen.
 * Tapping the picker opens a SecretQuestionPopup, whose choice comes back through selectQuestion.
 * That method stores the question, shows its text, and then tells the registered change listener.
 * setQuestion shows a question without notifying anyone, and the error message is shown or hidden
 * on request.
 */
public final class SecretQuestionInput extends FrameLayout implements ConditionChecker, MailDomainListener {
    
    /**
     * Null until a question is chosen or set; check() depends on it.
     */
    private SecretQuestion selectedQuestion;
    
    private QuestionChangeListener listener;
    
    @BindView(R.id.titleLabel)
    TextView titleLabel;
    
    @BindView(R.id.secretQuestionPicker)
    TextView secretQuestionView;
    
    @BindView(R.id.secretQuestionErrorMessage)
    TextView errorMessageView;
    
    public SecretQuestionInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        FrameLayout.inflate(context, R.layout.initial_view_secret_question_input, this);
        ButterKnife.bind(this, this);
    }
    
    /**
     * The question is stored and shown before the listener runs, so a listener calling
     * getSelectedQuestion sees the new choice.
     */
    private void selectQuestion(SecretQuestion question) {
        selectedQuestion = question;
        setQuestion(question);
        
        if (listener != null) {
            listener.onChanged();
        }
    }
    
    @Override
    public void showErrorMessage(String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }
    
    @OnClick(R.id.secretQuestionPicker)
    void onQuestionClicked() {
        // The cast assumes the activity found for this view is a BaseHomeActivity, since only that
        // type offers showDialog here.
        final BaseHomeActivity activity = (BaseHomeActivity) ResourceUtils.findActivity(this);
        
        SecretQuestionPopup popup = new SecretQuestionPopup();
        // The method reference routes the popup's choice through selectQuestion, so picking from
        // the list also notifies the change listener.
        popup.setSelectionListener(this::selectQuestion);
        activity.showDialog(popup);
    }
    
    /**
     * A non-null question is shown and stored without calling the change listener. Null only
     * clears the shown text.
     */
    public void setQuestion(SecretQuestion question) {
        if (question != null) {
            final int resId = question.getQuestionResId();
            this.secretQuestionView.setText(resId);
            this.selectedQuestion = question;
        } else {
            this.secretQuestionView.setText(null);
        }
    }
    
    @Override
    public boolean check() {
        // Passes once any question has been chosen in the popup or set with a non-null value.
        return selectedQuestion != null;
    }
    
    @Override
    public void hideErrorMessage() {
        errorMessageView.setVisibility(GONE);
    }
    
    public SecretQuestion getSelectedQuestion() {
        return selectedQuestion;
    }
    
    /**
     * Replaces any earlier listener; null stops notifications, since selectQuestion checks for it.
     */
    public void setListener(QuestionChangeListener listener) {
        this.listener = listener;
    }
    
    @FunctionalInterface
    public interface QuestionChangeListener {
        
        void onChanged();
    }
}
