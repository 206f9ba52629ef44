/*
 * Shows one type of recipe as a paged, vertically scrolling list, loading twenty items per request
 * through a ListResultPresenter and appending each result to the adapter. The recipe type comes
 * from the RECIPE_TYPE_FLAG argument read in onCreateView. A first page loads in onActivityCreated
 * if the fragment is visible, and loads again from a cleared list each time it becomes visible.
 * Scrolling to the last item asks for the next page; results arrive in showListResult, which also
 * requests thumbnails, and showImage hands each bitmap to the adapter. Returning from a detail
 * screen with a read result clears that recipe's unread flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseFragment;

import app.common.model.TransitionType;
import app.common.security.Logger;
import app.model.RecipeListModel;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincRecipeListItemAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.ListResultPresenter;
import app.presenter5.ListResultView;

public final class FincRecipeListFragment extends BaseFragment implements ListResultView {

    // widget
    @BindView(R.id.finc_recipe_list_layout)
    LinearLayout listLayout;
    @BindView(R.id.finc_recipe_list_recyclerview)
    RecyclerView recyclerView;

    private View rootView;
    /**
     * Set when a scroll reaches the end, so one arrival at the bottom triggers one page check. It
     * is cleared by showListResult or by scrolling back by one item.
     */
    private boolean loading = false;
    private boolean empty = false;

    private ListResultPresenter presenter;
    private String recipeType;
    private FincRecipeListItemAdapter adapter = null;

    /**
     * Asks the presenter for one thumbnail per new recipe, passing its content ID and thumbnail.
     * The bitmaps come back one at a time through showImage.
     */
    private void requestImages(final List<RecipeListModel> recipeModels) {
        for (final RecipeListModel model : recipeModels) {
            this.presenter.loadImage(model.getContentId(), model.getThumbnailImage());
        }
    }

    /**
     * Progress is shown before the request and hidden by showListResult. loadNextPageIfFull reads
     * that showing state so it does not stack requests.
     */
    private void loadPage(final String recipeType, final int pageNo, final int perPage) {
        this.showProgress();
        this.presenter.loadRecipes(recipeType, pageNo, perPage);
    }

    private void openRecipeDetail(final String contentsId) {
        final Intent intent = FincRecipeDetailActivity.newIntent(getContext(), contentsId, FincRecipeDetailActivity.EntryPoint.RECIPE_LIST);
        // Request code 1000 is what onActivityResult matches to read the detail screen's unread
        // result.
        this.startActivityForResult(intent, 1000);
        ((BaseHomeActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * Loads more only when the list holds a whole number of full 20-item pages. An empty list or
     * one with 19 items stops early, and 35 items means the last page came back short.
     */
    private void loadNextPageIfFull(final List<RecipeListModel> adapterItems) {
        if (adapterItems.isEmpty()) {
            return;
        }
        if (adapterItems.size() < 20 ) {
            return;
        }
        // For sizes of 20 or more this equals size % 20: 40 passes and 35 stops.
        if ((adapterItems.size() - 20) % 20 != 0) {
            return;
        }
        // A request still in flight keeps progress showing, so repeated scroll events do not send
        // a second one.
        if (this.isProgressShowing()) {
            return;
        }

        // The item count plus one is passed as the page argument, so 40 items requests 41.
        int startPageNo = this.adapter.getItems().size() + 1;
        Logger.debug(AdviceActivity.TAG3, "startPageNo: " + startPageNo);

        this.loadPage(this.getRecipeType(), startPageNo, 20);
    }

    /**
     * Items stay in the list; only matching entries have their unread flag cleared. A null ID on
     * either side never matches, and every duplicate match is cleared.
     */
    private void removeRecipeById(final String recipeId) {
        List<RecipeListModel> items = this.adapter.getItems();
        for (final RecipeListModel recipeModel : items) {
            String itemId = recipeModel.getContentId();
            if (this.isNull(itemId) || this.isNull(recipeId)) {
                continue;
            }
            if (itemId.equals(recipeId)) {
                recipeModel.clearUnreadFlag();
            }
        }

        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showImage(final Object o, final Bitmap bitmap) {
        // Stores the bitmap in the adapter under the string form of the first argument.
        this.adapter.putBitmap(o.toString(), bitmap);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        // Skips hints that arrive before onCreateView or after onDestroyView, when there are no
        // views to fill.
        if (this.rootView == null) {
            return;
        }

        // Becoming visible always restarts from page 1 on an empty list, so earlier pages and
        // images are dropped.
        this.adapter.clearItems();
        this.loadPage(this.getRecipeType(), 1, 20);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.recipe_fragment_fincrecipe_list, container, false);
        this.rootView = view;
        ButterKnife.bind(this, this.rootView);

        final Bundle args = this.getArguments();
        // getArguments must be non-null here. A missing key leaves recipeType null, and that null
        // is then sent with each request.
        this.setRecipeType(args.getString("RECIPE_TYPE_FLAG"));

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return this.rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after the views exist and before the first load below.
        this.presenter = new ListResultPresenter(this.getContext(), this);
        // Only a fragment that is already visible loads now; others wait for
        // setUserVisibleHint(true).
        if (this.getUserVisibleHint()) {
            this.loadPage(this.getRecipeType(), 1, 20);
        }

        final FincRecipeListFragment fincRecipeListFragment = this;
        // The adapter's click callback opens the detail screen for the clicked contents ID.
        this.recyclerView.setAdapter(
                this.adapter = new FincRecipeListItemAdapter(
                        this.getContext(),
                        contentsId -> {
                            fincRecipeListFragment.openRecipeDetail(contentsId);
                        }
                )
        );

        this.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        int visibleItemCount = recyclerView.getChildCount();
                        int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Despite its name, this is the total item count, not a position.
                        int lastVisibleItem = layoutManager.getItemCount();

                        int lastItemPosition = pastVisibleItem + visibleItemCount;
                        // The last item is on screen when the first visible position plus the
                        // on-screen children equals the total: 20 items with position 14 first and
                        // 6 children gives 20 == 20.
                        if (lastVisibleItem == lastItemPosition) {
                            if (!FincRecipeListFragment.this.loading) {
                                FincRecipeListFragment.this.loading = true;
                                FincRecipeListFragment.this.loadNextPageIfFull(
                                        FincRecipeListFragment.this.adapter.getItems()
                                );
                            }
                        } else if (FincRecipeListFragment.this.loading && lastVisibleItem - 1 == lastItemPosition) {
                            // Scrolling back until the sum is one short of the total re-arms the
                            // trigger even without a new result.
                            FincRecipeListFragment.this.loading = false;
                        }
                    }
                }
        );
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any result code other than -1 is ignored.
        if (resultCode != -1) {
            return;
        }

        if (requestCode == 1000) {
            // A missing extra counts as still unread, so nothing changes unless the detail screen
            // sent false.
            boolean isUnread = data.getBooleanExtra(FincRecipeDetailActivity.IS_UNREAD_EXTRA_KEY, true);
            if (isUnread) {
                return;
            }

            this.removeRecipeById(
                    data.getStringExtra(FincRecipeDetailActivity.CONTENTS_ID_EXTRA_KEY)
            );
        }
    }

    @Override
    public void showListResult(final List<RecipeListModel> recipeModels) {
        // Progress is hidden and loading cleared on every response, including an empty one, so a
        // later scroll to the end can try again.
        hideProgress();

        this.loading = false;
        // Records whether the last response had no items. An empty response also leaves the list
        // untouched.
        this.empty = recipeModels.isEmpty();

        if (recipeModels.isEmpty()) {
            return;
        }

        this.adapter.addItems(recipeModels);
        this.requestImages(recipeModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Items are cleared and rootView is nulled so a later visibility hint does not reload into
        // a destroyed view.
        this.adapter.clearItems();
        this.rootView = null;
    }

    private String getRecipeType() {
        return this.recipeType;
    }

    private boolean isNull(final Object obj) {
        return obj == null;
    }

    private void setRecipeType(final String recipeType) {
        this.recipeType = recipeType;
    }
}
