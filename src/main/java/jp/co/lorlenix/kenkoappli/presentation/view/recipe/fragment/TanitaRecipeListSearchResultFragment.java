/*
 * Shows recipe search results. showSearchResults turns the chosen labels into a cuisine code and
 * three ingredient flags, writes a summary line, requests the first page through
 * RecipeListPresenter and installs a fresh adapter with a scroll listener for further pages.
 * Results return through showRecipes, which appends them and asks for thumbnails that arrive
 * through showImage. Reaching the end of the list calls loadNextPage, which fetches pages of
 * twenty after the first fifty, while the loading and endReached flags keep useless requests from
 * going out. Tapping an item opens its detail screen, a returned read status clears that item's
 * unread flag, and the back image runs the callback the parent set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListItemAdapter;

import jp.co.neofirst.kenkoappli.R;

import app.presenter5.RecipeListPresenter;

import app.common.model.TransitionType;

import app.common.security.Logger;

import app.model.RecipeListModel;

/**
 * レシピ一覧画面 - 検索結果タブ画面
 */
public class TanitaRecipeListSearchResultFragment extends BaseFragment {

    /** タグ. */
    private final String tag = TanitaRecipeListSearchResultFragment.class.getName();

    /** 開始ページ番号. */
    private final int startPage = 1;
    /** 初回取得件数. */
    private final int pageSize = 50;

    /** 追加取得件数. */
    private final int pageIncrement = 20;

    /** プレゼンター. */
    private RecipeListPresenter recipeSearchPresenter;
    /** true：読み込み中、false：読み込み中でない. */
    private boolean loading = false;
    /** 最後のページ. */
    private boolean endReached = false;

    /** 料理ジャンルコード. */
    private Map<String, String> cuisineCodes;
    /** 食材設定. */
    private Map<String, String> ingredientFlags;

    /**
     * Null until the first search and replaced by every search, so showRecipes appends to
     * whichever adapter is current when a result arrives.
     */
    private TanitaRecipeListItemAdapter adapter = null;

    @BindView(R.id.tanita_recipe_search_result_layout)
    LinearLayout resultLayout;

    @BindView(R.id.tanita_recipe_search_result_image)
    ImageView resultImage;
    @BindView(R.id.tanita_recipe_search_result_text)
    TextView resultText;

    @BindView(R.id.tanita_recipe_search_result_recyclerview)
    RecyclerView resultRecyclerView;

    /** 戻るボタン押下時のコールバック. */
    private Runnable onBackListener;

    /**
     * The four cuisine labels map to the codes sent to the presenter, and a search with no cuisine
     * sends "0"; the ingredient flags are strings that are reset to "false" at the start of every
     * search.
     */
    public TanitaRecipeListSearchResultFragment(){
        //料理ジャンルコード
        cuisineCodes = new HashMap<>();
        //和食
        cuisineCodes.put("和食", "10");
        //洋食
        cuisineCodes.put("洋食", "20");
        //中華
        cuisineCodes.put("中華", "30");
        //その他
        cuisineCodes.put("その他", "40");
        //食材設定
        ingredientFlags = new HashMap<>();
        //肉
        ingredientFlags.put("肉", "false");
        //魚
        ingredientFlags.put("魚", "false");
        //豆・豆腐
        ingredientFlags.put("豆・豆腐", "false");
    }

    /**
     * ビューを作成する。<br>
     *
     * @param infList inflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater infList, ViewGroup container,
                             Bundle savedInstanceState) {
        //テンプレートのレイアウトを取得する
        View viewFragment = infList.inflate(R.layout.recipe_fragment_tanitarecipe_list_search_result,
                container, false);
        //ビューをバインドする
        ButterKnife.bind(this, viewFragment);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext());
        resultRecyclerView.setLayoutManager(layoutManager);

        return viewFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 結果返却
     * @param list List
     */
    @Override
    public void showRecipes(List<RecipeListModel> list) {
        // Clearing loading lets the scroll listener request another page; an empty page sets
        // endReached, which makes loadNextPage stop asking.
        hideProgress();
        loading = false;
        endReached = list.isEmpty();
        //レシピリストにレシピを追加
        adapter.addItems(list);
        loadThumbnails(list);
    }
    /**
     * 結果返却
     * @param key Object
     * @param bitmap Bitmap
     */
    @Override
    public void showImage(Object key, Bitmap bitmap) {
        // Thumbnails are stored under the key's string form; loadThumbnails issues one request per
        // recipe, keyed by its content ID.
        adapter.putThumbnail(key.toString(), bitmap);
    }

    /**
     * 検索した結果を表示する。<br>
     */
    public void showSearchResults(ArrayList<String>selectedFoods) {
        if (isProgressShowing()) {
            hideProgress();
        }

        StringBuilder ingredientBuilder = new StringBuilder();
        // The label, cuisine code and builder are local, so each search starts from an empty
        // summary and code "0"; only the flags map carries over, which is why it is reset next.
        Objects.requireNonNull(selectedFoods);
        String resultLabel = "";
        String cuisineType = "0";
        // 食材の選択状態を初期化する
        for (String key : ingredientFlags.keySet()) {
            ingredientFlags.put(key, "false");
        }
        for (String food : selectedFoods) {
            for (String key : cuisineCodes.keySet()) {
                //料理ジャンル名称
                if (food.equals(key)) {
                    // If several cuisine labels are passed, the last one wins; the search fragment
                    // lets only one be selected.
                    resultLabel = getString(R.string.recipe_tanita_list_search_food_cuisine) + key;
                    cuisineType = cuisineCodes.get(key);
                }
            }

            for (String key : ingredientFlags.keySet()) {
                //肉、魚、豆・豆腐
                if (food.equals(key)) {
                    //食材名
                    ingredientBuilder.append(key);
                    ingredientBuilder.append("・");
                    ingredientFlags.put(key, "true");
                }
            }
        }
        // Example for [和食, 肉, 魚]: the label becomes the cuisine prefix plus 和食 and the builder
        // becomes 肉・魚・; the ingredient prefix is then inserted, the trailing ・ dropped and ｜
        // appended to the label, giving the cuisine prefix, 和食, ｜, the ingredient prefix and 肉・魚.
        // When only ingredients are chosen, no ｜ is added.
        if (!ingredientBuilder.toString().equals("")) {
            ingredientBuilder.insert(0, getString(R.string.recipe_tanita_list_search_food_ingredient));
            //末尾の区切り文字を削除する
            ingredientBuilder.deleteCharAt(ingredientBuilder.length() - 1);
            if (!resultLabel.equals("")) {
                resultLabel += "｜";
            }
        }

        //コンテンツ
        resultText.setText(resultLabel + ingredientBuilder);

        // A new presenter is created for every search, and loadNextPage and loadThumbnails use the
        // latest one.
        recipeSearchPresenter = new RecipeListPresenter(getContext(), this);

        showProgress();
        //レシピ一覧を検索する
        recipeSearchPresenter.searchRecipes(cuisineType,
                ingredientFlags.get("肉"),
                ingredientFlags.get("魚"),
                ingredientFlags.get("豆・豆腐"),
                startPage, pageSize);

        // The adapter is swapped after the request is issued; its item callback opens the detail
        // screen for the tapped recipe ID.
        adapter = new TanitaRecipeListItemAdapter(getContext(),
                recipeId -> openRecipeDetail(recipeId));
        adapter.setType(adapter.getSearchType());
        // Old listeners are removed so repeated searches do not stack scroll listeners that hold
        // older cuisine codes.
        resultRecyclerView.clearOnScrollListeners();
        resultRecyclerView.setAdapter(adapter);
        // cuisineType is reassigned above, so the anonymous listener needs this final copy to
        // capture it.
        final String cuisineCode = cuisineType;
        //最下部までスクロールしたら次ページを取得する
        resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = recyclerView.getChildCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Despite its name this holds the total item count. The check below is true when
                // the first visible position plus the number of child views equals it, i.e. the
                // last item is on screen, e.g. position 45 plus 5 children equals 50 items.
                int lastVisibleItemPosition = layoutManager.getItemCount();
                int visibleEnd = firstVisibleItemPosition + visibleItemCount;

                if (lastVisibleItemPosition == visibleEnd && !loading) {
                    loading = true;
                    loadNextPage(adapter.getItems(), cuisineCode);
                } else if (loading && lastVisibleItemPosition - 1 == visibleEnd) {
                    // While a request is flagged, scrolling back until the visible range ends one
                    // item short of the total clears the flag, so the next time the end is reached
                    // another request can go out.
                    loading = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
    * 「戻」ボタン押下時に発動.<br>
    */
    @OnClick(R.id.tanita_recipe_search_result_image)
    void onClickedBackSearchLayoutButton() {
        //非表示
        hideProgress();
        //TanitaRecipeListSearchFragmentで登録済みのコールバック.resetFragmentを呼び出す。
        Runnable listener = this.onBackListener;
        if (listener != null) {
            // The callback is optional; when none is set, a back tap only hides the progress.
            listener.run();
        }
    }

    /**
     * 検索画面から戻るイベントを設定する。<br>
     *
     * @param listener onBackListener
     */
    public void setOnBackListener(Runnable listener) {
        this.onBackListener = listener;
    }

    /**
     * レシピ詳細画面から戻るイベント.
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1000 is the request code openRecipeDetail uses; the extra defaults to true, so the list
        // is refreshed only when the detail screen explicitly returns false for EXTRA_IS_UNREAD.
        if (requestCode == 1000) {
            if (!data.getBooleanExtra(TanitaRecipeDetailActivity.EXTRA_IS_UNREAD, true)) {
                refreshItemsById(data.getStringExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID));
            }
        }
    }

    /**
     * サムネイルをロードする
     * @param list List
     */
    private void loadThumbnails(List<RecipeListModel> list) {
        for (RecipeListModel m : list) {
            recipeSearchPresenter.loadImage(m.getContentId(), m.getThumbnailImage());
        }
    }

    /**
     * レシピ詳細画面を表示する。<br>
     * @param recipeId String レシピID
     */
    private void openRecipeDetail(String recipeId) {

        startActivityForResult(
                TanitaRecipeDetailActivity.newIntent(getContext(), recipeId, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST),
                1000);
        ((BaseHomeActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * 次ページのレシピ を取得する。<br>
     * @param list List
     * @param cuisineCode 料理ジャンルコード
     */
    private void loadNextPage(List<RecipeListModel> list, String cuisineCode) {
        //リストが空なら
        if (list.isEmpty()) {
            //取得を中止する。
            return;
        }
        //最後まで取得完了なら
        if (endReached) {
            //取得を中止する。
            return;
        }
        //取得件数が初回取得件数より少ない場合
        if (list.size() < pageSize) {
            //取得を中止する。
            return;
        }

        // The previous fetch was full only if the count beyond the first 50 is a multiple of 20:
        // 70 items gives 20 % 20 = 0 and continues, while 65 gives 15 and stops, because a short
        // page means no more data remains.
        if ((list.size() - pageSize) % pageIncrement != 0) {
            //取得を中止する。
            return;
        }
        //プログレス表示中なら
        if (isProgressShowing()) {
            // A request still in progress, shown by the progress indicator, blocks another one.
            return;
        }

        //取得開始ページ番号
        int startPageNo = (list.size()) + 1;
        // The start sent to the presenter is the item count plus one, so it counts items rather
        // than pages: after 70 items the next request starts at 71 and asks for 20.
        Logger.debug(tag, "startPageNo: " + startPageNo);

        // progress bar
        showProgress();
        //レシピ一覧を検索する
        recipeSearchPresenter.searchRecipes(cuisineCode,
                ingredientFlags.get("肉"), ingredientFlags.get("魚"), ingredientFlags.get("豆・豆腐"),
                startPageNo, pageIncrement);
    }

    /**
     * 一覧情報更新.
     * @param recipeId レシピID
     */
    private void refreshItemsById(String recipeId) {

        // Every item with a matching content ID is updated, not just the first, and a null ID on
        // either side never matches.
        for (RecipeListModel m : adapter.getItems()) {
            String mKey = m.getContentId();
            if (isNull(mKey)) {
                continue;
            }
            if (isNull(recipeId)) {
                continue;
            }
            if (mKey.equals(recipeId)) {
                m.clearUnreadFlag();
            }
        }

        // The whole list is redrawn because the positions of the changed items are not tracked.
        adapter.notifyDataSetChanged();
    }

    /**
     * nullか判定する
     * @param o Object
     * @return boolean
     */
    private boolean isNull(Object o) {
        return o == null;
    }
}
