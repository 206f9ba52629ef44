/*
 * Shows the details of one recipe. onCreate binds the views, sizes the header image, hooks the
 * scroll listener and creates the presenter, and only then reads the recipe id from the launch
 * Intent and asks the presenter to load it. Results arrive through the OikenRecipeDetailView
 * callbacks: showResult stores the model and fills every section through bindRecipe, and
 * showException switches to an empty layout. Images are requested per string tag and matched back
 * to their ImageView by that same tag in showImage and showError. A bookmark tap calls
 * updateBookmark, and showProgress then reloads the whole recipe so the icon and the count are
 * refreshed together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;

import java.util.Objects;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.DimenUtils;
import app.common.security.RecipeViews;
import app.model.OikenRecipeDetailModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailIngredientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailOtherNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailPointView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailStepView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailTitleView;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.OikenRecipeDetailView;
import app.presenter5.OikenRecipeDetailPresenter;

public final class OikenRecipeDetailActivity extends BaseHomeActivity implements OikenRecipeDetailView
{
    /**
     * Public so callers can read or put the id with the same key; the class's simple name is
     * appended to the key.
     */
    public static final String recipeIdExtraKey = "recipe_id_" + OikenRecipeDetailActivity.class.getSimpleName();

    /**
     * Holds a RecipeListSource enum, which is stored and read back as a Serializable extra.
     */
    static final private String callerExtraKey = "caller_" + OikenRecipeDetailActivity.class.getSimpleName();
    private static final String IMAGE_TAG_MAIN = "IMAGE_TAG_MAIN";
    /**
     * Step image tags are this prefix plus the step position, e.g. position 3 gives
     * "IMAGE_TAG_STEP_3"; the separate pre-step prefix keeps a pre-step and a step with the same
     * position from sharing a tag.
     */
    private static final String IMAGE_TAG_STEP = "IMAGE_TAG_STEP_";
    private static final String IMAGE_TAG_PRE_STEP = "IMAGE_TAG_PRE_STEP_";

    /**
     * Identifies the list the screen was opened from; createIntent stores it and
     * loadRecipeFromIntent reads it into listSource.
     */
    public enum RecipeListSource
    {
        RECIPE_LIST,
        FAVORITE_LIST
    }

    /**
     * Kept so that tapping the bookmark again while the release dialog is still showing does not
     * open a second one.
     */
    private AlertDialog bookmarkDialog;

    @BindView(R.id.oiken_recipe_detail_button_close)
    RelativeLayout buttonCloseLayout;

    @BindView(R.id.oiken_recipe_detail_scrollview)
    jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView scrollView;

    @BindView(R.id.oiken_recipe_detail_bookmark_view)
    ImageView bookmarkImageView;

    @BindView(R.id.oiken_recipe_detail_recipe_image)
    ImageView recipeImageView;

    @BindView(R.id.oiken_recipe_detail_recipe_title)
    TextView titleTextView;

    @BindView(R.id.oiken_recipe_detail_source_information)
    TextView sourceInformationTextView;

    @BindView(R.id.oiken_recipe_detail_author_name)
    TextView authorNameTextView;

    @BindView(R.id.oiken_recipe_detail_arrange_type_content)
    FlexboxLayout arrangeTypeContentLayout;

    @BindView(R.id.oiken_recipe_detail_cooking_time)
    jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView cookingTimeView;

    @BindView(R.id.oiken_recipe_detail_recipe_bookmark_count)
    jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView bookmarkCountView;

    @BindView(R.id.oiken_recipe_detail_handy_points_view)
    RelativeLayout handyPointsView;

    @BindView(R.id.oiken_recipe_detail_handy_points_content)
    FlexboxLayout handyPointsContent;

    @BindView(R.id.oiken_recipe_detail_nutrition_view)
    jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailNutritionView nutritionView;

    @BindView(R.id.oiken_recipe_detail_point_view)
    jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailPointView pointView;

    @BindView(R.id.oiken_recipe_detail_ingredient_view)
    LinearLayout ingredientView;

    @BindView(R.id.oiken_recipe_detail_ingredient_title)
    jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailTitleView ingredientTitle;

    @BindView(R.id.oiken_recipe_detail_ingredient_content)
    LinearLayout ingredientContent;

    @BindView(R.id.oiken_recipe_detail_pre_step_view)
    LinearLayout preStepView;

    @BindView(R.id.oiken_recipe_detail_pre_step_content)
    LinearLayout preStepContent;

    @BindView(R.id.oiken_recipe_detail_step_view)
    LinearLayout stepView;

    @BindView(R.id.oiken_recipe_detail_step_content)
    LinearLayout stepContent;

    @BindView(R.id.oiken_recipe_detail_other_nutrition_view)
    LinearLayout otherNutritionView;

    @BindView(R.id.oiken_recipe_detail_other_nutrition_content)
    LinearLayout otherNutritionContent;

    @BindView(R.id.oiken_recipe_detail_bookmark_balloon)
    TextView bookmarkBalloon;

    @BindView(R.id.oiken_recipe_detail_header)
    FrameLayout header;

    @BindView(R.id.oiken_recipe_detail_back_button)
    ImageButton backButton;

    /**
     * Created in onCreate before loadRecipeFromIntent, which needs it.
     */
    private OikenRecipeDetailPresenter presenter = null;
    private RecipeListSource listSource = null;

    /**
     * Stays null until showResult gets a model; onBookmarkClick does nothing while it is null.
     */
    private OikenRecipeDetailModel recipe = null;
    /**
     * Becomes 0 when the Intent has no id extra, the default passed to getIntExtra.
     */
    private int recipeId;
    /**
     * Set once the read-completed event has been logged, so it is logged at most once per activity
     * instance.
     */
    private boolean scrollTracked = false;

    private int lastScrollProgress = 0;
    /**
     * Filled in bindRecipe from getImageHeight() and passed to every step view.
     */
    private int imageWidth = 0;


    public static Intent createIntent(final Context context, final int recipeId, final RecipeListSource source) {
        final Intent intent = new Intent(context, OikenRecipeDetailActivity.class);
        intent.putExtra(recipeIdExtraKey, recipeId);
        intent.putExtra(callerExtraKey, source);
        return intent;
    }

    /**
     * Runs from onCreate and again from showProgress after a bookmark change, so each time it
     * reads the same extras and fetches the recipe from scratch.
     */
    private void loadRecipeFromIntent() {
        final Intent intent = getIntent();
        recipeId = intent.getIntExtra(recipeIdExtraKey, 0);
        listSource = (RecipeListSource) intent.getSerializableExtra(callerExtraKey);

        updateImageLayout();
        // The blocking progress is shown before the request so the screen cannot be used while the
        // load runs.
        showBlockingProgress();
        presenter.loadRecipe(recipeId);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because the required lookups search the
        // inflated layout and throw if a view is missing.
        setContentView(R.layout.recipe_activity_oiken_recipe_detail);
        ButterKnife.bind(this);

        // Needs recipeImageView, so it can only run after binding.
        updateImageLayout();

        scrollView.setScrollChangeListener((scrollX, newPercentage) ->
        {
            onScrollChanged(scrollX, newPercentage);
        });

        presenter = new OikenRecipeDetailPresenter(getApplicationContext(), this);
        loadRecipeFromIntent();
    }

    /**
     * Builds one arrange-type chip with 6dp right and 5dp bottom margins and text from the prefix
     * format string filled in with arrangeType.
     */
    private TextView createArrangeTypeView(final String arrangeType) {
        int marginRight = DimenUtils.dpToPx(this, 6);
        int marginBottom = DimenUtils.dpToPx(this, 5);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, marginRight, marginBottom);

        TextView arrangeTypeText = new TextView(getApplicationContext());
        arrangeTypeText.setLayoutParams(params);
        arrangeTypeText.setBackgroundResource(R.drawable.oiken_recipe_detail_arrange_type_style);
        TextViewCompat.setTextAppearance(arrangeTypeText, R.style.OikenRecipeArrangeType);
        arrangeTypeText.setText(getString(R.string.oiken_recipe_detail_prefix_arrange_type, arrangeType));

        return arrangeTypeText;
    }

    /**
     * Returns RESULT_OK with an empty Intent; the PUSH_RIGHT transition is applied right after
     * finish.
     */
    private void finishWithTransition() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Example: a display width of 1080 gives 1080 * 600 / 800 = 810. A width of 1081 gives 648600
     * / 800 = 810 because of integer division. Multiplying first keeps precision that dividing
     * first would lose.
     */
    private int getImageHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // height at a 600:800 ratio of the display width
        return size.x * 600 / 800;
    }

    /**
     * Fills every section from recipe, which must be non-null. Each container is emptied with
     * removeAllViews before it is filled, so binding again after a bookmark reload does not
     * duplicate children. A section with no data is set to GONE.
     */
    private void bindRecipe() {
        imageWidth = getImageHeight();
        bookmarkImageView.setSelected(recipe.isRecipeBookmarked());
        RecipeViews.setTextIfNotEmpty(titleTextView, recipe.getTitle());

        // A null author becomes an empty string, so the "by" prefix is still shown on its own.
        String authorName = recipe.getAuthorName() == null ? "" : recipe.getAuthorName();
        RecipeViews.setTextIfNotEmpty(authorNameTextView, getString(R.string.oiken_recipe_detail_author_name_by) + authorName);
        RecipeViews.setTextIfNotEmpty(sourceInformationTextView, getString(R.string.oiken_recipe_detail_author_name));

        arrangeTypeContentLayout.removeAllViews();
        // A null list skips the whole block, and null entries inside the list are skipped one by
        // one.
        if (!RecipeViews.isNull(recipe.getArrangeTypes())) {
            for (final String arrangeType : recipe.getArrangeTypes()) {
                if (arrangeType != null) {
                    arrangeTypeContentLayout.addView(createArrangeTypeView(arrangeType));
                }
            }
        }

        // fromLabel maps the raw label to a CookingTime. When it matches, the value is its minutes
        // and the unit comes from its string resource. Otherwise the raw text is shown as the unit
        // with no value, or the "none" string when the text is null.
        OikenRecipeDetailModel.CookingTime cookingTime = OikenRecipeDetailModel.CookingTime.fromLabel(recipe.getCookingTime());
        final String cookingTimeLabel = getString(R.string.oiken_recipe_detail_label_cooking_time);
        if(cookingTime != null) {
            String cookingTimeValue = Integer.toString(cookingTime.getMinutes());
            String cookingTimeUnit = getString(cookingTime.getResourceId());
            cookingTimeView.setLabelValueUnit(cookingTimeLabel, cookingTimeValue, cookingTimeUnit);
        } else {
            String cookingTimeValue = recipe.getCookingTime();
            String cookingTimeUnit = cookingTimeValue == null ? getString(R.string.oiken_recipe_detail_param_none) : cookingTimeValue;
            cookingTimeView.setLabelValueUnit(cookingTimeLabel, null, cookingTimeUnit);
        }
        final String bookmarkLabel = getString(R.string.oiken_recipe_detail_label_recipe_bookmarks_count);
        // The unit is the "none" string when the count is null; the value itself comes from the
        // model's formatted count.
        final String bookmarkUnit = recipe.getRecipeBookmarksCount() != null
                ? getString(R.string.oiken_recipe_detail_param_recipe_bookmarks)
                : getString(R.string.oiken_recipe_detail_param_none)
                ;
        bookmarkCountView.setLabelValueUnit(
                bookmarkLabel,
                recipe.getFormattedBookmarkCount(),
                bookmarkUnit
        );

        handyPointsContent.removeAllViews();
        // Each tile is 80x60dp with 5dp right and 6dp bottom margins. Ids that are null or map to
        // drawable 0 are skipped, so if every id is unknown the section stays visible but empty.
        // Only an empty set hides it.
        if(!RecipeViews.isSetEmpty(recipe.getHandyPointIds())) {
            for (Integer pointId : recipe.getHandyPointIds()) {
                int width = DimenUtils.dpToPx(this, 80);
                int height = DimenUtils.dpToPx(this, 60);
                int marginRight = DimenUtils.dpToPx(this, 5);
                int marginBottom = DimenUtils.dpToPx(this, 6);

                FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(width, height);
                param.setMargins(0, 0, marginRight, marginBottom);

                if (pointId != null && RecipeViews.CookingTip.findDrawableByCode(pointId) != 0) {
                    final ImageView pointView = new ImageView(getApplicationContext());
                    pointView.setImageResource(RecipeViews.CookingTip.findDrawableByCode(pointId));
                    handyPointsContent.addView(pointView, param);
                }
            }
        } else {
            handyPointsView.setVisibility(View.GONE);
        }

        nutritionView.setNutritions(
                recipe.getEnergy(),
                recipe.getSalt(),
                recipe.getCarbon(),
                recipe.getFat()
        );

        if(!RecipeViews.isStringEmpty(recipe.getEpisode())) {
            pointView.setResultPoint(recipe.getEpisode());
        } else {
            pointView.setVisibility(View.GONE);
        }

        ingredientContent.removeAllViews();
        // The ingredient section needs both a servings value and a non-empty list; the title shows
        // the servings through a format string.
        if(!RecipeViews.isNull(recipe.getServings()) && !RecipeViews.isListEmpty(recipe.getIngredients())) {
            ingredientTitle.setTitle(getString(R.string.oiken_recipe_detail_title_serving, recipe.getServings()));

            // Once a section header is seen the flag stays true for it and every later ingredient,
            // e.g. [a, H, b] gives false, true, true.
            boolean afterSectionHeader = false;
            for (OikenRecipeDetailModel.Ingredient ingredient : recipe.getIngredients()) {

                if(ingredient.isSectionHeader()) {
                    afterSectionHeader = true;
                }
                final OikenRecipeDetailIngredientView ingredientView = new OikenRecipeDetailIngredientView(getApplicationContext());
                ingredientView.bind(ingredient, afterSectionHeader);
                ingredientContent.addView(ingredientView);
            }
        } else {
            ingredientView.setVisibility(View.GONE);
        }

        preStepContent.removeAllViews();
        if(!RecipeViews.isListEmpty(recipe.getPreSteps())) {
            int i = 1;
            for (final OikenRecipeDetailModel.Step step : recipe.getPreSteps()) {
                // A step with no photo URL gets a null tag; loadImage is still called for it with
                // that null tag.
                final String imageTag = TextUtils.isEmpty(step.getPhotoUrl()) ? null : IMAGE_TAG_PRE_STEP + step.getPosition();

                final OikenRecipeDetailStepView stepView = new OikenRecipeDetailStepView(getApplicationContext());
                stepView.setStepData(
                        step.getPosition(),
                        step.getContent(),
                        step.getNote(),
                        imageTag,
                        imageWidth
                );

                // i counts from 1, so only the last step hides its border, e.g. the third of
                // three.
                if(recipe.getPreSteps().size() == i) {
                    stepView.hideBorder();
                }
                preStepContent.addView(stepView);
                i++;

                // The image is requested after the step view is added, so the tag lookup in
                // scrollView can find it when showImage is called.
                presenter.loadImage(imageTag, step.getPhotoUrl());
            }
        } else {
            preStepView.setVisibility(View.GONE);
        }

        stepContent.removeAllViews();
        if(!RecipeViews.isListEmpty(recipe.getSteps())) {
            int i = 1;
            for (final OikenRecipeDetailModel.Step step : recipe.getSteps()) {
                // Same layout as the pre-steps, using the IMAGE_TAG_STEP prefix instead.
                final String imageTag = TextUtils.isEmpty(step.getPhotoUrl()) ? null : IMAGE_TAG_STEP + step.getPosition();

                final OikenRecipeDetailStepView stepView = new OikenRecipeDetailStepView(getApplicationContext());
                stepView.setStepData(
                        step.getPosition(),
                        step.getContent(),
                        step.getNote(),
                        imageTag,
                        imageWidth
                );

                if(recipe.getSteps().size() == i) {
                    stepView.hideBorder();
                }
                stepContent.addView(stepView);
                i++;

                presenter.loadImage(imageTag, step.getPhotoUrl());
            }
        } else {
            stepView.setVisibility(View.GONE);
        }

        otherNutritionContent.removeAllViews();
        if(!RecipeViews.isListEmpty(recipe.getNutritions())) {
            // two nutritions per row: left column, then right column
            OikenRecipeDetailOtherNutritionView otherNutritionView = null;
            int i = 0;
            for (final OikenRecipeDetailModel.Nutrition nutrition : recipe.getNutritions()) {
                // With five nutritions the rows are (1,2), (3,4) and (5, empty); i ends at 5,
                // which is odd, so the last half-filled row hides its column border.
                if (i % 2 == 0) {
                    otherNutritionView = new OikenRecipeDetailOtherNutritionView(getApplicationContext());
                    otherNutritionView.setLeftNutrition(nutrition);
                    otherNutritionContent.addView(otherNutritionView);
                } else {
                    otherNutritionView.setRightNutrition(nutrition);
                }
                i++;
            }

            if(i % 2 != 0) {
                otherNutritionView.hideColumnBorder();
            }
        } else {
            otherNutritionView.setVisibility(View.GONE);
        }

        // The main image is requested last, under its fixed tag.
        presenter.loadImage(IMAGE_TAG_MAIN, recipe.getPhotoUrl());
    }

    private void onScrollChanged(int x, int newPercentage) {
        // report reaching the end of the recipe only once
        if (lastScrollProgress < 100 && newPercentage == 100 && !scrollTracked) {
            scrollTracked = true;
            presenterExtra.logReadCompleted(ScreenNavigation.OIKEN);
        }
        lastScrollProgress = newPercentage;

        // While the scroll offset is less than the image height, the light arrow and gradient
        // header are used; past the image, the dark arrow is used and resource 0 clears the header
        // background.
        boolean isLightBackground = scrollView.getScrollY() < recipeImageView.getHeight();
        backButton.setImageResource(isLightBackground ? R.drawable.selector_healthy_recipe_header_arrow_light : R.drawable.selector_healthy_recipe_header_arrow_dark);
        header.setBackgroundResource(isLightBackground ? R.drawable.recipe_gradation_header : 0);
    }

    private void updateImageLayout() {
        // Full width, with height from getImageHeight, so the header image keeps the 600:800 ratio
        // to the display width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getImageHeight());
        recipeImageView.setLayoutParams(params);
    }

    /**
     * Leaves the labels in place with empty values and hides every optional section; the title and
     * author are not touched.
     */
    private void showLoadError() {
        final String cookingTimeLabel = getString(R.string.oiken_recipe_detail_label_cooking_time);
        cookingTimeView.setLabelValueUnit(cookingTimeLabel, null, null);
        final String bookmarkLabel = getString(R.string.oiken_recipe_detail_label_recipe_bookmarks_count);
        final String bookmarkUnit = getString(R.string.oiken_recipe_detail_param_recipe_bookmarks);
        bookmarkCountView.setLabelValueUnit(bookmarkLabel, null, bookmarkUnit);
        handyPointsView.setVisibility(View.GONE);
        nutritionView.setNutritions(null, null, null, null);
        pointView.setVisibility(View.GONE);
        ingredientView.setVisibility(View.GONE);
        preStepView.setVisibility(View.GONE);
        stepView.setVisibility(View.GONE);
        otherNutritionView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(final Integer bookmarkCount, final boolean justBookmarked) {
        dismissDialogs();
        if (justBookmarked) {
            bookmarkBalloon.setVisibility(View.VISIBLE);
            bookmarkBalloon.setAlpha(1.0f);
            bookmarkBalloon.postDelayed(new Runnable() {
                public void run() {
                    ObjectAnimator.ofFloat(bookmarkBalloon, "alpha", 1f, 0f).setDuration(2000).start();
                }
            }, 2000);
        }
        loadRecipeFromIntent();
    }

    @Override
    public void showImage(Object tag, Bitmap bitmap) {
        if(bitmap != null) {
            if (IMAGE_TAG_MAIN.equals(tag)) {
                recipeImageView.setImageBitmap(bitmap);
            } else {
                ((ImageView) scrollView.findViewWithTag(tag)).setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void showError(Object tag) {
        if (IMAGE_TAG_MAIN.equals(tag)) {
            recipeImageView.setBackgroundColor(Color.LTGRAY);
        } else {
            ((ImageView) scrollView.findViewWithTag(tag)).setBackgroundColor(Color.LTGRAY);
        }
    }

    @OnClick({R.id.oiken_recipe_detail_bookmark_view})
    void onBookmarkClick(View view)
    {
        if (Objects.isNull(recipe)) {
            return;
        }
        if (view.isSelected()) {
            if (bookmarkDialog != null && bookmarkDialog.isShowing()) {
                return;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.oiken_recipe_detail_bookmark_release_dialog_message);
            builder.setNegativeButton(R.string.dialog_negative_button, null);
            builder.setPositiveButton(R.string.dialog_positive_button, (dialog, which) -> onBookmarkReleaseConfirmed(dialog, which));
            bookmarkDialog = builder.create();
            bookmarkDialog.show();
        } else {
            // Sends the opposite of the model's current state, which on this branch means adding
            // the bookmark.
            presenter.updateBookmark(recipeId, !recipe.isRecipeBookmarked());
            showBlockingProgress();
        }
    }

    @OnClick(R.id.oiken_recipe_detail_back_button)
    void onBackClick() {
        finishWithTransition();
    }

    @Override
    public void onBackPressed() {
        finishWithTransition();
    }

    /**
     * recipe is non-null here because the dialog only opens after the null check in
     * onBookmarkClick.
     */
    private void onBookmarkReleaseConfirmed(final DialogInterface dialog, final int which)
    {
        presenter.updateBookmark(recipeId, !recipe.isRecipeBookmarked());
        showBlockingProgress();
    }

    @Override
    public void showException(Throwable error) {
        dismissDialogs();
        showLoadError();
    }

    @Override
    public void showResult(OikenRecipeDetailModel recipe) {
        this.recipe = recipe;
        dismissDialogs();
        if (this.recipe != null) {
            bindRecipe();
        }
    }
}
