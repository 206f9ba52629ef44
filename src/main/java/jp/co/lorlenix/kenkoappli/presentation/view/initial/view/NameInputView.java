/*
 * Two-part name entry, last and first, with an error line. The constructor inflates and binds the
 * views. setTitleText or setLabels then choose between a single title with inline labels and a
 * separate title above each field. Edits in either field reach onNameChanged, which notifies an
 * optional ValueChangeListener; check reports whether both fields are filled, and getFullName
 * returns their text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import jp.co.neofirst.kenkoappli.R;

public final class NameInputView extends FrameLayout implements ConditionChecker, MailDomainListener {
    @BindView(R.id.nameInputTitle)
    TextView titleTextView;

    @BindView(R.id.lastNameLabel)
    TextView lastNameLabelTextView;

    @BindView(R.id.lastNameEdit)
    EditText lastNameEditText;

    @BindView(R.id.lastNameInputTitleFrame)
    View lastNameTitleFrame;

    @BindView(R.id.lastNameInputTitle)
    TextView lastNameTitleTextView;

    @BindView(R.id.firstNameLabel)
    TextView firstNameLabelTextView;

    @BindView(R.id.firstNameEdit)
    EditText firstNameEditText;

    @BindView(R.id.firstNameInputTitleFrame)
    View firstNameTitleFrame;

    @BindView(R.id.firstNameInputTitle)
    TextView firstNameTitleTextView;

    @BindView(R.id.nameInputErrorMessage)
    TextView errorMessageView;

    public NameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_name_input, this);
        ButterKnife.bind(this, view);
    }

    public void setTitleText(int titleId) {
        titleTextView.setText(titleId);
    }

    /**
     * Switches to per-field titles: the shared title and the inline labels collapse, and both
     * title frames appear. All four arguments are resource ids.
     */
    public void setLabels(int lastNameTitle, int firstNameTitle, int lastNameHint, int firstNameHint) {
        titleTextView.setVisibility(GONE);
        lastNameLabelTextView.setVisibility(GONE);
        firstNameLabelTextView.setVisibility(GONE);

        lastNameTitleFrame.setVisibility(VISIBLE);
        firstNameTitleFrame.setVisibility(VISIBLE);

        lastNameTitleTextView.setText(lastNameTitle);
        firstNameTitleTextView.setText(firstNameTitle);

        firstNameEditText.setHint(firstNameHint);
        lastNameEditText.setHint(lastNameHint);
    }

    @OnTextChanged({R.id.firstNameEdit, R.id.lastNameEdit})
    public void onNameChanged() {
        // Fires for every change in either field, including text set from code; with no listener
        // set, the change is ignored.
        if (valueChangeListener != null) valueChangeListener.onValueChanged();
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

    @Override
    public boolean check() {
        // A view that is hidden or collapsed, or whose last-name field is disabled, passes without
        // its text being checked.
        if (getVisibility() != VISIBLE) return true;
        if (!lastNameEditText.isEnabled()) return true;

        Editable editableName = lastNameEditText.getText();
        Editable editableKana = firstNameEditText.getText();
        // Both fields must be non-empty: a filled last name with an empty first name gives false,
        // and whitespace counts as content.
        return !TextUtils.isEmpty(editableName) && !TextUtils.isEmpty(editableKana);
    }

    public Pair<String, String> getFullName() {
        Editable editableKana = firstNameEditText.getText();
        Editable editableName = lastNameEditText.getText();
        String kana = editableKana.toString();
        String name = editableName.toString();
        // The pair holds the first-name text, then the last-name text; callers must keep that
        // order.
        return new Pair<>(kana, name);
    }

    /**
     * Holds one listener, replaced by each setValueChangeListener call; null turns notification
     * off.
     */
    private ValueChangeListener valueChangeListener;

    public void setValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    @FunctionalInterface
    public interface ValueChangeListener {
        void onValueChanged();
    }
}
