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

import activity.BaseViewActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeFavoriteAdapter;
import jp.co.neofirst.kenkoappli.R;

import presenter.DetailImageLoader;
import presenter.OikenRecipeFavoriteView;

/**
 * Favourite recipes list with paging driven by the server's pagination data; dialogs and errors
 * are passed on to the host activity.
 */
public class OikenRecipeFavoriteFragment extends Fragment implements OikenRecipeFavoriteView {

    @BindView(R.id.oiken_recipe_favorite_empty_message)
    RelativeLayout emptyMessageTextView;
    @BindView(R.id.oiken_recipe_list_recyclerview)
    RecyclerView recyclerView;

    private Context context;
    private OikenRecipeFavoriteAdapter adapter;
    /**
     * Set in onAttach; the host must be a BaseViewActivity, otherwise attaching throws.
     */
    private BaseViewActivity parentListener;
    /**
     * Null until the first page arrives; a scroll to the end before that would fail in
     * loadNextPageIfNeeded.
     */
    private RecipeFavoriteModel.Pagination pageData;
    private boolean loading = false;
    private DetailImageLoader presenter;

    private void loadPage(final int pageSize, final int page) {
        this.parentListener.showProgressDialog();
        this.presenter.loadFavorites(pageSize, page);
    }

    private void openRecipeDetail(final int recipeId) {
        final Intent intent = OikenRecipeDetailActivity.createIntent(getContext(), recipeId, OikenRecipeDetailActivity.RecipeListSource.FAVORITE_LIST);
        // Request code 14 is matched in onActivityResult, which reloads the list whatever the
        // result code.
        this.startActivityForResult(intent, 14);
        BaseHomeActivity activity = parentListener;
        if (activity != null) {
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    private void loadNextPageIfNeeded() {
        // A dialog still showing means a request is in flight, so a second one for the same page
        // is not sent.
        if (this.parentListener.isProgressDialogShowing()) {
            return;
        }
        // Stops paging once the server marks the last page.
        if (this.pageData.isLastPage()) {
            return;
        }

        this.loadPage(20, this.pageData.getNextPage());
    }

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
                        int lastVisibleItem = layoutManager.getItemCount();

                        // End of list counts as reached when the last visible position equals the
                        // first visible position plus the child count; stepping one row back
                        // re-arms loading.
                        int lastItemPosition = pastVisibleItem + visibleItemCount;
                        if (lastVisibleItem == lastItemPosition) {
                            if (!OikenRecipeFavoriteFragment.this.loading) {
                                OikenRecipeFavoriteFragment.this.loading = true;
                                OikenRecipeFavoriteFragment.this.loadNextPageIfNeeded();
                            }
                        } else if (OikenRecipeFavoriteFragment.this.loading && lastVisibleItem - 1 == lastItemPosition) {
                            OikenRecipeFavoriteFragment.this.loading = false;
                        }
                    }
                }
        );

        // The adapter is created here, after onAttach and A4 have set context and presenter; it
        // needs the presenter as image loader.
        this.setupAdapter();

        return view;
    }

    @Override
    public void showFavorites(final RecipeFavoriteModel recipeList) {
        this.parentListener.hideProgressDialog();
        this.loading = false;
        this.pageData = recipeList.getPagination();

        // Count taken before adding, so the insert notice below starts at the old end.
        final int itemCount = this.adapter.getItemCount();
        final List<RecipeFavoriteModel.Recipe> recipes = recipeList.getRecipes();

        // The empty message appears only when nothing was shown before and this page is empty as
        // well; 8 is View.GONE.
        if (itemCount == 0 && RecipeViews.isListEmpty(recipes)) {
            final int noVisible = 8;
            this.recyclerView.setVisibility(noVisible);
            this.emptyMessageTextView.setVisibility(View.VISIBLE);
        } else {
            this.adapter.addItems(recipeList.getRecipes());
            // Reports only the newly appended range, from the old count for recipes.size() items.
            this.adapter.notifyItemRangeInserted(itemCount, recipes.size());
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new DetailImageLoader(this.context, this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any return from the detail screen clears the list and reloads page 1, because favourites
        // may have changed there.
        if (requestCode == 14) {
            this.adapter.clearItems();
            this.adapter.notifyDataSetChanged();

            this.loadPage(20, 1);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.loadPage(20, 1);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        this.context = context;

        // The host acts as progress dialog owner and target for all the View callbacks below.
        if (context instanceof BaseViewActivity) {
            this.parentListener = (BaseViewActivity) context;
        } else {
            throw new RuntimeException("Parent must be " + BaseViewActivity.class.getName());
        }
    }

    @Override
    public void startAuthFlow(final AuthFlow authFlow) {
        this.parentListener.startAuthFlow(authFlow);
    }

    @Override
    public void showAlertDialog(final DialogModel dialogModel) {
        this.parentListener.showAlertDialog(dialogModel);
    }

    @Override
    public void showErrorDialog(final DialogModel dialogModel) {
        this.parentListener.showErrorDialog(dialogModel);
    }

    @Override
    public void openScreenFeature(final ScreenFeature screenFeature) {
        this.parentListener.openScreenFeature(screenFeature);
    }

    @Override
    public void showMaintenance() {
        this.parentListener.showMaintenance();
    }

    @Override
    public void showServerError() {
        this.parentListener.showServerError();
    }

    @Override
    public void showNoticeDialog(final DialogModel dialogModel) {
        this.parentListener.showNoticeDialog(dialogModel);
    }

    @Override
    public void showWarningDialog(final DialogModel dialogModel) {
        this.parentListener.showWarningDialog(dialogModel);
    }

    @Override
    public void showDialog(final DialogModel dialogModel) {
        this.parentListener.showDialog(dialogModel);
    }

    @Override
    public void showMessageDialog(final DialogModel dialogModel) {
        this.parentListener.showMessageDialog(dialogModel);
    }

    @Override
    public void showForceUpdate() {
        this.parentListener.showForceUpdate();
    }

    @Override
    public void showNetworkError() {
        this.parentListener.showNetworkError();
    }

    @Override
    public void finishScreen() {
        this.parentListener.finishScreen();
    }

    @Override
    public void showUserProfile(final UserProfileModel userProfileModel) {
        this.parentListener.showUserProfile(userProfileModel);
    }

    @Override
    public void showSessionTimeout() {
        this.parentListener.showSessionTimeout();
    }

    @Override
    public void openScreenFeatureWithHtml(final ScreenFeature screenFeature, final String html) {
        this.parentListener.openScreenFeatureWithHtml(screenFeature, html);
    }

    @Override
    public void showAccountStatus(final AccountStatusMessage accountStatusMessage) {
        this.parentListener.showAccountStatus(accountStatusMessage);
    }
}
