/*
 * Shows one recipe's detail. onCreate binds the views, sizes the header image to the screen width
 * and creates the presenter, then calls initData, which reads the content id and caller from the
 * intent and asks the presenter to load the detail behind a blocking progress. The presenter
 * answers through the view callbacks: showDetail stores the model, fills the title, nutrients and
 * per-dish sections, and then requests the header and logo images, which return through showImage.
 * Scrolling restyles the header and drives a progress indicator, and reaching 100 sends a single
 * follow-up request chosen by the task-completion flag. Back press and both close buttons go
 * through closeWithResult, which reports the id and unread state to the caller.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.TanitaRecipeDetailProgress;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.TanitaRecipeDetailPresenter;
import app.presenter5.TanitaRecipeDetailView;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;

import app.common.security.DateUtils;

import app.model.RecipeDetailModel;
import app.model.DishRecipe;
import app.model.RecipeIngredient;
import app.model.RecipeResultStep;

public final class TanitaRecipeDetailActivity extends BaseHomeActivity implements TanitaRecipeDetailView, RecipeDetailScrollView.OnScrollChangeListener {

    /**
     * Keys end with the class simple name so they stay distinct from other activities' keys.
     * EXTRA_CALLER stays private because only newIntent and initData use it; the public keys are
     * also put into the result Intent that callers read.
     */
    private static final String EXTRA_CALLER = "caller_" + TanitaRecipeDetailActivity.class.getSimpleName();
    public static final String EXTRA_CONTENTS_ID = "contents_id_" + TanitaRecipeDetailActivity.class.getSimpleName();
    public static final String EXTRA_IS_UNREAD = "is_unread_" + TanitaRecipeDetailActivity.class.getSimpleName();

    @BindView(R.id.tanita_recipe_detail_scrollview)
    RecipeDetailScrollView scrollView;
    @BindView(R.id.tanita_recipe_detail_top_image)
    ImageView mainImageView;
    @BindView(R.id.tanita_recipe_detail_recipe_title)
    TextView titleTextView;
    @BindView(R.id.tanita_recipe_detail_source_text)
    TextView sourceTextView;
    @BindView(R.id.tanita_recipe_detail_post_date)
    TextView dateTextView;
    @BindView(R.id.tanita_recipe_detail_nutrient_customview)
    TanitaNutrientView tanitaNutrientView;
    @BindView(R.id.tanita_recipe_detail_content)
    LinearLayout contentLayout;
    @BindView(R.id.tanita_recipe_detail_layout_indicator)
    FrameLayout layoutIndicator;
    @BindView(R.id.tanita_recipe_image_progress)
    ImageView imageProgress;
    @BindView(R.id.tanita_recipe_detail_back_button)
    ImageButton backButton;
    @BindView(R.id.tanita_recipe_detail_header)
    FrameLayout header;
    @BindView(R.id.tanita_recipe_detail_progress)
    TanitaRecipeDetailProgress detailProgress;
    @BindView(R.id.tanita_recipe_detail_recipe_list_button)
    View recipeListView;
    @BindView(R.id.space)
    View space;

    /** プレゼンター.*/
    private TanitaRecipeDetailPresenter presenter = null;

    /**
     * Identifies which screen opened this one. It decides whether the recipe-list button shows and
     * which transition closeWithResult plays.
     */
    public enum CallerType {
        APP_TOP,
        RECIPE_LIST,
    }

    private String contentsId = null;
    private CallerType caller = null;
    private boolean imageRequested = false;
    /**
     * Null until showDetail runs; the scroll path checks it before use.
     */
    private RecipeDetailModel recipeDetail = null;
    private int scrollProgress = 0;
    /**
     * Set at the first end-of-scroll so the follow-up request is sent only once. retryImageLoad
     * clears it again when the recipe is already read.
     */
    private boolean autoLoadTriggered = false;

    /**
     * Must run after ButterKnife.bind and after the presenter is created, because it touches bound
     * views and calls presenter.loadDetail.
     */
    private void initData() {
        Intent i = getIntent();
        contentsId = i.getStringExtra(EXTRA_CONTENTS_ID);
        caller = (CallerType) i.getSerializableExtra(EXTRA_CALLER);

        // Scroll events go to onScrollChanged2 rather than straight to onScrollPercentChanged, so
        // the header style is refreshed first.
        scrollView.setScrollChangeListener((x, y) -> TanitaRecipeDetailActivity.this.onScrollChanged2(x, y));

        // When opened from RECIPE_LIST the button that opens the list is hidden; APP_TOP or any
        // other value shows it.
        switch (caller) {
        case RECIPE_LIST:
            recipeListView.setVisibility(View.GONE);
            break;
        case APP_TOP:
        default:
            recipeListView.setVisibility(View.VISIBLE);
            break;
        }

        // While imageProgress is disabled, scroll events drive detailProgress. It is enabled once
        // today's task is known to be complete.
        imageProgress.setEnabled(false);
        showBlockingProgress();
        presenter.loadDetail(contentsId);
    }

    /**
     * Starting the screen through this method ensures that both extras initData reads are present.
     */
    public static Intent newIntent(Context context, String contentsId, CallerType caller) {
        Intent intent = new Intent(context, TanitaRecipeDetailActivity.class);
        intent.putExtra(EXTRA_CONTENTS_ID, contentsId);
        intent.putExtra(EXTRA_CALLER, caller);
        return intent;
    }

    /**
     * Puts the content id into an OK result, and adds the unread flag only when the detail has
     * loaded. The close animation depends on the opener: PUSH_RIGHT after the list, MODAL_DOWN
     * otherwise.
     */
    private void closeWithResult() {
        Intent result = new Intent();
        result.putExtra(EXTRA_CONTENTS_ID, contentsId);
        if (recipeDetail != null) {
            result.putExtra(EXTRA_IS_UNREAD, recipeDetail.isUnreadFlag());
        }
        setResult(Activity.RESULT_OK, result);
        finish();
        applyTransition(caller == CallerType.RECIPE_LIST
                ? TransitionType.PUSH_RIGHT
                : TransitionType.MODAL_DOWN);
    }

    /**
     * Only non-null model values overwrite the layout's defaults. A non-null completion flag shows
     * the indicator and spacer. If that flag is true, imageProgress is enabled, which stops scroll
     * updates, and detailProgress is set to 100.
     */
    private void bindRecipeDetail() {
        if (!isNull(recipeDetail.getTitle())) {
            titleTextView.setText(recipeDetail.getTitle());
        }
        if (!isNull(recipeDetail.getPostDate())) {
            // The post date is parsed and reformatted by DateUtils rather than shown raw.
            dateTextView.setText(DateUtils.format(DateUtils.parse(recipeDetail.getPostDate())));
        }
        if (!isNull(recipeDetail.getSource())) {
            sourceTextView.setText(recipeDetail.getSource());
        }
        if (!isNull(recipeDetail.getIntakeCalorie())) {
            tanitaNutrientView.setCalorie(recipeDetail.getIntakeCalorie());
        }
        if (!isNull(recipeDetail.getSalt())) {
            tanitaNutrientView.setSalt(recipeDetail.getSalt());
        }
        if (!isNull(recipeDetail.getDietaryFiber())) {
            tanitaNutrientView.setFiber(recipeDetail.getDietaryFiber());
        }
        if (!isNull(recipeDetail.getProtein())) {
            tanitaNutrientView.setProtein(recipeDetail.getProtein());
        }
        if (recipeDetail.getTodayTaskCompletionFlag() != null) {
            layoutIndicator.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
            if (isDownloadComplete()) {
                imageProgress.setEnabled(true);
                detailProgress.animateTo(100, 0);
            }
        }
        // Sections whose title, ingredients and steps are all empty are skipped. Every other dish
        // gets its own recipe view, bound with the model's portions.
        for (DishRecipe recipe : recipeDetail.getRecipes()) {
            if (!isEmptySection(recipe)) {
                TanitaRecipeView tanitaRecipeView = new TanitaRecipeView(getApplicationContext());
                tanitaRecipeView.bindRecipe(recipe, recipeDetail.getPortions());
                contentLayout.addView(tanitaRecipeView);
            }
        }
        // The string tags let showImage tell the two replies apart.
        presenter.loadImage("IMAGE_TAG_MAIN", recipeDetail.getHeaderImage());
        presenter.loadImage("IMAGE_TAG_LOGO", recipeDetail.getSourceLogo());
    }

    /**
     * A section counts as empty only if its title is null or empty, no non-null ingredient has a
     * non-empty food, amount or unit, and no non-null step has non-empty text. Null entries are
     * skipped. For example, a section with an empty title and one ingredient whose amount is "2"
     * is kept.
     */
    private boolean isEmptySection(DishRecipe recipe) {

        String title = recipe.getTitle();
        if (title != null && !title.isEmpty()) {
            return false;
        }

        for (RecipeIngredient ingredient : recipe.getIngredients()) {
            if (ingredient == null) {
                continue;
            }

            if (ingredient.getFood() != null && !ingredient.getFood().isEmpty()) {
                return false;
            }

            if (ingredient.getAmount() != null && !ingredient.getAmount().isEmpty()) {
                return false;
            }

            if (ingredient.getUnit() != null && !ingredient.getUnit().isEmpty()) {
                return false;
            }
        }

        for (RecipeResultStep step : recipe.getSteps()) {
            if (step == null) {
                continue;
            }
            if (step.getStep() != null && !step.getStep().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null model or a null flag counts as not complete.
     */
    private boolean isDownloadComplete() {
        if (recipeDetail == null) {
            return false;
        }
        Boolean completed = recipeDetail.getTodayTaskCompletionFlag();
        return completed == null ? false : completed;
    }


    /**
     * The header counts as visible while the scroll offset is below the main image's height. With
     * a 300 px image, scrollY 299 keeps the white back icon and the gradient; scrollY 300 switches
     * the icon and clears the background with resource 0.
     */
    private void onScrollChanged2(int x, int y) {
        boolean isHeaderVisible = scrollView.getScrollY() < mainImageView.getHeight();
        backButton.setImageResource(isHeaderVisible
                ? R.drawable.selector_common_recipe_back_icon_white
                : R.drawable.selector_tanita_recipe_back_icon);
        header.setBackgroundResource(isHeaderVisible
                ? R.drawable.recipe_gradation_header
                : 0);
        // The scroll listener's two values go to onScrollPercentChanged, which reads the second one as
        // the progress.
        onScrollPercentChanged(x, y);
    }


    /**
     * Aspect ratio of the header image; its height follows the screen width. For example, a 1080
     * px wide screen gives 1080 * 300 / 375 = 864 px.
     */
    private static final int MAIN_IMAGE_WIDTH = 375;
    private static final int MAIN_IMAGE_HEIGHT = 300;
    private void setupMainImageSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int height = point.x * MAIN_IMAGE_HEIGHT / MAIN_IMAGE_WIDTH;
        mainImageView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Reached at the end of scrolling when the completion flag is null or true. If the recipe is
     * already read, it rearms autoLoadTriggered so a later end-of-scroll tries again. Otherwise it
     * shows progress and asks the presenter to download this content version.
     */
    private void retryImageLoad() {
        if (!recipeDetail.isUnreadFlag()) {
            autoLoadTriggered = false;
            return;
        }
        showBlockingProgress();
        presenter.downloadRecipe(contentsId, recipeDetail.getContentVersion());
    }


    /** 既読報告 - 完了通知 */
    @Override
    public void onContentStatusUpdated() {
        // Clearing the local unread flag makes closeWithResult report the recipe as read.
        dismissDialogs();
        recipeDetail.setUnreadFlag(false);
    }

    @Override
    public void onEatTaskCompleted() {
        // Marks today's task as done locally and stops scrolling from driving detailProgress, then
        // fetches the recipe content.
        dismissDialogs();
        imageRequested = true;
        imageProgress.setEnabled(true);
        recipeDetail.setTodayTaskCompletionFlag(true);
        presenter.downloadRecipe(contentsId, recipeDetail.getContentVersion());
    }

    @Override
    public void showDetail(RecipeDetailModel detail) {
        // The model must be stored before bindRecipeDetail runs, because that method reads the
        // field.
        recipeDetail = detail;
        dismissDialogs();
        bindRecipeDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_tanitarecipe_detail);
        ButterKnife.bind(this);
        // Header sizing needs the bound mainImageView, so it comes after bind.
        setupMainImageSize();
        presenterExtra.setScreen(ScreenNavigation.TANITA);
        presenter = new TanitaRecipeDetailPresenter(this.getApplicationContext(), this);
        initData();
    }

    @OnClick({R.id.tanita_recipe_detail_back_button, R.id.tanita_recipe_detail_button_close})
    void onBackClick() {
        closeWithResult();
    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    @OnClick(R.id.tanita_recipe_detail_recipe_list_button)
    void onRecipeListClick() {
        // Opens the list on top without finishing this screen, so leaving the list returns here.
        startActivity(TanitaRecipeListActivity.newIntent(this.getApplicationContext()));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * The second argument is stored and used as the progress, and 100 or more counts as the end.
     * detailProgress follows it only while imageProgress is disabled. After that, nothing happens
     * until the model has loaded, and autoLoadTriggered lets only the first end-of-scroll through.
     * If the completion flag is false, the cached detail is reloaded; otherwise retryImageLoad
     * decides.
     */
    @Override
    public void onScrollPercentChanged(int progress, int max) {
        this.scrollProgress = max;
        boolean reachedEnd = max >= 100;
        if (!imageProgress.isEnabled()) {
            detailProgress.animateTo(max, 0);
        }
        if (!reachedEnd || recipeDetail == null) {
            return;
        }
        if (autoLoadTriggered) {
            return;
        }
        autoLoadTriggered = true;
        if (isDownloadPending()) {
            showBlockingProgress();
            presenter.loadCachedDetail(contentsId);
        } else {
            retryImageLoad();
        }
    }
    private boolean isNull(Object value) {
        return value == null;
    }

    /**
     * True only when the flag is present and false; null and true both give false.
     */
    private boolean isDownloadPending() {
        return recipeDetail.getTodayTaskCompletionFlag() != null
                && !recipeDetail.getTodayTaskCompletionFlag();
    }

    /**
     * Only the bitmap loaded with the main image tag goes into the main image view.
     */
    @Override
    public void showImage(Object tag, Bitmap bitmap) {
        // A null bitmap leaves the current image in place.
        if (!isNull(bitmap) && "IMAGE_TAG_MAIN".equals(tag)) {
            mainImageView.setImageBitmap(bitmap);
        }
    }

}
