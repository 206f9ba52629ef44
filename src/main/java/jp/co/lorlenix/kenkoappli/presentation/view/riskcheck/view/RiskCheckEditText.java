/*
 * Edit field that switches between an empty-state background and a normal background as its
 * content changes. A text watcher calls updateBackground on every change. onFinishInflate sets the
 * initial background, covering text set from attributes before the watcher was added.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import jp.co.neofirst.kenkoappli.R;

/**
 * リスクチェック用EditText。
 * 入力値が空欄の場合は空欄用の背景を表示する。
 */
public final class RiskCheckEditText extends AppCompatEditText {

    public RiskCheckEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change, so the background follows text that is typed as well as
                // text set in code.
                refreshBackground(RiskCheckEditText.this);
            }
        });
    }

    private void updateBackground() {
        // Whitespace counts as empty: "  " trims to "" and gets the empty background.
        if (getText().toString().trim().isEmpty()) {
            setBackgroundResource(R.drawable.riskcheck_edittext_background_empty);
        } else {
            setBackgroundResource(R.drawable.riskcheck_edittext_background);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    /**
     * Package-level static entry used by the anonymous watcher; it only forwards to
     * updateBackground on the given view.
     */
    static void refreshBackground(RiskCheckEditText view) {
        view.updateBackground();
    }
}
