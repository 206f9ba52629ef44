/*
 * Holds a vertical list of at most ten keyword EditTexts. The list can be reset to five sample
 * hints, stripped of hints, extended with blank rows or rebuilt from saved EditWord pairs. Each
 * row caps input at 50 characters, hides the soft keyboard when it loses focus and notifies the
 * optional listener after every text change. The reading methods walk the children in order, so
 * keywords, text and hint pairs and the all-empty test all follow row order.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

public final class SearchKeywordsView extends LinearLayout {

    @SuppressWarnings("unused")
    private static final String TAG = SearchKeywordsView.class.getSimpleName();

    /**
     * Hints used by resetToSamples, one row each, so a reset gives five rows.
     */
    private static final int[] sampleKeywordIds = { R.string.keyword_sample_1
            , R.string.keyword_sample_2
            , R.string.keyword_sample_3
            , R.string.keyword_sample_4
            , R.string.keyword_sample_5
    };
    /**
     * One filter array shared by every row, limiting each row to 50 characters.
     */
    private static final InputFilter[] lengthFilters = new InputFilter[] {
        new InputFilter.LengthFilter(50)
    };
    private final LayoutInflater inflater;

    private OnKeywordsChangedListener listener = null;

    public SearchKeywordsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(context);
    }

    private void addKeywordView(CharSequence word, CharSequence hint) {
        // Rows past ten are silently dropped, so setEditWords with twelve words keeps only the
        // first ten.
        if (getChildCount() >= 10) {
            return;
        }

        // Inflating with this view as root attaches the new row, which makes it the last child.
        inflater.inflate(R.layout.calorie_layout_search_keyword_item, this);
        // Every row is treated as an EditText. The readers below cast children in the same way.
        final EditText child = (EditText) getChildAt(getChildCount() - 1);
        child.setFilters(lengthFilters);
        child.setHint(hint);
        // The text is set before the watcher is attached, so filling a row here does not notify
        // the listener.
        child.setText(word);
        child.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Hides the keyboard for the row's window when focus moves away from it.
                    hideKeyboard(view);
                }
            }
        });
        child.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Called after any edit in any row and carries no detail, so the listener must
                // read the rows again to see what changed.
                if (listener != null) {
                    listener.onKeywordsChanged();
                }
            }
        });
    }

    private static void hideKeyboard(View target) {
        ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(target.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Clears the hints only; typed text stays.
     */
    void clearHints() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ((EditText) getChildAt(i)).setHint("");
        }
    }

    void resetToSamples() {
        // Every row is removed first, so the result is exactly the five sample rows, each empty
        // with its sample hint.
        removeAllViews();

        final Context context = getContext();

        for (int keywordId : sampleKeywordIds) {
            addKeywordView("", context.getText(keywordId));
        }
    }

    List<EditWord> getEditWords() {
        final List<EditWord> words =  new LinkedList<>();

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final EditText child = (EditText) getChildAt(i);
            final CharSequence word = child.getText();
            final CharSequence hint = child.getHint();
            // A null text or hint becomes "", so saved pairs never hold null.
            words.add(new EditWord(word == null ? "" : word.toString(), hint == null ? "" : hint.toString()));
        }

        return words;
    }

    List<CharSequence> getKeywords() {
        final List<CharSequence> keywords =  new LinkedList<>();

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final Editable word = ((EditText) getChildAt(i)).getText();
            if (!TextUtils.isEmpty(word)) {
                // Empty rows are skipped. Each entry is the row's Editable as returned, not
                // converted to a String.
                keywords.add(word);
            }
        }

        return keywords;
    }

    /**
     * Also returns true when there are no rows at all.
     */
    boolean isAllEmpty() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (!TextUtils.isEmpty(((EditText) getChildAt(i)).getText())) {
                return false;
            }
        }

        return true;
    }

    void setEditWords(List<EditWord> words) {
        removeAllViews();
        // Each EditWord is read as a Pair whose first value becomes the text and whose second
        // becomes the hint.
        for (Pair<String, String> word : words) {
            addKeywordView(word.first, word.second);
        }
    }

    // shortcut methods

    void addEmptyKeywordView() {
        // Adds a row with blank text and a blank hint, subject to the same ten-row limit.
        addKeywordView("", "");
    }

    void setListener(OnKeywordsChangedListener listener) {
        this.listener = listener;
    }

    // interfaces

    interface OnKeywordsChangedListener {
        void onKeywordsChanged();
    }
}
