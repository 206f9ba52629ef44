package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.co.neofirst.kenkoappli.R;

/**
 * Last name and first name entry made of two {@link NameEditView}s, with an error line below.
 */
public final class FullNameInputView extends FrameLayout implements ConditionChecker, MailDomainListener {

    private final NameEditView lastNameView;

    private final NameEditView firstNameView;

    private final TextView errorMessageView;

    private ActionCallback listener;

    private boolean locked;

    public FullNameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_full_name_input, this);
        lastNameView = view.findViewById(R.id.fullNameLastName);
        firstNameView = view.findViewById(R.id.fullNameFirstName);
        errorMessageView = view.findViewById(R.id.fullNameErrorMessage);

        lastNameView.setTitleAndHint(context.getString(R.string.full_name_last_title), context.getString(R.string.full_name_last_hint));
        firstNameView.setTitleAndHint(context.getString(R.string.full_name_first_title), context.getString(R.string.full_name_first_hint));
        // Both fields share one handler, so the listener cannot tell which name changed.
        lastNameView.setTextChangeListener(this::onNameChanged);
        firstNameView.setTextChangeListener(this::onNameChanged);
    }

    private void onNameChanged() {
        if (listener != null) {
            // No notification is sent until setListener is called, so names written before that go
            // unreported.
            listener.onAction();
        }
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    /**
     * Both names are written; each write notifies the listener.
     */
    public void setNames(CharSequence lastName, CharSequence firstName) {
        // The listener is called after the last name is written, while getFirstName still returns
        // the old first name.
        lastNameView.setName(lastName);
        firstNameView.setName(firstName);
    }

    public String getLastName() {
        return lastNameView.getName();
    }

    public String getFirstName() {
        return firstNameView.getName();
    }

    /**
     * Moves the input focus to the last name field, the first field of the view.
     */
    public void focusLastName() {
        lastNameView.requestNameFocus();
    }

    /**
     * Clears the error line.
     */
    public void clearErrorMessage() {
        // Only the line is hidden and the old text stays, so showErrorMessage always writes a
        // fresh text.
        hideErrorMessage();
    }

    /**
     * Makes both names read-only; they cannot be made editable again.
     */
    public void lock() {
        // check() relies on this flag, not on the fields, so locked empty names pass.
        locked = true;
        lastNameView.disableEditing();
        firstNameView.disableEditing();
    }

    /**
     * A hidden or locked view always passes; an editable one needs both names.
     */
    @Override
    public boolean check() {
        // Only this view's own visibility is tested; a hidden parent does not make it pass.
        if (getVisibility() != VISIBLE || locked) return true;
        return lastNameView.hasName() && firstNameView.hasName();
    }

    @Override
    public void showErrorMessage(String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void hideErrorMessage() {
        errorMessageView.setVisibility(GONE);
    }
}
