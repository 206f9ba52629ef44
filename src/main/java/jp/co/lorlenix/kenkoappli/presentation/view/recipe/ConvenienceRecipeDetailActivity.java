/*
 * Recipe detail screen for convenience-store items. onCreate reads a content id from the intent,
 * asks RecipeDetailPresenter to load it and shows a blocking progress dialog. The presenter
 * answers through showItems, which fills the texts, nutrients and one row per product, and through
 * showImage or showError. Those two send the detail tag to the top image and treat any other tag
 * as a product image URL. Scroll events change the header style and report the first time the
 * bottom is reached. productViews and the placeholder bitmap are shared by the product-building
 * and image-update paths.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailCommentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductTitleView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.RecipeDetailPresenter;
import app.presenter5.RecipeDetailView;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;

import app.model.ConvenienceRecipeDetailProductModel;
import app.model.Recipe;

import app.util.TextFormat;

public final class ConvenienceRecipeDetailActivity
        extends BaseHomeActivity
        implements RecipeDetailView {

    /**
     * Makes the bottom-reached notification fire at most once per activity instance.
     */
    private boolean bottomReached = false;
    /**
     * Solid-color placeholder built in onCreate by createPlaceholderImage; used for rows without
     * an image URL and for failed loads.
     */
    private Bitmap failedImage;
    /**
     * Product rows in the order they were added; searched by image URL when images arrive.
     */
    private List<ConvenienceDetailProductView> productViews = new ArrayList<>();
    private String contentId;
    private Recipe recipe;
    private RecipeDetailPresenter detailPresenter;
    @BindView(R.id.convenience_detail_comment_customview)
    ConvenienceDetailCommentView convenienceDetailCommentView;
    @BindView(R.id.convenience_detail_nutrient_customview)
    ConvenienceDetailNutrientView convenienceDetailNutrientView;
    @BindView(R.id.convenience_detail_product_title_customview)
    ConvenienceDetailProductTitleView convenienceDetailProductTitleView;
    @BindView(R.id.convenience_detail_product_layout)
    LinearLayout productLayout;
    @BindView(R.id.convenience_detail_scrollview)
    RecipeDetailScrollView scrollView;
    @BindView(R.id.convenience_detail_header)
    FrameLayout header;
    @BindView(R.id.convenience_detail_top_image)
    ImageView topImage;
    @BindView(R.id.convenience_detail_recipe_title)
    TextView recipeTitle;
    @BindView(R.id.convenience_detail_brand)
    TextView brandText;
    @BindView(R.id.convenience_detail_meal)
    TextView mealText;
    @BindView(R.id.convenience_detail_post_date)
    TextView postDate;
    @BindView(R.id.convenience_back)
    ImageButton backButton;

    // 1x1 bitmap filled with the fallback color, shown when an image is missing or fails to load
    private void createPlaceholderImage() {
        failedImage = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(failedImage);
        int color = getResources().getColor(R.color.recipe_convenience_failed_image_color);
        canvas.drawColor(color);
    }

    /**
     * The "ContentId" extra key must match the one onCreate reads.
     */
    public static Intent newIntent(Context context, String intentKey) {
        Intent intent = new Intent(context, ConvenienceRecipeDetailActivity.class);
        intent.putExtra("ContentId", intentKey);
        return intent;
    }

    /**
     * Each value is written only when present. Missing meal, brand or post date hides that view
     * with visibility 4, which is View.INVISIBLE and still keeps its space in the layout.
     */
    private void bindRecipe() {
        String value;
        if (!TextFormat.isNull(recipe.getTitle())) {
            recipeTitle.setText(recipe.getTitle());
        }

        // The meal type is turned into a label by TextFormat; an empty result hides the tag.
        value = TextFormat.getRecipeConvenienceMeal(getBaseContext(), recipe.getMealType());
        if (TextFormat.isNull(value)) {
            mealText.setVisibility(4);
        } else {
            mealText.setBackground(getResources().getDrawable(R.drawable.shape_convenience_detail_rounded_text));
            mealText.setText(value);
        }

        value = TextFormat.getRecipeConvenienceBrand(getBaseContext(), recipe.getBrand());
        if (TextFormat.isNull(value)) {
            brandText.setVisibility(4);
        } else {
            brandText.setBackground(getResources().getDrawable(R.drawable.shape_convenience_detail_rounded_text));
            brandText.setText(value);
        }

        if (TextFormat.isNull(recipe.getPostDate())) {
            postDate.setVisibility(4);
        } else {
            postDate.setText(recipe.getPostDate());
        }

        if (!TextFormat.isNull(recipe.getIntakeCalorie())) {
            // Calorie shows as an integer, salt with two decimals and price as a count, each
            // through its own TextFormat helper.
            convenienceDetailNutrientView.setEnergy(TextFormat.formatInt(recipe.getIntakeCalorie()));
        }

        if (!TextFormat.isNull(recipe.getSalt())) {
            convenienceDetailNutrientView.setSalt(TextFormat.formatFloat2(recipe.getSalt()));
        }

        if (!TextFormat.isNull(recipe.getPrice())) {
            convenienceDetailNutrientView.setPrice(TextFormat.formatCount(recipe.getPrice()));
        }

        if (!TextFormat.isNull(recipe.getDescription())) {
            convenienceDetailCommentView.setDescription(recipe.getDescription());
        }

        if (!TextFormat.isNull(recipe.getDescription())) {
            convenienceDetailProductTitleView.setTitle(recipe.getTitle());
        }

        // Appends one row per product after the text fields are filled.
        addProducts(recipe);
    }

    /**
     * The l and t arguments are ignored; the scroll position is read straight from scrollView.
     */
    private void onScrollChanged(int l, int t) {
        boolean onTop = false;
        // While the top image is still partly visible, the header stays light. For example, with
        // an image height of 640, scrollY 600 shows the light arrow and the gradient header, and
        // scrollY 700 shows the dark arrow with no background, since resource 0 clears it.
        if (scrollView.getScrollY() < topImage.getHeight()) {
            onTop = true;
        }

        backButton.setImageResource(onTop ? R.drawable.selector_recipe_header_arrow_light : R.drawable.selector_recipe_header_arrow_dark);
        header.setBackgroundResource(onTop ? R.drawable.recipe_gradation_header : 0);

        // Bottom counts only when the visible height plus scrollY exactly equals the bottom of the
        // scroll content's first child.
        if (scrollView.getHeight() + scrollView.getScrollY() == scrollView.getChildAt(0).getBottom()) {
            // reach bottom
            if (!bottomReached) {
                bottomReached = true;
                presenterExtra.notifyScrolledToBottom(ScreenNavigation.CONVENIENCE);
            }
        }
    }

    private void setupImageHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The top image height is 80% of the display width; a width of 1080 gives 864.
        int imageHeight = (int) (point.x * 0.8F);
        // LinearLayout params are used, so topImage's parent must be a LinearLayout.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                imageHeight);
        topImage.setLayoutParams(param);
    }

    /**
     * Rows with no image URL get the placeholder on every call, whatever the tag. Other rows
     * change only when their URL equals the tag, so the tag of a product image is its URL.
     */
    private void updateProductImages(String tag, Bitmap bitmap) {
        for (ConvenienceDetailProductView view : productViews) {
            String url = view.getProductImage();
            if (TextFormat.isNull(url)) {
                view.setBitmapImage(failedImage);
            } else {
                if (tag.equals(url)) {
                    view.setBitmapImage(bitmap);
                }
            }
        }
    }

    @Override
    public void showItems(List<Recipe> list) {
        // The progress dialog is dismissed before the empty check, so an empty result still closes
        // it and leaves the screen unfilled.
        dismissDialogs();
        if (list.isEmpty()) {
            return;
        }
        // Only the first recipe in the list is shown.
        recipe = list.get(0);
        bindRecipe();
    }

    /**
     * Each product becomes a row that is added to the layout and also kept in productViews, so
     * later image callbacks can find it.
     */
    public void addProducts(Recipe recipe) {
        List<ConvenienceRecipeDetailProductModel> dataList = recipe.getProductModelList();
        for (int i = 0; i < dataList.size(); i++) {
            ConvenienceDetailProductView productView = new ConvenienceDetailProductView(getBaseContext());
            productView.bindProduct(dataList.get(i));
            productLayout.addView(productView);
            productViews.add(productView);
        }
    }

    @Override
    public void finish() {
        // Every finish, including the back button, applies the push-right transition.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void showImage(String tag, Bitmap bitmap) {
        // A null bitmap is ignored here; a failed load has to arrive through showError to show the
        // placeholder.
        if (bitmap != null) {
            // This tag marks the top image; any other tag is treated as a product image URL.
            if (tag.equals("IMAGE_TAG_CONVENIENCE_DETAIL")) {
                topImage.setImageBitmap(bitmap);
            } else {
                updateProductImages(tag, bitmap);
            }
        }
    }

    @Override
    public void showError(String tag) {
        if (tag.equals("IMAGE_TAG_CONVENIENCE_DETAIL")) {
            // A failed top image falls back to the solid-color placeholder.
            topImage.setImageBitmap(failedImage);
        } else {
            updateProductImages(tag, failedImage);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_convenience_detail);
        ButterKnife.bind(this);
        // Reads the id placed by newIntent; it is passed to the presenter unchanged.
        contentId = getIntent().getStringExtra("ContentId");
        detailPresenter = new RecipeDetailPresenter(this, this);
        detailPresenter.loadDetail(contentId);
        showBlockingProgress();
        // Routes every scroll change to onScrollChanged.
        scrollView.setScrollChangeListener((l, t) -> onScrollChanged(l, t));
        // Sizes the top image before any bitmap arrives, so its height is fixed from the start.
        setupImageHeight();
        createPlaceholderImage();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @OnClick(R.id.convenience_back)
    public void onBackClick() {
        // Goes through finish, so the back button also gets the push-right transition.
        finish();
    }
}
