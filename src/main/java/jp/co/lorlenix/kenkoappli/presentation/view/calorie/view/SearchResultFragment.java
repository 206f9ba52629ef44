/*
 * Shows the SearchResultModel items from a keyword search and returns them to the calling
 * activity. Results arrive through the newInstance arguments and survive recreation through the
 * saved state under the same key. removeItem and selectMenuIndex can change them, and each redraws
 * the list. The close button pops this fragment off the back stack; the decide button sets
 * RESULT_OK with the current results and finishes the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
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
import java.util.LinkedList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.MenuContainer;
import app.model.SearchResultModel;

public final class SearchResultFragment extends Fragment {

    private static final String TAG = SearchResultFragment.class.getSimpleName();

    @BindView(R.id.searchResultListView)
    DishListView mDishListView;

    @BindView(R.id.noHitMessage)
    TextView mNoHitMessage;

    /**
     * Set from onCreate on, and every later method expects it to be non-null.
     */
    private ArrayList<SearchResultModel> results;

    private void refreshList() {
        final List<MenuContainer> list = new LinkedList<>();
        // Each SearchResultModel is a MenuContainer, the element type that setDishes takes.
        for (SearchResultModel searchResultModel : results) {
            list.add(searchResultModel);
        }

        mDishListView.setDishes(list, true);
    }

    public static Fragment newInstance(List<SearchResultModel> results) {
        final int size = results.size();
        // Copied into an ArrayList because putSerializable needs a Serializable. ArrayList is one,
        // whatever kind of List the caller passed.
        final ArrayList<SearchResultModel> list = new ArrayList<>(size);
        list.addAll(results);

        Bundle args = new Bundle();
        args.putSerializable("KeySearchResponse", list);

        Fragment searchResultFragment = new SearchResultFragment();
        searchResultFragment.setArguments(args);

        return searchResultFragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the arguments, so removals and menu choices made
        // before recreation are kept.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            results = (ArrayList<SearchResultModel>) savedInstanceState.getSerializable("KeySearchResponse");
        }

        // Without results from either bundle there is nothing to show, so creation fails at once.
        if (results == null) {
            throw new IllegalStateException("No search result data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.calorie_fragment_search_result, container, false);
        ButterKnife.bind(this, view);

        final ImageView leftButton = (ImageView) ButterKnife.findById(view, R.id.calorieNaviLeftButtonIcon);
        final TextView centerTitle = (TextView) ButterKnife.findById(view, R.id.calorieNaviCenterTitle);
        final TextView bottomButton = (TextView) ButterKnife.findById(view, R.id.calorieCommonBottomButton);

        leftButton.setImageResource(R.drawable.cmn_mark_close_orange);
        centerTitle.setText(R.string.keyword_search_result);
        bottomButton.setText(R.string.keyword_search_decide);

        // With no results, only the message is shown and the list view is never filled.
        if (results.isEmpty()) {
            mNoHitMessage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the message's space in the layout.
            mNoHitMessage.setVisibility(View.INVISIBLE);
            refreshList();
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the arguments key so onCreate can read either bundle the same way.
        outState.putSerializable("KeySearchResponse", results);
    }

    @SuppressWarnings("unused")
    public void removeItem(MenuContainer searchResultModel) {
        // Uses equals to find the entry. If nothing matches, the list stays the same but is still
        // redrawn.
        results.remove(searchResultModel);
        refreshList();
    }

    @SuppressWarnings("unused")
    public void selectMenuIndex(int index, int menuIndex) {
        // index picks the result and menuIndex the menu within it. An index out of range throws.
        results.get(index).setSelectedMenuIndex(menuIndex);
        refreshList();
    }

    @OnClick(R.id.calorieNaviLeftButton)
    void onCloseClicked() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.calorieCommonBottomButton)
    void onDecideClicked() {
        final Intent intent = new Intent();
        // Results go back under a different key from the one the arguments use.
        intent.putExtra("KeyKeywordResult", results);
        final Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
