/*
 * Lets the user choose between two number kinds with radio buttons and type the matching number,
 * or shows a fixed number instead. Selecting the security button limits input to 11 characters and
 * trims longer text; selecting the certificate button limits it to 13. Either selection, and any
 * edit that leaves text, notifies the optional Listener. check reports whether a visible view
 * holds at least the length the selected kind needs. setIdNumberWithType, reset and
 * showFixedPidNumber drive the radio state, the editable text and the fixed display from outside.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.SecurityCategory;

public final class IdNumberInputView extends FrameLayout implements ConditionChecker {

    @BindView(R.id.certificateNoRadioButton1)
    RadioButton mCertificateRadioButton;
    @BindView(R.id.fixedPidNumberLayout)
    LinearLayout mFixedPidNumberLayout;
    @BindView(R.id.fixedPidNumberTitle)
    TextView mFixedPidNumberTitle;
    @BindView(R.id.idNumberNoticeMessage)
    View mNoticeMessage;
    @BindView(R.id.idNoEditText)
    EditText mNumberEditText;
    @BindView(R.id.fixedIdNoText)
    TextView mNumberFixedText;
    @BindView(R.id.pidNumberLayout)
    LinearLayout mPidNumberLayout;
    @BindView(R.id.policyNoRadioButton)
    RadioButton mSecurityRadioButton;

    /**
     * setFilters replaces any filters the EditText already had with the single length filter in
     * these arrays.
     */
    private static final InputFilter[] SECURITY_FILTERS = {new InputFilter.LengthFilter(11)};
    private static final InputFilter[] CERTIFICATE_FILTERS = {new InputFilter.LengthFilter(13)};

    private Listener listener;

    public IdNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.initial_view_id_number_input, this);
        ButterKnife.bind(this, view);

        // The listeners are set after binding, because the radio fields are null until
        // ButterKnife.bind runs.
        mSecurityRadioButton.setOnCheckedChangeListener((button, isChecked) -> onSecurityChecked(button, isChecked));
        mCertificateRadioButton.setOnCheckedChangeListener((button, isChecked) -> onCertificateChecked(button, isChecked));
    }

    /**
     * Calls with isChecked false are ignored, so only the button being selected changes the filter
     * and notifies.
     */
    private void onSecurityChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            mNumberEditText.setFilters(SECURITY_FILTERS);
            Editable text = mNumberEditText.getText();
            // A new filter does not shorten text already present, so longer text is cut here: a
            // 13-character certificate number keeps its first 11 characters. The setText also
            // fires the bound text watcher, so the listener can be notified twice on this path.
            if(text.length() > 11) {
                CharSequence filtered = TextUtils.substring(text,0, 11);
                mNumberEditText.setText(filtered);
            }
            notifyListener();
        }
    }

    /**
     * Switching to certificate only raises the limit to 13, so existing text never needs trimming.
     */
    private void onCertificateChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            mNumberEditText.setFilters(CERTIFICATE_FILTERS);
            notifyListener();
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * A hidden view always passes. Otherwise the text must reach the selected kind's length: 10
     * characters fail with security selected and 12 fail with certificate. With neither button
     * checked, the check fails.
     */
    @Override
    public boolean check() {
        if (getVisibility() != VISIBLE) {
            return true;
        }
        Editable text = mNumberEditText.getText();
        int length = text.length();
        if (mSecurityRadioButton.isChecked()) {
            return 11 <= length;
        }
        if (mCertificateRadioButton.isChecked()) {
            return 13 <= length;
        }
        return false;
    }

    /**
     * Clears the number only if it is not already empty, then selects security if it is not
     * already selected. That selection applies the 11-character filter and notifies the listener
     * through onSecurityChecked.
     */
    public void reset() {
        Editable text = mNumberEditText.getText();
        if (!TextUtils.isEmpty(text)) {
            mNumberEditText.setText(null);
        }
        if(!isSecuritySelected()) {
            mSecurityRadioButton.setChecked(true);
        }
    }

    public String getIdNumber() {
        Editable text = mNumberEditText.getText();
        return text.toString();
    }

    /**
     * Hides the editable row and shows the fixed row. It uses the certificate title when
     * certificate is checked and the policy-number title in every other state.
     */
    public void showFixedPidNumber() {
        mPidNumberLayout.setVisibility(GONE);
        mFixedPidNumberLayout.setVisibility(VISIBLE);
        if (mCertificateRadioButton.isChecked()) {
            mFixedPidNumberTitle.setText(R.string.register_enrollee_id_certificate_number_label);
        } else {
            mFixedPidNumberTitle.setText(R.string.register_enrollee_id_policy_number_label);
        }
    }
    /**
     * The radio is checked before the number is written, so the matching length filter is already
     * on the EditText when setText runs.
     */
    public void setIdNumberWithType(SecurityCategory type, CharSequence idNo) {
        if (type == SecurityCategory.CERTIFICATE) {
            mCertificateRadioButton.setChecked(true);
        } else {
            mSecurityRadioButton.setChecked(true);
        }
        mNumberEditText.setText(idNo);
        mNumberFixedText.setText(idNo);
    }

    /**
     * Runs on every text change, including setText calls from this class; empty text, such as
     * after reset clears it, does not notify.
     */
    @OnTextChanged(R.id.idNoEditText)
    void onNumberChanged() {
        Editable s = mNumberEditText.getText();
        if (!TextUtils.isEmpty(s)) {
            notifyListener();
        }
    }

    public void hideNoticeMessage() {
        mNoticeMessage.setVisibility(GONE);
    }

    public boolean isSecuritySelected() {
        return mSecurityRadioButton.isChecked();
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @FunctionalInterface
    public interface Listener {

        void onChanged();
    }
}
