/*
 * Fragment for entering search keywords. It shows a SearchKeywordsView, keeps a copy of the
 * entered words in searchWords, and passes the keyword list to the hosting KeywordSearchActivity
 * when the search button is tapped. Words are copied out of the view on pause and written back on
 * resume, or replaced by samples when none were kept. They are saved to and restored from the
 * instance state under "KeySearchWords". The search button is enabled only while the view's
 * isAllEmpty returns false, and this is rechecked on every reported change and every resume.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.KeywordSearchActivity;
import jp.co.neofirst.kenkoappli.R;

public final class KeywordSearchFragment extends Fragment
    implements SearchKeywordsView.OnKeywordsChangedListener {
    private static final String TAG = KeywordSearchFragment.class.getSimpleName();

    /**
     * Holds the words between pause and resume and across recreation. It is the list saved in
     * onSaveInstanceState, so it must stay an ArrayList of Parcelable EditWord.
     */
    private final ArrayList<EditWord> searchWords = new ArrayList<>(10);

    @BindView(R.id.calorieNaviLeftButtonIcon)
    ImageView mLeftButtonIcon;

    @BindView(R.id.calorieNaviCenterTitle)
    TextView mNaviTitleView;

    @BindView(R.id.calorieCommonBottomButton)
    TextView mBottomButton;

    @BindView(R.id.searchKeywordListView)
    SearchKeywordsView mSearchKeywordsView;

    @Override
    public void onKeywordsChanged() {
        if (mSearchKeywordsView.isAllEmpty()) {
            mBottomButton.setEnabled(false);
        } else {
            mBottomButton.setEnabled(true);
        }
    }

    @OnClick(R.id.calorieNaviLeftButton)
    @SuppressWarnings("PMD.UnusedPrivateMethod")
    void onCloseClicked() {
        // Closing finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @SuppressWarnings({"PMD.UncommentedEmptyMethod", "PMD.UnnecessaryLocalRule"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != savedInstanceState) {
            // Restored here, before the views exist; onResume later pushes the words into the
            // view.
            ArrayList<EditWord> list = savedInstanceState.getParcelableArrayList("KeySearchWords");
            if (null != list) {
                searchWords.clear();
                searchWords.addAll(list);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calorie_fragment_keyword_search, container, false);
        ButterKnife.bind(this, view);

        mLeftButtonIcon.setImageResource(R.drawable.cmn_mark_close_orange);
        mNaviTitleView.setText(R.string.keyword_search_add_menu);
        mBottomButton.setText(R.string.keyword_search_start);

        // With this listener set, onKeywordsChanged runs whenever the view reports a keyword
        // change.
        mSearchKeywordsView.setListener(this);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Takes a snapshot of the view's current words, so that onSaveInstanceState, which runs
        // after onPause, saves what the user typed.
        List<EditWord> keywords = mSearchKeywordsView.getEditWords();
        searchWords.clear();
        searchWords.addAll(keywords);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 前回の状態を復元するか、初回ならサンプルを表示
        if (null == searchWords || searchWords.isEmpty()) {
            // With no kept words, as on first opening, the sample keywords are shown instead.
            mSearchKeywordsView.resetToSamples();
        } else {
            mSearchKeywordsView.setEditWords(searchWords);
        }

        // Recomputes the button's enabled state for the words just put into the view.
        onKeywordsChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("KeySearchWords", searchWords);
    }

    @OnClick(R.id.calorieCommonBottomButton)
    @SuppressWarnings("PMD.UnusedPrivateMethod")
    void onSearchButtonClicked() {
        // This repeats the enabled check, so an all-empty list is never sent even if a tap gets
        // through.
        if (mSearchKeywordsView.isAllEmpty()) {
            return;
        }

        List<CharSequence> keywords = mSearchKeywordsView.getKeywords();

    	// キーワード検索
        KeywordSearchActivity activity = (KeywordSearchActivity)getActivity();
        activity.showSuggestions(keywords);
        mSearchKeywordsView.clearHints();
    }

    @OnClick(R.id.addKeywordButton)
    @SuppressWarnings("PMD.UnusedPrivateMethod")
    void onAddButtonClicked() {
        mSearchKeywordsView.addEmptyKeywordView();
    }
}
