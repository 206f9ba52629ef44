/*
 * Shows one recipe's detail screen. It reads a contents id and a caller from the launching Intent,
 * asks ResultPresenter for the data, and fills the views when showDetail delivers a
 * RecipeDetailModel. Until that callback, detail is null; playRecipeMovie and isLoading check for
 * this. Tapping the play image swaps the scroll content for a full-screen WebView that plays the
 * recipe video through JavaScript functions embedded in its HTML. Back, close or the error dialog
 * swap the views back and may then trigger read-marking or a reload. Leaving the screen returns
 * the contents id and the unread state as the activity result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincRecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.FincRecipeDetailProgress;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.ResultPresenter;
import app.presenter5.ResultView;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;

import app.common.security.DateUtils;
import app.common.security.Logger;
import app.common.security.NetworkUtil;

import app.model.DishRecipe;
import app.model.RecipeDetailModel;
import app.model.RecipeIngredient;
import app.model.RecipeResultStep;

/**
 * FINCレシピ詳細画面.
 */
public final class FincRecipeDetailActivity
    extends BaseHomeActivity
    implements ResultView
{
    private final static String TAG = "FincRecipeDetailActivity";
    /**
     * Extra keys carry the simple class name as a suffix, for example
     * "is_unread_FincRecipeDetailActivity". The two public keys also label the result Intent built
     * in finishnewIntet.
     */
    public static final String IS_UNREAD_EXTRA_KEY = "is_unread_" + FincRecipeDetailActivity.class.getSimpleName();
    private static final String CALLER_EXTRA_KEY = "caller_" + FincRecipeDetailActivity.class.getSimpleName();
    public static final String CONTENTS_ID_EXTRA_KEY = "contents_id_" + FincRecipeDetailActivity.class.getSimpleName();
    private ResultPresenter presenter = null;
    private String contentsId = null;
    /**
     * Decides both whether the recipe-list button is shown and which exit transition is used.
     */
    private EntryPoint caller = null;
    /**
     * Null until showDetail runs; afterwards it is changed in place by onContentStatusUpdated and
     * onEatTaskCompleted.
     */
    private RecipeDetailModel detail = null;
    /**
     * Set when the WebView page finishes loading or when a first play runs loadVideo(). It gates
     * the pause call and the presenter follow-ups in restoreDetailView, and the error dialog
     * resets it.
     */
    private boolean videoLoaded = false;

    /**
     * These fields are package-private so the view binder can assign them directly.
     */
    @BindView(R.id.finc_recipe_detail_scrollview)
    RecipeDetailScrollView scrollView;

    @BindView(R.id.finc_recipe_detail_top)
    RelativeLayout topImageLayout;

    @BindView(R.id.finc_recipe_detail_top_image)
    ImageView mainImageView;

    @BindView(R.id.finc_recipe_detail_source_text)
    TextView sourceTextView;

    @BindView(R.id.finc_recipe_detail_recipe_title)
    TextView titleTextView;

    @BindView(R.id.finc_recipe_detail_source_image)
    ImageView sourceImageView;

    @BindView(R.id.finc_recipe_detail_post_date)
    TextView dateTextView;

    @BindView(R.id.finc_recipe_detail_image_original)
    ImageView originalImageView;

    @BindView(R.id.finc_recipe_detail_nutrient_customview)
    FincNutrientView fincNutrientView;

    @BindView(R.id.finc_recipe_description_view)
    DescriptionParentView fincDescriptionView;

    @BindView(R.id.finc_recipe_detail_content)
    LinearLayout contentLayout;

    @BindView(R.id.finc_recipe_point_view)
    DescriptionParentView fincPointView;

    @BindView(R.id.finc_recipe_detail_layout_indicator)
    FrameLayout layoutIndicator;

    @BindView(R.id.finc_recipe_detail_progress)
    FincRecipeDetailProgress detailProgress;

    @BindView(R.id.finc_recipe_detail_back_button)
    ImageButton backButton;

    @BindView(R.id.finc_recipe_detail_header)
    FrameLayout header;

    @BindView(R.id.finc_recipe_detail_recipe_list_button)
    View recipeListView;

    @BindView(R.id.finc_recipe_detail_web_view)
    WebView webView;

    @BindView(R.id.space)
    View space;

    /**
     * 詳細画面を開くIntentを作成する.
     *         コンテンツIDと遷移元を渡す
     */
    public static Intent newIntent(Context packageContext, String contentsId, EntryPoint caller)
    {
        // The caller enum is stored as a Serializable extra and cast back in initFromIntent. It
        // must be non-null, because switching on a null enum there throws NullPointerException.
        Intent i = new Intent(packageContext, FincRecipeDetailActivity.class);
        i.putExtra(CONTENTS_ID_EXTRA_KEY, contentsId);
        i.putExtra(CALLER_EXTRA_KEY, caller);

        return i;
    }

    /**
     * Builds the result Intent before finishing: it always includes the contents id, and includes
     * the unread flag only once detail has loaded. It then picks the exit animation: PUSH_RIGHT
     * when the screen was opened from the recipe list, and MODAL_DOWN for APP_TOP, RECIPE_MOVIE or
     * a null caller.
     */
    private void finishnewIntet()
    {
        Intent intent = new Intent();
        intent.putExtra(CONTENTS_ID_EXTRA_KEY, contentsId);

        if (detail != null)
        {
            intent.putExtra(IS_UNREAD_EXTRA_KEY, detail.isUnreadFlag());
        }

        setResult(RESULT_OK, intent);
        finish();

        if (caller == EntryPoint.RECIPE_LIST)
        {
            applyTransition(TransitionType.PUSH_RIGHT);
        }
        else
        {
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    /**
     * Reverses the view swap done by playRecipeMovie. The progress indicator reappears only when
     * isLoading reports the daily task flag as true.
     */
    private void restoreDetailView()
    {
        // 詳細画面の表示を復元
        header.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);

        if (isLoading())
        {
            layoutIndicator.setVisibility(View.VISIBLE);
        }
        webView.setVisibility(View.GONE);

        // The presenter follow-ups run only after a video was loaded. Both reads of detail here
        // require showDetail to have delivered data already.
        if (videoLoaded)
        {
            webView.evaluateJavascript("pauseVideo()", null);

            // 未読解除実行
            if (detail.isUnreadFlag())
            {
                showBlockingProgress();
                // When this completes, onContentStatusUpdated clears the local unread flag and
                // dismisses the blocking progress.
                presenter.markAsRead(contentsId, detail.getContentVersion());
            }

            // 未完了 → レシピデータ取り込み実行
            if (isRetryNeeded())
            {
                // Runs only when the daily task flag is explicitly false; a null flag skips the
                // retry.
                showBlockingProgress();
                presenter.retryLoadDetail(contentsId);
            }
        }
    }

    /**
     * Must run after ButterKnife.bind and after the presenter is created, because it touches
     * recipeListView and scrollView and calls presenter.loadDetail.
     */
    private void initFromIntent()
    {
        // 遷移元情報を取得
        Intent i = getIntent();
        contentsId = i.getStringExtra(CONTENTS_ID_EXTRA_KEY);
        caller = (EntryPoint) i.getSerializableExtra(CALLER_EXTRA_KEY);

        // 遷移元情報を元に各種設定を行う
        switch (caller)
        {
            case RECIPE_LIST:
                recipeListView.setVisibility(View.GONE);
                break;

            default:
                recipeListView.setVisibility(View.VISIBLE);
                break;
        }

        // スクロール制御
        scrollView.setScrollChangeListener((x, y) -> onScrollChanged(x, y));

        // レシピデータ取り込み実行
        showBlockingProgress();
        presenter.loadDetail(contentsId);
    }

    /**
     * The back button and the close button share this handler. While the video is visible it only
     * returns to the detail view; otherwise it finishes with a result.
     */
    @OnClick({R.id.finc_recipe_detail_back_button, R.id.finc_recipe_detail_button_close})
    void onBackClick()
    {
        // 動画表示中
        if (webView.getVisibility() == View.VISIBLE)
        {
            restoreDetailView();
        }
        // 動画非表示
        else
        {
            finishnewIntet();
        }
    }

    /**
     * Uses the same branching as onBackClick, so the system back key closes the video before it
     * leaves the screen.
     */
    @Override
    public void onBackPressed()
    {
        // 動画表示中
        if (webView.getVisibility() == View.VISIBLE)
        {
            restoreDetailView();
        }
        // 動画非表示
        else
        {
            finishnewIntet();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Order matters here. The layout must be set and bound before setTopImageHeight and
        // initFromIntent touch the views, and the presenter must exist before initFromIntent
        // starts the load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_fincrecipe_detail);
        ButterKnife.bind(this);

        setTopImageHeight();

        presenter = new ResultPresenter(getApplicationContext(), this);

        initFromIntent();
    }

    @OnClick(R.id.finc_recipe_detail_recipe_list_button)
    void onRecipeListClick()
    {
        // Starts the list screen without finishing this one.
        startActivity(FincRecipeListActivity.newIntent(getApplicationContext()));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.finc_recipe_detail_play_image)
    void playRecipeMovie()
    {
        // レシピデータ取込が完了していない
        if (detail == null)
        {
            return;
        }

        presenterExtra.trackNavigation(ScreenNavigation.FINC);

        // ヘッダとインジケータを非表示にして動画を全画面表示
        scrollView.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        layoutIndicator.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        // 動画を再生
        if (URLUtil.isValidUrl(detail.getMovieUrl()) && NetworkUtil.isNetworkAvailable(this))
        {
            // 初回は読み込み処理を追加する
            if (!videoLoaded)
            {
                webView.evaluateJavascript("loadVideo()", null);
                videoLoaded = true;
            }
            webView.evaluateJavascript("playVideo()", null);
        }
        // 動画再生エラー
        else
        {
            showMovieError();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void populateViews()
    {
        // タイトル
        if (!isNull(detail.getTitle()))
        {
            titleTextView.setText(detail.getTitle());
        }

        // 取込日
        if (!isNull(detail.getPostDate()))
        {
            // The post date string is parsed and then reformatted by DateUtils for display.
            dateTextView.setText(DateUtils.formatDate(DateUtils.parseDate(detail.getPostDate())));
        }

        // ソース表記
        if (!isNull(detail.getSource()))
        {
            sourceTextView.setText(detail.getSource());
        }

        // オリジナルレシピの場合に表示する。
        if (!isNull(detail.getOriginalFlag()) && detail.getOriginalFlag())
        {
            originalImageView.setVisibility(View.VISIBLE);
        }

        if (!isNull(detail.getIntakeCalorie()))
        {
            fincNutrientView.setCalorie(detail.getIntakeCalorie());
        }

        if (!isNull(detail.getSalt()))
        {
            fincNutrientView.setSalt(detail.getSalt());
        }

        if (!isNull(detail.getDietaryFiber()))
        {
            fincNutrientView.setFiber(detail.getDietaryFiber());
        }

        if (!isNull(detail.getProtein()))
        {
            fincNutrientView.setProtein(detail.getProtein());
        }

        // If the daily task flag is already true when the data loads, the indicator and spacer are
        // shown the same way onEatTaskCompleted shows them.
        if (isLoading())
        {
            layoutIndicator.setVisibility(View.VISIBLE);

            // アニメーションなしで一瞬でプログレスを満タンにして表示
            detailProgress.animateTo(100, 0);

            // 余白を表示する
            space.setVisibility(View.VISIBLE);
        }

        // 説明
        if (!isNull(detail.getDescription()))
        {
            fincDescriptionView.setParam(detail);
        }

        // Each recipe becomes a FincRecipeView scaled by the detail's portions. Recipes that
        // isContentEmpty rejects add no view.
        for (DishRecipe recipe : detail.getRecipes())
        {
            if (isContentEmpty(recipe))
            {
                continue;
            }

            FincRecipeView v = new FincRecipeView(getApplicationContext());
            v.bindRecipe(recipe, detail.getPortions());
            contentLayout.addView(v);
        }

        if (!isNull(detail.getPoint()))
        {
            fincPointView.setPoint(detail);
        }

        // The movie URL is HTML-escaped before it goes into the src attribute, so quotes or
        // ampersands in it stay inside the attribute value. The script defines playVideo,
        // loadVideo and pauseVideo, which the Java side calls by name through evaluateJavascript.
        if (!isNull(detail.getMovieUrl()))
        {
            // HTMLの作成
            final String data = "<html><body><video controls id=\"video\"" + "style=\"" + "position: absolute;" // 中央配置のための設定
                    + "top: 0px;" + "right: 0px;" + "bottom: 0px;" + "left: 0px;" + "width: 100%;"    // アスペクトを維持するための設定
                    + "height: 100%;" + "margin: auto;" + "width: 100%;"       // 上下左右を：アスペクトを維持
                    + // センタリング
                    "background-color: #000000;" + "\"><source src=\"" + TextUtils.htmlEncode(detail.getMovieUrl())
                    + "\" type=\"video/mp4\"" + " preload=\"auto\"" + "></video>"+
                    // JSで一時停止させたいのでJSを追加
                    "<script type=\"text/javascript\">var v = document.getElementById(\"video\");" +
                    // 再生
                    "function playVideo() {v.currentTime = 0;v.play();}" +
                    // リセット＆ロード
                    "function loadVideo() {v.load();}" +
                    // 一時停止
                    "function pauseVideo() {v.pause();}</script>" + "</body></html>";

            Logger.debug(TAG, "VideoHTML: " + data);

            // HTMLファイルの読み込み
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.setWebViewClient(new WebViewClient()
            {
                @Override
                public WebResourceResponse shouldInterceptRequest(
                        WebView view, WebResourceRequest request)
                {
                    // On API 23 and later, favicon requests from sub-frames get the bundled
                    // android_icon raw resource as image/png. If opening it throws, the error is
                    // logged and null is returned, so the WebView handles the request itself.
                    if (Build.VERSION.SDK_INT >= 23 && !request.isForMainFrame()
                            && request.getUrl().getPath().endsWith("/favicon.ico"))
                    {
                        try
                        {
                            return new WebResourceResponse(
                                    "image/png", null, view.getContext().getResources().openRawResource(R.raw.android_icon));
                        }
                        catch (Exception e)
                        {
                            Logger.error(TAG, "HealthyWebView failed...", e);
                            return null;
                        }
                    }
                    return null;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(
                        WebView view, String url)
                {
                    // The URL-string form matches favicon paths case-insensitively and answers
                    // with an image/png response that has no body.
                    if (url.toLowerCase().contains("/favicon.ico"))
                    {
                        try
                        {
                            return new WebResourceResponse("image/png", null, null);
                        }
                        catch (Exception e)
                        {
                            Logger.error(TAG, "HealthyWebView failed...", e);
                            return null;
                        }
                    }

                    return null;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
                {
                    // Only main-frame load failures show the error dialog; failed sub-resources
                    // are ignored.
                    if (request.isForMainFrame())
                    {
                        showMovieError();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url)
                {
                    // WebViewの描画が終わってから動画の読み込み状態にする
                    videoLoaded = true;
                }
            });
        }

        // These tags must match the case labels in showImage, or the returned bitmap is dropped.
        presenter.loadImage("IMAGE_TAG_MAIN", detail.getHeaderImage());
        presenter.loadImage("IMAGE_TAG_LOGO", detail.getSourceLogo());
    }

    private boolean isNull(Object obj)
    {
        return obj == null;
    }

    private boolean isRetryNeeded()
    {
        // True only when the flag is a non-null false. detail is dereferenced without a check, so
        // it must already be set.
        return detail.getTodayTaskCompletionFlag() != null && !detail.getTodayTaskCompletionFlag();
    }

    private boolean isLoading()
    {
        // Returns false when detail or its flag is null, and otherwise returns the flag itself. So
        // it is true only after the daily task flag has been set to true.
        if (null == detail)
        {
            return false;
        }
        if (null == detail.getTodayTaskCompletionFlag())
        {
            return false;
        }
        return detail.getTodayTaskCompletionFlag();
    }

    private void setVideoLoaded(boolean videoLoaded)
    {
        this.videoLoaded = videoLoaded;
    }

    /**
     * The listener's coordinates are ignored, and scrollY is read from the view instead. While
     * part of the top image is still on screen, the header uses the white back icon over a
     * gradient; otherwise it uses the other icon, and resource 0 removes the background. For
     * example, with an image height of 864, scrollY 500 keeps the gradient and scrollY 900 removes
     * it.
     */
    private void onScrollChanged(int X, int Y)
    {
        int scrollY = scrollView.getScrollY();
        int imageHeight = mainImageView.getHeight();

        boolean imageVisible = scrollY < imageHeight;

        // ヘッダーの背景色を変更
        backButton.setImageResource(imageVisible ? R.drawable.selector_common_recipe_back_icon_white :
                R.drawable.selector_finc_recipe_back_icon);

        header.setBackgroundResource(imageVisible ? R.drawable.recipe_gradation_header : 0);
    }

    /**
     * The dialog can only be closed with OK. OK clears videoLoaded before calling
     * restoreDetailView, so that restore skips the pause call and the presenter follow-ups, and
     * the next play runs loadVideo again.
     */
    private void showMovieError()
    {
        Logger.debug(TAG, "Error Now");
        new AlertDialog.Builder(this).setMessage(R.string.recipe_finc_detail_movie_error)
                .setPositiveButton(R.string.dialog_ok_button, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        setVideoLoaded(false);
                        restoreDetailView();
                    }
                }).setCancelable(false).show();
    }

    /**
     * A recipe counts as empty only if it has no non-empty title, no ingredient with a non-empty
     * food, amount or unit, and no non-empty step. Null entries are skipped, but the ingredient
     * and step lists themselves must be non-null. For example, a recipe with an empty title and
     * one ingredient whose unit is "g" is kept.
     */
    private boolean isContentEmpty(DishRecipe recipe)
    {
        String title = recipe.getTitle();
        if (title != null && !title.isEmpty())
        {
            return false;
        }
        for (RecipeIngredient ingredient : recipe.getIngredients())
        {
            if (ingredient == null)
            {
                continue;
            }

            if (ingredient.getFood() != null && !ingredient.getFood().isEmpty())
            {
                return false;
            }
            if (ingredient.getAmount() != null && !ingredient.getAmount().isEmpty())
            {
                return false;
            }
            if (ingredient.getUnit() != null && !ingredient.getUnit().isEmpty())
            {
                return false;
            }
        }
        for (RecipeResultStep step : recipe.getSteps())
        {
            if (step == null)
            {
                continue;
            }

            if (step.getStep() != null && !step.getStep().isEmpty())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * トップ画像の縦横比を設定.
     */
    private void setTopImageHeight()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // The height follows a 300:375 ratio of the display width. For example, a display 1080 px
        // wide gives 1080 * 300 / 375 = 864 px; integer division truncates any remainder.
        int topImageHeight = point.x * 300 / 375;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                topImageHeight);

        topImageLayout.setLayoutParams(params);
    }

    @Override
    public void showImage(Object tag, Bitmap imageBitmap)
    {
        String strTag = tag.toString();

        // A null bitmap leaves the current image in place, and unknown tags are ignored.
        if (null == imageBitmap)
        {
            return;
        }

        switch (strTag)
        {
            case "IMAGE_TAG_MAIN":
                mainImageView.setImageBitmap(imageBitmap);
                break;
            case "IMAGE_TAG_LOGO":
                sourceImageView.setImageBitmap(imageBitmap);
                break;
        }
    }

    @Override
    public void onContentStatusUpdated()
    {
        // Clears the blocking progress and the local unread flag. After this, finishnewIntet
        // reports the recipe as read and restoreDetailView no longer calls markAsRead.
        dismissDialogs();

        // 未読フラグを解除
        detail.setUnreadFlag(false);
    }

    @Override
    public void onEatTaskCompleted()
    {
        // Marks the daily task as done locally, which makes isLoading true and isRetryNeeded false
        // from then on, and shows the full indicator and the spacer.
        dismissDialogs();
        detail.setTodayTaskCompletionFlag(true);
        layoutIndicator.setVisibility(View.VISIBLE);

        // アニメーションなしで一瞬でプログレスを満タンにして表示
        detailProgress.animateTo(100, 0);

        // 余白を表示する
        space.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetail(RecipeDetailModel recipeDetailModel)
    {
        // detail is assigned before populateViews runs, because populateViews reads it throughout.
        detail = recipeDetailModel;
        dismissDialogs();
        populateViews();
    }

    /**
     * 遷移元ID.
     */
    public enum EntryPoint
    {
        /** アプリTOP画面 */
        APP_TOP,

        /** レシピ一覧画面 */
        RECIPE_LIST,

        /** レシピ動画 */
        RECIPE_MOVIE;
    }
}
