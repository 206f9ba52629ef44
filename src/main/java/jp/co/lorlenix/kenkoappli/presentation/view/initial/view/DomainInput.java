/*
 * Takes a mail domain from a spinner of EmailDomain values supplied by MailDomainAdapter, plus a
 * free text field that is visible only while OTHER is selected. Spinner selection, typing in the
 * free field and setDomain all end in notifyListener, so the DomainChangeListener hears every
 * change. getDomainText reads the typed text for OTHER and the selected value's domain otherwise.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import jp.co.neofirst.kenkoappli.R;

/**
 * Mail domain entry: a list of common domains, and a free text field when "other" is chosen.
 */
public final class DomainInput extends FrameLayout {

    private final Spinner domainSpinner;

    private final EditText otherDomainEditText;

    private DomainChangeListener listener;

    public DomainInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_domain_input, this);
        domainSpinner = view.findViewById(R.id.domainSpinner);
        otherDomainEditText = view.findViewById(R.id.otherDomainEditText);

        // setDomain selects by ordinal, so the adapter's item positions must match the EmailDomain
        // declaration order.
        domainSpinner.setAdapter(new MailDomainAdapter(context));
        domainSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                onDomainChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // An empty selection maps to NO_SELECTION in getSelectedDomain, which hides the
                // free text field.
                onDomainChanged();
            }
        });
        otherDomainEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke notifies the listener, so it can re-validate while the user
                // types.
                notifyListener();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once during construction so the free field's visibility matches the initial
        // selection; no listener is set yet, so nothing is notified.
        onDomainChanged();
    }

    private EmailDomain getSelectedDomain() {
        Object item = domainSpinner.getSelectedItem();
        // A null item, as with an empty list, is treated as NO_SELECTION rather than cast.
        return (item == null) ? EmailDomain.NO_SELECTION : (EmailDomain) item;
    }

    private void onDomainChanged() {
        // The free text field is only shown for "other".
        otherDomainEditText.setVisibility(getSelectedDomain() == EmailDomain.OTHER ? VISIBLE : GONE);
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onDomainChanged();
        }
    }

    public void setDomainChangeListener(DomainChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A domain that is not in the list selects "other" and goes into the free text field.
     */
    public void setDomain(String domain) {
        EmailDomain item = EmailDomain.fromDomain(domain);
        // onDomainChanged is called directly below instead of relying only on the spinner's
        // selection callback.
        domainSpinner.setSelection(item.ordinal());
        if (item == EmailDomain.OTHER) {
            // For a listed domain, the free field keeps its old text, but getDomainText ignores
            // that text unless OTHER is selected.
            otherDomainEditText.setText(domain);
        }
        onDomainChanged();
    }

    /**
     * Returns the chosen domain, the typed one for "other", or an empty text when none is chosen.
     */
    public CharSequence getDomainText() {
        EmailDomain item = getSelectedDomain();
        if (item == EmailDomain.OTHER) {
            // The field's live Editable is returned, so later typing changes the text the caller
            // holds.
            return otherDomainEditText.getText();
        }
        return item.getDomain();
    }

    @FunctionalInterface
    public interface DomainChangeListener {
        void onDomainChanged();
    }
}
