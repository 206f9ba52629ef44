/*
 * An input row for a sales code: it inflates its own layout, exposes the typed code as a string,
 * and shows or hides an error message under the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class SalesCodeInput extends FrameLayout implements MailDomainListener {

    @BindView(R.id.salesCodeEditText)
    EditText mEditText;
    
    @BindView(R.id.salesCodeErrorMessage)
    TextView mErrorMessageView;

    public SalesCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(context, R.layout.initial_view_sales_code_input, this);
        // Binding must follow inflation, so the edit text and error view are found among the
        // freshly added children.
        ButterKnife.bind(this, this);
    }

    @Override
    public void showErrorMessage(String message) {
        mErrorMessageView.setText(message);
        // The message text is set before the view is made visible, so the old text never shows.
        mErrorMessageView.setVisibility(VISIBLE);
    }

    public String getSalesCode() {
        // Returns the text exactly as typed, without trimming; an empty field gives an empty
        // string.
        return mEditText.getText().toString();
    }

    @Override
    public void hideErrorMessage() {
        // GONE, not INVISIBLE, so the hidden message takes no space in the layout.
        mErrorMessageView.setVisibility(GONE);
    }

    public void setSalesCode(CharSequence salesCode) {
        mEditText.setText(salesCode);
    }
}
