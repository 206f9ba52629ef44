/*
 * Lets the user build a search from a word and kibun items, then opens OikenRecipeListActivity to
 * show the results. A condition fragment holds the word and the selected kibun, and a list
 * fragment holds the items offered for selection. Clicking an offered item adds it to the
 * condition, and removing a selected one inserts it back into the list. Submitting the query or
 * tapping the search button passes the condition to the list screen. The condition that screen
 * returns is restored in onActivityResult and also survives recreation through the Bundle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.recipe.list.OikenRecipeSearchKibunItem;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.KeyboardAwareFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeSearchConditionFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeSearchKibunListFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public class OikenRecipeSearchActivity extends BaseHomeActivity
    implements KeyboardAwareFragment.ResultCallback, OikenRecipeSearchKibunListFragment.KibunSelectListener {
    /**
     * onActivityResult checks for this request code, so only results from the list screen restore
     * the search.
     */
    private static final int REQUEST_OIKEN_RECIPE_LIST = 12;

    @BindView(R.id.oiken_recipe_search_root_layout)
    ViewGroup rootLayout;

    @BindView(R.id.oiken_recipe_header_view)
    OikenRecipeHeaderView headerView;

    @BindView(R.id.healthy_recipe_search_button)
    Button searchButton;


    private OikenRecipeSearchConditionFragment conditionFragment;
    private OikenRecipeSearchKibunListFragment kibunListFragment;

    /**
     * RESULT_OK carries no data here. The transition is applied after finish, as on the list
     * screen.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * The word is put back and the condition's kibun are cleared, then the list fragment's items
     * are replaced with kibunItems. If the list screen returns the word "soup" and two items, the
     * condition shows "soup" with no kibun selected, and the list fragment is cleared and given
     * those two items.
     */
    private void restoreSearch(String word, ArrayList<OikenRecipeSearchKibunItem> kibunItems) {
        conditionFragment.setSearchWord(word);
        conditionFragment.clearKibun();

        kibunListFragment.clearKibunList();
        kibunListFragment.addKibunItems(kibunItems);
    }

    /**
     * The word and the selected kibun travel under the same extra keys that
     * OikenRecipeListActivity reads on start and writes back in its result. That screen closes
     * with push-right.
     */
    private void openResultList() {
        Intent intent = new Intent(OikenRecipeSearchActivity.this, OikenRecipeListActivity.class);
        intent.putExtra("oiken_recipe_search_condition_word", conditionFragment.getSearchWord());

        ArrayList<OikenRecipeSearchKibunItem> kibunItems = conditionFragment.getSelectedKibun();
        intent.putParcelableArrayListExtra("oiken_recipe_search_condition_kibun_list", kibunItems);
        startActivityForResult(intent, REQUEST_OIKEN_RECIPE_LIST);

        applyTransition(TransitionType.PUSH_LEFT);
    }

    // region KeyboardAwareFragment overide method

    @Override
    public void onCleared() {
    }

    @Override
    public void onRetry() {
        // A retry empties the offered kibun list, and a clear needs no action on this screen.
        kibunListFragment.clearKibunList();
    }

    @Override
    public void onKibunClicked(OikenRecipeSearchKibunItem item) {
        conditionFragment.addKibun(item);
    }

    @Override
    public void onKibunSelected(OikenRecipeSearchKibunItem item) {
    }

    @Override
    public void onKibunRemoved(OikenRecipeSearchKibunItem item) {
        // The removed item goes back into the offered list before the description is refreshed.
        kibunListFragment.insertKibun(item);

        // NOTE: 選択された気分のうち、最後の、最新の気分と説明文を表示する。
        if (conditionFragment.isKibunEmpty()) {
            // null is passed when nothing remains selected. Otherwise, with [A, B] still selected,
            // B's description is shown.
            kibunListFragment.showKibunDescription(null);
        } else {
            ArrayList<OikenRecipeSearchKibunItem> kibunItems = conditionFragment.getSelectedKibun();
            kibunListFragment.showKibunDescription(kibunItems.get(kibunItems.size() - 1));
        }
    }

    // endregion KeyboardAwareFragment overide method

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass, so a cancelled return or one without data leaves the current
        // condition untouched.
        if (requestCode == REQUEST_OIKEN_RECIPE_LIST && resultCode == RESULT_OK && data != null) {
            String word = data.getStringExtra("oiken_recipe_search_condition_word");
            ArrayList<OikenRecipeSearchKibunItem> kibunItems = data.getParcelableArrayListExtra("oiken_recipe_search_condition_kibun_list");
            restoreSearch(word, kibunItems);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_search);
        ButterKnife.bind(this);

        headerView.setOnBackButtonClickListener(new OikenRecipeHeaderView.BackClickListener() {
            @Override
            public void onBackButtonClicked(View v) {
                finishWithResult();
            }
        });

        // Both fragments are found by tag after setContentView and used without null checks, so
        // the layout must declare search_condition and kibun_list.
        conditionFragment =
            (OikenRecipeSearchConditionFragment) getSupportFragmentManager().findFragmentByTag("search_condition");

        // Only a submitted query opens the results; typing alone does not.
        conditionFragment.attachListeners(rootLayout, new KeyboardAwareFragment.SearchCallback() {
            @Override
            public void onSubmitQuery(String query) {
                openResultList();
            }

            @Override
            public void onQueryChanged(String query) {
                // 何もしない
            }
        });

        kibunListFragment =
            (OikenRecipeSearchKibunListFragment) getSupportFragmentManager().findFragmentByTag("kibun_list");

        searchButton.setOnClickListener(this::onSearchClick);
    }

    /**
     * onRestoreInstanceState runs after onCreate has set both fragment fields, so restoreSearch
     * can use them. Its keys match the ones onSaveInstanceState writes.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String word = savedInstanceState.getString("oiken_recipe_search_condition_word");
        ArrayList<OikenRecipeSearchKibunItem> kibunItems = savedInstanceState.getParcelableArrayList("oiken_recipe_search_condition_kibun_list");
        restoreSearch(word, kibunItems);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("oiken_recipe_search_condition_word", conditionFragment.getSearchWord());
        outState.putParcelableArrayList("oiken_recipe_search_condition_kibun_list", conditionFragment.getSelectedKibun());
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OikenRecipeSearchActivity.class);
    }

    private void onSearchClick(View view) {
        openResultList();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }
}
