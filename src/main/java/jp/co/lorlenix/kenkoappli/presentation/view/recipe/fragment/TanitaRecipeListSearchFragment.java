/*
 * Shows the recipe search tab: four mutually exclusive cuisine toggles, three independent
 * ingredient toggles and a search button, with a child result fragment placed in a container
 * below. Each toggle click updates two shared pieces of state: foodSelections, which maps each
 * label to "true" or "false", and selectedButtons. The search button is enabled only while
 * selectedButtons is non-empty. performSearch collects the labels marked "true" in insertion order
 * and hands them to the child result fragment. The child's back callback resets every selection
 * and hides the result container, and the same reset also runs on view creation and whenever the
 * tab becomes visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

/**
 * レシピ一覧画面 - 検索タブ画面
 */
public final class TanitaRecipeListSearchFragment extends BaseFragment {
    /** 料理ジャンル・食材の選択状態. */
    Map<String, String> foodSelections = new LinkedHashMap<>();
    /** レイアウト. */
    private View rootView;
    /**
     * These fields stay package-private because the ViewBinder in this package assigns them
     * directly.
     */
    @BindView(R.id.tanita_recipe_list_search_layout)
    LinearLayout tanitaRecipeListSearchLayout;
    @BindView(R.id.tanita_recipe_list_search_button_japanese)
    ToggleButton toggleButtonJapanese;
    @BindView(R.id.tanita_recipe_list_search_button_western)
    ToggleButton toggleButtonWestarn;
    @BindView(R.id.tanita_recipe_list_search_button_chinese)
    ToggleButton toggleButtonChinese;
    @BindView(R.id.tanita_recipe_list_search_button_other)
    ToggleButton toggleButtonOther;
    @BindView(R.id.tanita_recipe_list_search_button_meat)
    ToggleButton toggleButtonMeat;
    @BindView(R.id.tanita_recipe_list_search_button_fish)
    ToggleButton toggleButtonFish;
    @BindView(R.id.tanita_recipe_list_search_button_beans)
    ToggleButton toggleButtonBeans;
    @BindView(R.id.tanita_recipe_list_search_button)
    Button searchButton;
    @BindView(R.id.tanita_recipe_list_search_result_layout)
    View tanitaRecipeListSearchResultView;

    /** 料理ジャンルボタン. */
    private Map<String, ToggleButton> cuisineButtons;
    /** 選択中ボタン. */
    private List<ToggleButton> selectedButtons;

    /** 検索結果フラグメント. */
    private TanitaRecipeListSearchResultFragment resultFragment;

    /**
     * The seven labels are also matched against each toggle's displayed text in toggleIngredient,
     * so a button whose text differs would add an extra key; all labels start unselected, and the
     * insertion order puts cuisines before ingredients in performSearch's output.
     */
    public TanitaRecipeListSearchFragment(){
        //和食
        foodSelections.put("和食", "false");
        //洋食
        foodSelections.put("洋食", "false");
        //中華
        foodSelections.put("中華", "false");
        //その他
        foodSelections.put("その他", "false");
        //肉
        foodSelections.put("肉", "false");
        //魚
        foodSelections.put("魚", "false");
        //豆・豆腐
        foodSelections.put("豆・豆腐", "false");

        // Both collections are created once here and only cleared later, since resetCuisineButtons
        // refills cuisineButtons on every reset.
        cuisineButtons = new HashMap<>();
        selectedButtons = new ArrayList<>();
    }

    /**
     * ビューを作成する。<br>
     * @param infList inflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View view
     */
    @Override
    public View onCreateView(LayoutInflater infList, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(infList, container, savedInstanceState);

        rootView = infList.inflate(R.layout.recipe_fragment_tanitarecipe_list_search, container, false);

        // Binding must come before resetCuisineButtons, which reads the bound toggle fields into
        // cuisineButtons and unchecks them.
        ButterKnife.bind(this, rootView);

        //検索条件を初期化する
        resetCuisineButtons();

        //料理ジャンル選択：和食
        toggleButtonJapanese.setOnClickListener(v -> onJapaneseClicked(v));
        //料理ジャンル選択：洋食
        toggleButtonWestarn.setOnClickListener(v -> onWesternClicked(v));
        //料理ジャンル選択：中華
        toggleButtonChinese.setOnClickListener(v -> onChineseClicked(v));
        //料理ジャンル選択：その他
        toggleButtonOther.setOnClickListener(v -> onOtherClicked(v));
        //食材選択：肉
        toggleButtonMeat.setOnClickListener(v -> onMeatClicked(v));
        //食材選択：魚
        toggleButtonFish.setOnClickListener(v -> onFishClicked(v));
        //食材選択：豆・豆腐
        toggleButtonBeans.setOnClickListener(v -> onBeansClicked(v));
        //検索ボタン押下
        searchButton.setOnClickListener(v -> onSearchClicked(v));

        return rootView;
    }

    /**
    * 表示フラグが設定された時に呼び出される。<br>
    * 表示される場合は検索条件を初期化する。
    *
    * @param isVisibleToUser 表示フラグ
    */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Views exist only after onCreateView, so a visibility hint that arrives earlier skips
            // the reset, and onCreateView performs it instead.
            if (rootView != null) {
                if (isProgressShowing()) {
                    hideProgress();
                }
                //検索条件を初期化する
                resetCuisineButtons();
                //非表示設定
                tanitaRecipeListSearchResultView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 検索結果フラグメントを追加する。<br>
     * @param savedInstanceState Bundle
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The result fragment is reused if the fragment manager already holds it, otherwise created
        // and added into the result container, which starts hidden and is shown by performSearch.
        super.onActivityCreated(savedInstanceState);
        resultFragment = (TanitaRecipeListSearchResultFragment) getChildFragmentManager().findFragmentByTag("searchResult");
        boolean restored = resultFragment != null;
        if (!restored) {
            resultFragment = new TanitaRecipeListSearchResultFragment();
        }
        // The back listener is set on both restored and new instances, because a restored child
        // fragment is a fresh object whose callback field starts null.
        resultFragment.setOnBackListener(this::resetFragment);
        if (!restored) {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.add(R.id.tanita_recipe_list_search_result_layout, resultFragment, "searchResult");
            // commitAllowingStateLoss does not throw when the state is already saved, but in that
            // case this add can be lost.
            trans.commitAllowingStateLoss();
        }
    }

    /**
     * ビュー作成後に呼び出される。<br>
     * @param v View
     */
    @Override
    public void onViewCreated(final View v, final Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }
    /**
     * 検索ボタンを設定する。<br>
     */
    private void updateSearchButtonState(){

        //選択したボタンが無くなったら
        if (selectedButtons.size() == 0) {
            //検索ボタンを非活性化
            searchButton.setEnabled(false);
        } else {
            //検索ボタンを活性化
            searchButton.setEnabled(true);
        }
    }

    /**
     * 料理ジャンルボタンを初期化する。<br>
     */
    private void resetCuisineButtons(){
        // The map is rebuilt from the bound fields on each reset, so after a new onCreateView it
        // refers to the current view's toggles.
        cuisineButtons.clear();
        cuisineButtons.put("和食", toggleButtonJapanese);
        cuisineButtons.put("洋食", toggleButtonWestarn);
        cuisineButtons.put("中華", toggleButtonChinese);
        cuisineButtons.put("その他", toggleButtonOther);
        resetSelections();
    }

    /**
     * 全てのパラメータをリセットする。<br>
     */
    private void resetSelections() {
        // Cuisine toggles must be made clickable again because selectCuisine disables the chosen
        // one; ingredient toggles are never disabled, so they are only unchecked.
        for (ToggleButton b : cuisineButtons.values()) {
            //未選択にする
            b.setChecked(false);
            //押下可能にする
            b.setClickable(true);
        }
        // 食材状態初期化
        toggleButtonMeat.setChecked(false);
        toggleButtonFish.setChecked(false);
        toggleButtonBeans.setChecked(false);

        // Overwriting the values of existing keys while iterating keySet leaves the map's
        // structure unchanged, so the loop does not hit a ConcurrentModificationException.
        for (String key : foodSelections.keySet()) {
            //未選択にする
            foodSelections.put(key, "false");
        }
        //選択したボタンをリセットする
        selectedButtons.clear();
        //検索ボタン状態を更新する
        updateSearchButtonState();
    }

    /**
     * 料理ジャンル設定を変更する。<br>
     */
    private void selectCuisine(final ToggleButton clicked) {
        // Exactly one cuisine ends up checked and unclickable, so tapping it again cannot uncheck
        // it. All four cuisines then pass through toggleIngredient: the checked one is marked
        // "true" and added to selectedButtons, and each other one is marked "false" and removed.
        for (String key : cuisineButtons.keySet()) {
            //料理ジャンル
            ToggleButton b = cuisineButtons.get(key);
            //ボタンが今選択されたボタンに一致したら
            if (b.equals(clicked)) {
                //選択する
                b.setChecked(true);
                //押下不可にする
                b.setClickable(false);
            } else {
                //未選択にする
                b.setChecked(false);
                //押下可能にする
                b.setClickable(true);
            }
            //選択状態を反映する
            toggleIngredient(b);
        }
    }

    /**
     * フラグメントをリセットする。<br>
     */
    private void resetFragment() {
        //検索条件をリセットする
        resetCuisineButtons();
        //検索結果を非表示にする
        tanitaRecipeListSearchResultView.setVisibility(View.GONE);
    }

    /**
     * ボタンの選択状態を反映する。<br>
     */
    private void toggleIngredient(ToggleButton clicked) {
        //選択されている場合
        if (clicked.isChecked()) {
            //選択状態にする
            foodSelections.put(clicked.getText().toString(), "true");
            // The key is the button's displayed text, so it must equal one of the labels put in
            // the constructor.
            selectedButtons.add(clicked);
        } else {
            // remove drops a single occurrence and does nothing when the button is absent, e.g.
            // for a cuisine that was never chosen.
            selectedButtons.remove(clicked);
            //未選択状態にする
            foodSelections.put(clicked.getText().toString(), "false");
        }
        //検索ボタン状態を更新する
        updateSearchButtonState();
    }

    /**
     * 和食 クリックイベント.
     * @param v View
     */
    private void onJapaneseClicked(final View v){
        //料理ジャンル設定
        selectCuisine(toggleButtonJapanese);
    }

    /**
     * 洋食 クリックイベント.
     * @param v View
     */
    private void onWesternClicked(final View v){
        //料理ジャンル設定
        selectCuisine(toggleButtonWestarn);
    }

    /**
     * 中華 クリックイベント.
     * @param v View
     */
    private void onChineseClicked(final View v){
        //料理ジャンル設定
        selectCuisine(toggleButtonChinese);
    }

    /**
     * その他 クリックイベント.
     * @param v View
     */
    private void onOtherClicked(final View v){
        //料理ジャンル設定
        selectCuisine(toggleButtonOther);
    }

    /**
     * 肉 クリックイベント.
     * @param v View
     */
    private void onMeatClicked(final View v){
        //食材状態更新
        toggleIngredient(toggleButtonMeat);
    }

    /**
     * 魚 クリックイベント.
     * @param v View
     */
    private void onFishClicked(final View v){
        //食材状態更新
        toggleIngredient(toggleButtonFish);
    }

    /**
     * 豆・豆腐 クリックイベント.
     * @param v View
     */
    private void onBeansClicked(final View v){
        //食材状態更新
        toggleIngredient(toggleButtonBeans);
    }

    /**
     * 検索ボタン クリックイベント.
     * @param v View
     */
    private void onSearchClicked(View v){
        // The search button is enabled only while some toggle is selected, so a click here passes
        // at least one label.
        performSearch();
    }

    /**
     * レシピを検索する。<br>
     */
    public void performSearch() {

        //選択したジャンル
        ArrayList<String> selectedFoods = new ArrayList<>();

        //選択状態をループする
        for (String m : foodSelections.keySet()) {
            //選択状態
            String key = foodSelections.get(m);

            // Values are the strings "true" and "false" rather than booleans; the loop follows
            // insertion order, e.g. selecting 魚 and then 和食 still yields [和食, 魚].
            if (key.equals("true")) {
                selectedFoods.add(m);
            }
        }

        //検索結果を表示する
        tanitaRecipeListSearchResultView.setVisibility(View.VISIBLE);
        //指定した条件で検索する
        resultFragment.showSearchResults(selectedFoods);

    }
}
