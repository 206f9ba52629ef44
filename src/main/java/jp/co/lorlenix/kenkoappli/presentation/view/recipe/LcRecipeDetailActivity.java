/*
 * Shows one recipe's detail screen. The intent supplies a contents id, a partner type and a
 * caller; onCreate asks LcRecipeDetailPresenter for the detail, and the presenter answers through
 * the LcRecipeDetailView callbacks below. showDetail stores the model and fills the views, then
 * starts two image loads whose results come back through showImage, counted by pendingImageCount.
 * Scrolling to 100 or more drives a request, one at a time under the requesting flag, that either
 * completes today's task or marks the recipe as read. Leaving by back or close returns the
 * contents id and the unread flag to the caller.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;
import java.util.List;

import app.common.model.RecipePartnerType;
import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.model.DialogModel;
import app.model.DishRecipe;
import app.model.RecipeDetailModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.NutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.LcRecipeDetailProgress;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.LcRecipeDetailPresenter;
import app.presenter5.LcRecipeDetailView;

public class LcRecipeDetailActivity extends BaseHomeActivity implements LcRecipeDetailView
{
    private static final String TAG = LcRecipeDetailActivity.class.getSimpleName();
    /**
     * Extra keys end in the class's simple name, e.g. "recipe_type_LcRecipeDetailActivity"; the
     * two public keys let the caller read the result intent.
     */
    private static final String EXTRA_RECIPE_TYPE = "recipe_type_" + TAG;
    private static final String EXTRA_CALLER = "caller_" + TAG;
    public static final String EXTRA_CONTENTS_ID = "contents_id_" + TAG;
    public static final String EXTRA_IS_UNREAD = "is_unread_" + TAG;

    @BindView(R.id.nutrientCustomView)
    NutrientView nutrientCustomView;
    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.imgRecipe)
    ImageView imgRecipe;
    @BindView(R.id.btnRecipeList)
    Button btnRecipeList;
    @BindView(R.id.txtSource)
    TextView txtSource;
    @BindView(R.id.imgSourceLogo)
    ImageView imgSourceLogo;
    @BindView(R.id.txtRecipeTitle)
    TextView txtRecipeTitle;
    @BindView(R.id.txtPostDate)
    TextView txtPostDate;
    @BindView(R.id.recipeDescriptionView)
    DescriptionParentView recipeDescriptionView;
    @BindView(R.id.lcRecipeDetailProgress)
    LcRecipeDetailProgress lcRecipeDetailProgress;
    @BindView(R.id.imgProgress)
    ImageView imgProgress;
    @BindView(R.id.layoutIndicator)
    FrameLayout layoutIndicator;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.recipeView)
    RecipeView recipeView;
    @BindView(R.id.recipeDetailScrollView)
    RecipeDetailScrollView recipeDetailScrollView;

    private LcRecipeDetailPresenter presenter;
    /**
     * Null until showDetail runs; the scroll listener and finishWithResult check for that, while
     * the presenter callbacks dereference it directly.
     */
    private RecipeDetailModel recipe;
    /**
     * Image loads started in populateRecipe but not yet delivered to showImage; the dialogs are
     * dismissed when this drops back to 0.
     */
    private int pendingImageCount = 0;
    private int scrollOffset = 0;
    /**
     * True while a task-completion or mark-as-read request started from scrolling is still out, so
     * later scroll events don't start another.
     */
    private boolean requesting = false;

    private String contentsId;
    private RecipePartnerType recipeType;
    private Caller caller;

    /**
     * Builds the intent that onCreate reads; recipeType must be non-null because onCreate calls
     * getCode on it.
     */
    public static Intent createIntent(Context context, String contentsId, RecipePartnerType recipeType, Caller caller)
    {
        final Intent intent = new Intent(context, LcRecipeDetailActivity.class);
        intent.putExtra(EXTRA_CONTENTS_ID, contentsId);
        intent.putExtra(EXTRA_RECIPE_TYPE, recipeType);
        intent.putExtra(EXTRA_CALLER, caller);
        return intent;
    }

    private void finishWithResult()
    {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CONTENTS_ID, contentsId);
        // EXTRA_IS_UNREAD is left out when the screen is closed before the detail arrives.
        if (recipe != null)
        {
            intent.putExtra(EXTRA_IS_UNREAD, recipe.isUnreadFlag());
        }
        setResult(RESULT_OK, intent);
        finish();
        // Any caller other than RECIPE_LIST, including a missing one, gets the modal-down
        // transition.
        applyTransition(caller == Caller.RECIPE_LIST ? TransitionType.PUSH_RIGHT : TransitionType.MODAL_DOWN);
    }

    private void populateRecipe()
    {
        // Closes the blocking progress shown by onCreate now that the detail has arrived.
        dismissDialogs();

        txtRecipeTitle.setText(recipe.getTitle());

        Date date = DateUtils.parseDate(recipe.getPostDate());
        txtPostDate.setText(DateUtils.formatDate(date));

        txtSource.setText(recipe.getSource());
        // Progress starts disabled so the scroll listener drives lcRecipeDetailProgress; enabling
        // it here or in onEatTaskCompleted stops that.
        imgProgress.setEnabled(false);

        // A null completion flag leaves the indicator and spacer at their layout visibility; any
        // non-null value shows them.
        if (recipe.getTodayTaskCompletionFlag() != null)
        {
            layoutIndicator.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
        }

        if (isUnread())
        {
            imgProgress.setEnabled(true);
            // Jumps the progress straight to 100 when the completion flag is TRUE.
            lcRecipeDetailProgress.animateTo(100.0F, 0);
        }

        bindNutrients();
        bindDescription();

        String tag = tagFor("header");
        presenter.loadImage(tag, recipe.getHeaderImage());
        // Counted after each request; showImage decrements once for each matching key.
        ++pendingImageCount;

        tag = tagFor("logo");
        presenter.loadImage(tag, recipe.getSourceLogo());
        ++pendingImageCount;
    }

    private void bindNutrients()
    {
        nutrientCustomView.setCalorie(recipe.getIntakeCalorie());
        nutrientCustomView.setSalt(recipe.getSalt());
        nutrientCustomView.setProtein(recipe.getProtein());
        nutrientCustomView.setFiber(recipe.getDietaryFiber());
        nutrientCustomView.setCarbohydrate(recipe.getCarbohydrate());
        nutrientCustomView.setLipid(recipe.getLipid());
    }

    private void bindDescription()
    {
        List<DishRecipe> recipes = recipe.getRecipes();
        recipeDescriptionView.setParam(recipe);
        // Only the first DishRecipe is shown; the list must be non-null and non-empty, or get(0)
        // throws.
        recipeView.setRecipeResultRecipe(recipes.get(0));
    }

    private void fetchRecipe()
    {
        // With the unread flag set, the read state is sent and requesting stays true until
        // onContentStatusUpdated; otherwise there is nothing to send and requesting is released at
        // once.
        if (recipe.isUnreadFlag())
        {
            showBlockingProgress();
            presenter.markAsRead(contentsId, recipe.getContentVersion());
        }
        else
        {
            requesting = false;
        }
    }

    @Override
    public void dispatchMember(DialogModel dialog)
    {
        super.dispatchMember(dialog);
        // Releases requesting after the base class has handled the dialog, so a later scroll can
        // try again.
        requesting = false;
    }

    @Override
    public void showDetail(RecipeDetailModel recipe)
    {
        this.recipe = recipe;
        populateRecipe();
    }

    /**
     * 画像読み込み完了時の処理
     *
     * @param key    キー
     * @param bitmap 画像ビットマップ
     */
    @Override
    public void showImage(Object key, Bitmap bitmap)
    {
        // Keys are compared in the same TAG + key form that tagFor builds; a key matching neither
        // leaves the count unchanged but still reaches the dismissal check.
        if ((TAG + "header").equals(key))
        {
            imgRecipe.setBackground(null);
            imgRecipe.setImageBitmap(bitmap);
            imgRecipe.setScaleType(ImageView.ScaleType.CENTER_CROP);
            --pendingImageCount;
        }
        else if ((TAG + "logo").equals(key))
        {
            imgSourceLogo.setBackground(null);
            imgSourceLogo.setImageBitmap(bitmap);
            --pendingImageCount;
        }

        if (pendingImageCount == 0)
        {
            dismissDialogs();
        }
    }

    @Override
    public void onContentStatusUpdated()
    {
        dismissDialogs();
        // Clearing the flag locally means a later fetchRecipe call releases requesting without
        // sending another request.
        recipe.setUnreadFlag(false);
        requesting = false;
    }

    /**
     * After the eat task is completed, this sets the completion flag and enables progress, then
     * calls fetchRecipe again. That call releases requesting once the unread flag is false.
     */
    @Override
    public void onEatTaskCompleted()
    {
        dismissDialogs();
        recipe.setTodayTaskCompletionFlag(Boolean.TRUE);
        imgProgress.setEnabled(true);
        fetchRecipe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_lcrecipe_detail);
        ButterKnife.bind(this);

        // ヘッダー画像の高さは画面幅の 300/375
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Integer arithmetic keeps a 300:375 ratio, e.g. a width of 1080 gives 1080 * 300 / 375 =
        // 864 px.
        int imgHeight = (size.x * 300) / 375;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imgHeight);
        imgRecipe.setLayoutParams(params);

        recipeDetailScrollView.setScrollChangeListener(new RecipeDetailScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollPercentChanged(int x, int y)
            {
                // While part of the header image is still on screen, the white back icon and the
                // gradient header are used; resource 0 removes the header background once it is
                // scrolled past.
                boolean isScrolledTop = recipeDetailScrollView.getScrollY() < imgRecipe.getHeight();
                btnBack.setImageResource(isScrolledTop ? R.drawable.selector_lc_recipe_back_icon_white : R.drawable.selector_lc_recipe_back_icon);
                header.setBackgroundResource(isScrolledTop ? R.drawable.recipe_gradation_header : 0);
                scrollOffset = y;
                // For y = 120 the request block below can run; for y = 99 only the icons and the
                // progress update.
                boolean canLoadNext = scrollOffset >= 100;
                if(!imgProgress.isEnabled())
                {
                    lcRecipeDetailProgress.animateTo(y, 0);
                }
                // requesting is set before the call, so scroll events that arrive while the
                // request is out are ignored.
                if (canLoadNext && recipe != null && !requesting)
                {
                    requesting = true;
                    // isRead means the completion flag is FALSE; a null flag goes to fetchRecipe
                    // instead.
                    if (isRead())
                    {
                        showBlockingProgress();
                        presenter.completeTodayTask(contentsId);
                    }else
                    {
                        fetchRecipe();
                    }
                }

            }
        });
        Intent intent = getIntent();
        contentsId = intent.getStringExtra(EXTRA_CONTENTS_ID);
        recipeType = (RecipePartnerType) intent.getSerializableExtra(EXTRA_RECIPE_TYPE);
        caller = (Caller) intent.getSerializableExtra(EXTRA_CALLER);
        // The recipe-list button appears only when the screen is opened from APP_TOP.
        btnRecipeList.setVisibility(caller == Caller.APP_TOP ? View.VISIBLE : View.GONE);
        presenterExtra.trackScreen(ScreenNavigation.RECIPE_DETAIL);
        presenter = new LcRecipeDetailPresenter(this, this);
        presenter.loadRecipeDetail(contentsId, recipeType.getCode());
        // The blocking progress stays up until populateRecipe dismisses it.
        showBlockingProgress();
    }

    @OnClick(R.id.btnClose)
    void onBackClick(View view)
    {
        finishWithResult();
    }

    @OnClick(R.id.btnRecipeList)
    void onRecipeListClick(View view)
    {
        startActivity(LcRecipeListActivity.createIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    private String tagFor(String key)
    {
        // Must produce the same strings that showImage compares keys against.
        return TAG + key;
    }

    private boolean isUnread()
    {
        return recipe.getTodayTaskCompletionFlag() != null && recipe.getTodayTaskCompletionFlag();
    }

    private boolean isRead()
    {
        return recipe.getTodayTaskCompletionFlag() != null && !recipe.getTodayTaskCompletionFlag();
    }

    public static void startForResult(BaseHomeActivity activity, Intent intent)
    {
        // Uses the fixed request code 6666; under that code the caller receives the intent built
        // by finishWithResult.
        activity.startActivityForResult(intent, 6666);
    }

    @Override
    public void onBackPressed()
    {
        // Sends the system back button through the same result and transition as the close button.
        finishWithResult();
    }

    @Override
    protected boolean canGoBack()
    {
        return true;
    }

    /**
     * 呼び出し元画面
     */
    public enum Caller
    {
        /**
         * Shows btnRecipeList and closes with MODAL_DOWN.
         */
        APP_TOP,

        /**
         * Hides btnRecipeList and closes with PUSH_RIGHT.
         */
        RECIPE_LIST,
    }
}
