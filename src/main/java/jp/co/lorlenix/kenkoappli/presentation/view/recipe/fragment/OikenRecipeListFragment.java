/*
 * Shows, as a paged list, the recipes matching a dish type, a dish name and a set of feelings
 * taken from the fragment arguments in onCreate. Each page is requested from the presenter, and
 * the result comes back through showRecipe, which appends it. The first page loads when the
 * fragment becomes visible, from setUserVisibleHint or else from onViewCreated. Later pages load
 * as scrolling reaches the end of the list. The host activity must implement AsyncRunner. Each
 * dispatch method, closeAll and onUnsupported forward to the host only while the fragment is
 * visible to the user, while dispatchRetry always forwards. Tapping an item opens a recipe detail
 * screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.recipe.list.OikenRecipeSearchKibunItem;

import java.util.ArrayList;
import java.util.List;

import base.AsyncRunner;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.ListImageLoader;
import app.presenter5.RecipeSearchView;

import app.common.model.AuthFlow;
import app.common.model.ScreenFeature;
import app.common.model.TransitionType;

import app.model.UserProfileModel;
import app.model.DialogModel;
import app.model.OikenRecipeModel;
import app.model.AccountStatusMessage;

/**
 * レシピの一覧表示を行うフラグメント.
 */
public class OikenRecipeListFragment extends Fragment implements RecipeSearchView {

    /**
     * Holds the three search values, parsed once in onCreate and read on every loadPage call.
     */
    private static class Arguments {

        private String dishType;

        private String dishName;

        private String feeling;

        public static String getDishType(final Arguments argument) {
            return argument.dishType;
        }

        public static String getDishName(final Arguments argument) {
            return argument.dishName;
        }

        public static String getFeeling(final Arguments argument) {
            return argument.feeling;
        }

        public static void setDishType(final Arguments argument, final String dishType) {
            argument.dishType = dishType;
        }

        public static void setDishName(final Arguments argument, final String dishName) {
            argument.dishName = dishName;
        }

        public static void setFeeling(final Arguments argument, final String feeling) {
            argument.feeling = feeling;
        }
    }

    /**
     * Host context stored in onAttach; used for the presenter, layout manager, adapter and detail
     * intent.
     */
    private Context context;

    /**
     * Host activity as AsyncRunner, set in onAttach and cleared in onDetach; showRecipe returns
     * early while it is null.
     */
    private AsyncRunner listener;

    /**
     * Created in onCreate with this fragment as its view, so results arrive through showRecipe.
     */
    private ListImageLoader presenter;

    @BindView (R.id.oiken_recipe_list_recyclerview)
    RecyclerView recyclerView;

    @BindView (R.id.oiken_recipe_list_empty_message_layout)
    LinearLayout emptyMessageText;

    private OikenRecipeListAdapter adapter;

    /**
     * Mirrors setUserVisibleHint; the forwarding methods drop their calls while it is false.
     */
    private boolean userVisible;

    /**
     * True when setUserVisibleHint already started the page 1 load, so onViewCreated does not load
     * it again.
     */
    private boolean pendingLoad;

    /**
     * Set when scrolling reaches the last item, to stop repeated next-page requests. It is cleared
     * by showRecipe or by scrolling back by one item.
     */
    private boolean loadingMore = false;

    /**
     * Pagination of the latest result; null until showRecipe first runs, and loadPage treats null
     * as not the last page.
     */
    private OikenRecipeModel.Pagination pageInfo;

    private Arguments arguments;

    /**
     * True from opening a detail screen until its request code 14 result returns, blocking a
     * second open.
     */
    private boolean detailOpening;
    
    /**
     * Arguments から構築
     * 
     * @param arguments Arguments
     * @return 構築したArguments
     * @throws RuntimeException 必須のArgumentsが存在しない場合
     */
    private static Arguments createArguments(final Bundle arguments) throws RuntimeException {

        // A missing bundle stops creation here, before any load can use the values.
        if (arguments == null) {
            throw new IllegalStateException("must set arguments: " + OikenRecipeListFragment.class.getName());
        }

        // 献立名
        String dishType = arguments.getString("dishType");
        // 料理名
        String dishName = arguments.getString("dishName");
        ArrayList<OikenRecipeSearchKibunItem> kibuns = arguments.getParcelableArrayList("feeling");

        // カンマ区切りの気分文字列に変更
        StringBuilder kibunBuilder = new StringBuilder();
        // Each item's order indexes FEELING_CODES and the codes are joined with commas. Items with
        // orders 0 and 2 give FEELING_CODES[0], a comma, then FEELING_CODES[2], and an empty list
        // gives an empty string.
        for (OikenRecipeSearchKibunItem kibun : kibuns) {
            String fixKibun = ListImageLoader.FEELING_CODES[kibun.getOrder()];
            if (kibunBuilder.length() > 0) {
                kibunBuilder.append(",");
            }
            kibunBuilder.append(fixKibun);
        }
        String feeling = kibunBuilder.toString();

        // Argumentsの生成
        Arguments createdArgument = new Arguments();
        Arguments.setDishType(createdArgument, dishType);
        Arguments.setDishName(createdArgument, dishName);
        Arguments.setFeeling(createdArgument, feeling);

        return createdArgument;
    }

    private void loadNextPageIfNeeded() {

        // No new page starts while a load's progress is still shown. The check below relies on
        // pageInfo being set by a previous showRecipe.
        if (listener.isProgressShowing()) {
            return;
        }
        // 最終ページの場合は、読み込まない
        if (pageInfo.isLastPage()) {
            return;
        }
        // Requests the page number that the last pagination reports as next.
        loadPage(pageInfo.getNextPage());
    }

    /**
     * Page 1 also resets the presenter and empties the adapter so results start over; other pages
     * append to what is shown.
     */
    private void loadPage(int page) {
        // 最終ページ
        if (pageInfo != null && pageInfo.isLastPage()) {
            return;
        }
        // プログレス表示
        listener.showProgress();
        // 1ページ
        if (page == 1) {
            // 画面を初期化する。
            recyclerView.setVisibility(View.GONE);
            emptyMessageText.setVisibility(View.INVISIBLE);
            // The reset and clear happen before loadRecipes, so showRecipe's insert position
            // starts from zero for the new search.
            presenter.reset();
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }

        presenter.loadRecipes(Arguments.getDishName(arguments), Arguments.getDishType(arguments), Arguments.getFeeling(arguments), 20, page);
        // Both views are shown right after the request, without waiting for the result. showRecipe
        // hides the list again if nothing was found.
        if (page == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyMessageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is already set here because onAttach runs before onCreate.
        this.presenter = new ListImageLoader(context, this);
        this.arguments = createArguments(getArguments());
    }

    @Override
    public void dispatchProfile(final DialogModel model) {
        // Like the other forwarding methods, this drops the call unless the fragment is visible,
        // so only a visible fragment reaches the host.
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchProfile(model);
    }

    @Override
    public void dispatchAuthFlow(final AuthFlow flow) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchAuthFlow(flow);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                                           Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recipe_fragment_oiken_recipe_list, container, false);
        // Binding has to come before recyclerView and emptyMessageText are used below.
        ButterKnife.bind(this, v);
        // リサイクラービューの設定
        LinearLayoutManager llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A load starts when first visible position plus child count equals the item
                // count. For example, 15 + 5 = 20 with 20 items triggers once.
                int countItem = recyclerView.getChildCount();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int totalItem = layoutManager.getItemCount();
                int lastVisibleItem = firstItemPosition + countItem;
                // アイテムが下限に達した場合かつロードされていない場合
                if (totalItem == lastVisibleItem && !loadingMore) {
                    // Set before the request so further scroll events do not request again while
                    // it is pending.
                    loadingMore = true;
                    loadNextPageIfNeeded();
                } else if (loadingMore && totalItem - 1 == lastVisibleItem) {
                    // 読み込み中フラグを解除する
                    loadingMore = false;
                }

            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // アニメーションをオフ
        SimpleItemAnimator animator =
                        (SimpleItemAnimator) this.recyclerView.getItemAnimator();
        // The default item animator is a SimpleItemAnimator, so the cast holds unless another
        // animator is set.
        animator.setSupportsChangeAnimations(false);
        // recyclerViewのアダプター設定
        adapter = new OikenRecipeListAdapter(context, presenter,
                        position -> openRecipeDetail(position));
        // The adapter reads through the presenter and passes clicked positions to
        // openRecipeDetail.
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void closeAll() {
        if (!this.userVisible) {
            return;
        }
        this.listener.closeAll();
    }

    @Override
    public void dispatchResult(final DialogModel model) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchResult(model);
    }

    @Override
    public void dispatchSelected(final DialogModel model) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchSelected(model);
    }

    @Override
    public void onDetach() {
        // With this cleared, showRecipe ignores results that arrive after detach.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void dispatchEditable(final DialogModel model) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchEditable(model);
    }

    @Override
    public void dispatchSaved(final DialogModel model) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchSaved(model);
    }

    @Override
    public void dispatchWarning(final ScreenFeature feature) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchWarning(feature);
    }

    @Override
    public void dispatchDialog(final ScreenFeature feature, final String url) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchDialog(feature, url);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.userVisible = isVisibleToUser;
        // isAdded() and arguments != null keep a load from running before the fragment is set up; when
        // they fail, onViewCreated loads instead.
        if (this.userVisible && isAdded() && this.arguments != null) {
            // 表示中のプログレスを閉じる
            if (this.listener.isProgressShowing()) {
                // Closes any progress still shown before loadPage shows its own for page 1.
                this.listener.hideProgress();
            }
            // ページ読み込み
            loadPage(1);
            // ペンディング中のロード状態設定
            this.pendingLoad = true;
        } else {
            // Being hidden or not yet added clears the flag, so onViewCreated loads page 1 if the
            // fragment is visible by then.
            this.pendingLoad = false;
        }
    }

    @Override
    public void dispatchOriginInfo() {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchOriginInfo();
    }

    @Override
    public void dispatchUser(final UserProfileModel model) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchUser(model);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ペンディング中でなければ
        if (this.userVisible && !this.pendingLoad) {
            // This is the first load when the fragment was made visible before it was added; a
            // load already started from setUserVisibleHint is skipped.
            this.loadPage(1);
        }
    }

    @Override
    public void dispatchTrackingDeviceId() {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchTrackingDeviceId();
    }

    @Override
    public void dispatchNoData() {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchNoData();
    }

    @Override
    public void showRecipe(final OikenRecipeModel model) {
        if (this.listener == null) {
            return;
        }
        this.listener.hideProgress();
        // Clears the scroll guard so the next end-of-list scroll can request again.
        this.loadingMore = false;
        this.pageInfo = model.getPagination();
        int adapterSize = this.adapter.getItemCount();
        List<OikenRecipeModel.Recipe> recipes = model.getRecipeList();
        // 既存の要素または取得した要素がある場合
        if ((adapterSize != 0 || recipes.size() != 0)) {
            // リストに追加して更新する。
            adapter.addItems(recipes);
            // Inserts after the existing rows: with 20 rows shown and 20 new recipes, positions 20
            // to 39 are announced.
            adapter.notifyItemRangeInserted(adapterSize, recipes.size());
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Both counts zero means nothing was found, so the list is hidden and the empty
            // message that loadPage showed stays visible.
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dispatchMember(final DialogModel model) {
        if (!this.userVisible) {
            return;
        }
        this.listener.dispatchMember(model);
    }

    @Override
    public void onUnsupported() {
        if (!this.userVisible) {
            return;
        }
        this.listener.onUnsupported();
    }

    @Override
    public void dispatchInfo(AccountStatusMessage accountStatus) {
        if (!this.userVisible) {
            return;
        }
        listener.dispatchInfo(accountStatus);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        // 親画面がBaseRecipeActivityであることが前提
        if (!(context instanceof AsyncRunner)) {
            // The check comes before the cast, so a host without AsyncRunner fails at attach time
            // rather than on a later forward.
            throw new RuntimeException("Parent must be " + AsyncRunner.class.getName());
        }
        this.listener = (AsyncRunner) context;
    }

    @Override
    public void dispatchRetry() {
        // Unlike the other forwarding methods, this forwards even while the fragment is hidden.
        this.listener.dispatchRetry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 14 matches the request code in openRecipeDetail, and any result code, even a cancel,
        // allows opening again.
        if (requestCode == 14) {
            detailOpening = false;
        }

    }

    /**
     * The argument is whatever the adapter's click callback supplies and goes unchanged into the
     * detail intent; detailOpening blocks a second tap until onActivityResult.
     */
    private void openRecipeDetail(int recipeId) {
        // ２重呼び出しチェック
        if (!detailOpening) {
            detailOpening = true;
            Intent intent = OikenRecipeDetailActivity.createIntent(context, recipeId,
                            OikenRecipeDetailActivity.RecipeListSource.RECIPE_LIST);
            startActivityForResult(intent, 14);
            if (listener != null) {
                // The transition is requested only while a host is attached.
                listener.applyTransition(TransitionType.PUSH_LEFT);
            }
        }
    }
}
