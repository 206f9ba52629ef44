/*
 * A single name field with a title. The constructor inflates the layout, binds the views, and
 * installs a TextWatcher that forwards every text change to an optional TextChangeListener. The
 * other methods act directly on the bound EditText, so text set through setName also reaches the
 * listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class NameEditView extends FrameLayout {
    @BindView(R.id.nameEditTitle)
    TextView mNameTitleView;

    @BindView(R.id.nameEditText)
    EditText mNameEditText;

    /**
     * Holds one listener: setting a new one replaces the old, and null stops notifications.
     */
    private TextChangeListener textChangeListener;

    public NameEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.name_edit_view, this);
        ButterKnife.bind(this, view);

        mNameEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    }

                    @Override
                    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                        // The check runs on each change, so edits made before
                        // setTextChangeListener is called are dropped, not queued.
                        if (NameEditView.this.textChangeListener != null) {
                            NameEditView.this.textChangeListener.onTextChanged2();
                        }
                    }

                    @Override
                    public void afterTextChanged(final Editable s) {
                    }
                }
        );
    }

    boolean hasName() {
        // TextUtils.isEmpty only tests length, so a name made only of spaces counts as present.
        return !TextUtils.isEmpty(mNameEditText.getText());
    }

    void setTitleAndHint(CharSequence title, CharSequence hint) {
        mNameTitleView.setText(title);
        mNameEditText.setHint(hint);
    }

    String getName() {
        return mNameEditText.getText().toString();
    }

    void disableEditing() {
        // Disables only the EditText; its text can still be read through getName.
        mNameEditText.setEnabled(false);
    }

    void requestNameFocus() {
        mNameEditText.requestFocus();
    }

    void setName(CharSequence username) {
        // setText fires the watcher, so this also calls onTextChanged2 when a listener is set.
        mNameEditText.setText(username);
    }

    @FunctionalInterface
    interface TextChangeListener {
        void onTextChanged2();
    }

    public void setTextChangeListener(final TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

}
