/*
 * Shows the user's favorite recipes as a list that grows as the user scrolls, twenty per request,
 * through a DetailImageLoader presenter. The host context must be an AsyncRunner; it is captured
 * in onAttach and used for progress display and as the receiver of every dispatch callback, which
 * are passed on unchanged. Page 1 loads in onActivityCreated. Each response arrives in showNotice,
 * which stores the pagination used to pick the next page and then either appends the recipes or
 * shows the empty message. Returning from a recipe detail opened here clears the list and loads
 * page 1 again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.common.model.AuthFlow;
import app.common.model.ScreenFeature;
import app.common.model.TransitionType;
import app.common.security.RecipeViews;
import app.model.AccountStatusMessage;
import app.model.DialogModel;
import app.model.RecipeFavoriteModel;
import app.model.UserProfileModel;

import base.AsyncRunner;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeFavoriteAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.DetailImageLoader;
import app.presenter5.ImageTarget;

public class OikenRecipeFavoriteFragment extends Fragment implements ImageTarget {

    @BindView(R.id.oiken_recipe_favorite_empty_message)
    RelativeLayout emptyMessageTextView;
    @BindView(R.id.oiken_recipe_list_recyclerview)
    RecyclerView recyclerView;

    private Context context;
    private OikenRecipeFavoriteAdapter adapter;
    private AsyncRunner parentListener;
    /**
     * Pagination from the latest response. loadNextPageIfNeeded reads its last-page flag and next
     * page number, and it stays null until the first response arrives.
     */
    private RecipeFavoriteModel.Pagination pageData;
    /**
     * Latches once the end of the list is reached, so one arrival triggers one page check;
     * showNotice clears it.
     */
    private boolean loading = false;
    private DetailImageLoader presenter;

    /**
     * Takes the page size first and the page number second. Progress is shown on the host before
     * the request, and showNotice hides it.
     */
    private void loadPage(final int pageSize, final int page) {
        this.parentListener.showProgress();
        this.presenter.loadFavorites(pageSize, page);
    }

    private void openRecipeDetail(final int recipeId) {
        final Intent intent = OikenRecipeDetailActivity.createIntent(getContext(), recipeId, OikenRecipeDetailActivity.RecipeListSource.FAVORITE_LIST);
        // Request code 14 is what onActivityResult matches to reload the list.
        this.startActivityForResult(intent, 14);
        BaseHomeActivity activity = parentListener;
        if (activity != null) {
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    /**
     * Skips while a request is in flight (the host's progress is showing) or when the stored
     * pagination marks the last page. Otherwise it requests the next page with 20 items.
     */
    private void loadNextPageIfNeeded() {
        if (this.parentListener.isProgressShowing()) {
            return;
        }
        if (this.pageData.isLastPage()) {
            return;
        }

        this.loadPage(20, this.pageData.getNextPage());
    }

    /**
     * The adapter receives the presenter as well as a click callback that opens the detail screen
     * for the clicked recipe ID.
     */
    private void setupAdapter() {
        final OikenRecipeFavoriteFragment oikenRecipeFavoriteFragment = this;
        this.recyclerView.setAdapter(
                this.adapter = new OikenRecipeFavoriteAdapter(
                        this.getContext(),
                        this.presenter,
                        recipeId -> {
                            oikenRecipeFavoriteFragment.openRecipeDetail(recipeId);
                        }
                )
        );

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.recipe_fragment_oiken_recipe_favorite, container, false);
        ButterKnife.bind(this, view);

        // this.context was captured in onAttach, which runs before onCreateView.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));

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
                        // This is the total item count, not a position.
                        int lastVisibleItem = layoutManager.getItemCount();

                        int lastItemPosition = pastVisibleItem + visibleItemCount;
                        // The last item is on screen when the first visible position plus the
                        // visible children equals the total, for example 40 items with position 35
                        // first and 5 children.
                        if (lastVisibleItem == lastItemPosition) {
                            if (!OikenRecipeFavoriteFragment.this.loading) {
                                OikenRecipeFavoriteFragment.this.loading = true;
                                OikenRecipeFavoriteFragment.this.loadNextPageIfNeeded();
                            }
                        } else if (OikenRecipeFavoriteFragment.this.loading && lastVisibleItem - 1 == lastItemPosition) {
                            // Scrolling back until the sum is one below the total re-arms the
                            // trigger.
                            OikenRecipeFavoriteFragment.this.loading = false;
                        }
                    }
                }
        );

        // The adapter is set during view creation, so it exists before onActivityCreated requests
        // the first page.
        this.setupAdapter();

        return view;
    }

    @Override
    public void showNotice(final RecipeFavoriteModel recipeList) {
        // Progress and the scroll latch are reset on every response, and then the pagination is
        // replaced.
        this.parentListener.hideProgress();
        this.loading = false;
        this.pageData = recipeList.getPagination();

        final int itemCount = this.adapter.getItemCount();
        final List<RecipeFavoriteModel.Recipe> recipes = recipeList.getRecipes();

        // The empty message appears only when the list holds nothing yet and this response is
        // empty. An empty later page goes to the else branch and inserts nothing.
        if (itemCount == 0 && RecipeViews.isListEmpty(recipes)) {
            final int noVisible = 8;
            this.recyclerView.setVisibility(noVisible);
            this.emptyMessageTextView.setVisibility(View.VISIBLE);
        } else {
            this.adapter.addItems(recipeList.getRecipes());
            // Only the new range is announced: with 20 items shown and 20 new ones, positions 20
            // to 39 are inserted.
            this.adapter.notifyItemRangeInserted(itemCount, recipes.size());
            // The list is made visible again in case an earlier empty response hid it.
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already stored context by the time onCreate runs, so the presenter receives
        // the host.
        this.presenter = new DetailImageLoader(this.context, this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any result code reloads: the list is cleared, redrawn empty, and page 1 is requested.
        if (requestCode == 14) {
            this.adapter.clearItems();
            this.adapter.notifyDataSetChanged();

            this.loadPage(20, 1);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the initial load; the adapter set in onCreateView is ready to receive the
        // result.
        this.loadPage(20, 1);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        this.context = context;

        // A host that is not an AsyncRunner fails at attach time, not later on the first progress
        // or dispatch call.
        if (context instanceof AsyncRunner) {
            this.parentListener = (AsyncRunner) context;
        } else {
            throw new RuntimeException("Parent must be " + AsyncRunner.class.getName());
        }
    }

    /**
     * This override and each one after it passes its arguments unchanged to the same-named method
     * of the host.
     */
    @Override
    public void dispatchAuthFlow(final AuthFlow authFlow) {
        this.parentListener.dispatchAuthFlow(authFlow);
    }

    @Override
    public void dispatchEditable(final DialogModel dialogModel) {
        this.parentListener.dispatchEditable(dialogModel);
    }

    @Override
    public void dispatchResult(final DialogModel dialogModel) {
        this.parentListener.dispatchResult(dialogModel);
    }

    @Override
    public void dispatchWarning(final ScreenFeature screenFeature) {
        this.parentListener.dispatchWarning(screenFeature);
    }

    @Override
    public void dispatchNoData() {
        this.parentListener.dispatchNoData();
    }

    @Override
    public void dispatchTrackingDeviceId() {
        this.parentListener.dispatchTrackingDeviceId();
    }

    @Override
    public void dispatchSaved(final DialogModel dialogModel) {
        this.parentListener.dispatchSaved(dialogModel);
    }

    @Override
    public void dispatchSelected(final DialogModel dialogModel) {
        this.parentListener.dispatchSelected(dialogModel);
    }

    @Override
    public void dispatchProfile(final DialogModel dialogModel) {
        this.parentListener.dispatchProfile(dialogModel);
    }

    @Override
    public void dispatchMember(final DialogModel dialogModel) {
        this.parentListener.dispatchMember(dialogModel);
    }

    @Override
    public void dispatchRetry() {
        this.parentListener.dispatchRetry();
    }

    @Override
    public void dispatchOriginInfo() {
        this.parentListener.dispatchOriginInfo();
    }

    @Override
    public void closeAll() {
        this.parentListener.closeAll();
    }

    @Override
    public void dispatchUser(final UserProfileModel userProfileModel) {
        this.parentListener.dispatchUser(userProfileModel);
    }

    @Override
    public void onUnsupported() {
        this.parentListener.onUnsupported();
    }

    @Override
    public void dispatchDialog(final ScreenFeature screenFeature, final String html) {
        this.parentListener.dispatchDialog(screenFeature, html);
    }

    @Override
    public void dispatchInfo(final AccountStatusMessage accountStatusMessage) {
        this.parentListener.dispatchInfo(accountStatusMessage);
    }
}
