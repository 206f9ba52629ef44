/*
 * Shows the analysed meal photo with the dishes found in it. The user can remove dishes, change a
 * dish's chosen menu and add dishes from a keyword search before moving on to the meal advice
 * screen. onCreate takes the analysis result from saved state first, then from the launching
 * Intent. Only when neither has one does it send the held photo through ProfileImagePresenter,
 * whose answer comes back through the nested UploadController to onImageUploaded or onUploadError.
 * Each edit of the dish list is followed by showAnalysisResult, which redraws the overlay and the
 * list and enables the decide button only while a dish remains.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.common.home.BaseController;
import app.model.AnalysisResultModel;
import app.model.MenuContainer;
import app.model.SearchResultModel;
import app.presenter4.ProfileImagePresenter;
import app.presenter4.ProfileImageView;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.AnalysisResultOverlapView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieCallback;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieImageHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.DishListView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 食事写真の解析結果画面。撮影した写真を解析し (CA136)、料理ごとの候補メニューを表示する。
 * 料理の削除・候補の選び直し・キーワード検索での料理の追加ができ、決定で食事アドバイス画面へ進む。
 */
public final class MealPhotoAnalysisResultActivity extends BaseHomeActivity implements CalorieCallback {

    /**
     * One key serves both as the Intent extra in createIntent and as the saved-state entry in
     * onSaveInstanceState, so onCreate reads both sources with the same key.
     */
    private static final String EXTRA_ANALYSIS_RESULT = "analysis_result_" + MealPhotoAnalysisResultActivity.class.getSimpleName();

    /**
     * Key under which onActivityResult reads the keyword search screen's answer as a list of
     * SearchResultModel.
     */
    private static final String KEY_KEYWORD_RESULT = "KeyKeywordResult";

    /**
     * onActivityResult checks this code so that only answers from the keyword search started by
     * onAddDishClicked are added.
     */
    private static final int REQUEST_KEYWORD_SEARCH = 1001;

    private ImageView photoView;
    private AnalysisResultOverlapView overlapView;
    private DishListView dishListView;
    private TextView errorMessageView;
    private View decideButton;

    /**
     * 解析結果。写真の解析が終わるまでは null。
     */
    private AnalysisResultModel analysisResult;

    /**
     * @param context        コンテキスト
     * @param analysisResult 表示する解析結果。null なら撮影した写真 ({@link CalorieImageHolder}) を解析する
     */
    public static Intent createIntent(Context context, AnalysisResultModel analysisResult) {
        Intent intent = new Intent(context, MealPhotoAnalysisResultActivity.class);
        if (analysisResult != null) {
            // Without a result the extra is left out; onCreate then reads null and takes that as
            // the cue to analyse the held photo.
            intent.putExtra(EXTRA_ANALYSIS_RESULT, analysisResult);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calorie_activity_meal_photo_analysis_result);

        photoView = findViewById(R.id.mealPhotoImage);
        overlapView = findViewById(R.id.mealPhotoOverlap);
        dishListView = findViewById(R.id.mealDishList);
        errorMessageView = findViewById(R.id.mealAnalysisErrorMessage);
        decideButton = findViewById(R.id.mealAnalysisDecideButton);
        findViewById(R.id.mealAnalysisCloseButton).setOnClickListener(v -> finish());
        findViewById(R.id.mealAddDishButton).setOnClickListener(v -> onAddDishClicked());
        decideButton.setOnClickListener(v -> onDecideClicked());

        // The photo is read from the shared CalorieImageHolder and shown whenever it is present,
        // even when a finished result was passed in.
        final Bitmap photo = CalorieImageHolder.INSTANCE.getImage();
        if (photo != null) {
            photoView.setImageBitmap(photo);
            photoView.setVisibility(View.VISIBLE);
        }

        // Saved state is checked before the Intent so that a recreated screen keeps the user's
        // edits rather than the original result passed at launch.
        if (savedInstanceState != null) {
            analysisResult = (AnalysisResultModel) savedInstanceState.getSerializable(EXTRA_ANALYSIS_RESULT);
        }
        if (analysisResult == null) {
            analysisResult = (AnalysisResultModel) getIntent().getSerializableExtra(EXTRA_ANALYSIS_RESULT);
        }
        if (analysisResult != null) {
            showAnalysisResult();
        } else if (photo != null) {
            // The meal date is the time the photo was saved; without it the presenter asks the
            // server for the time.
            showBlockingProgress();
            // The progress shown just above is closed by dismissDialogs in both onImageUploaded
            // and onUploadError.
            new ProfileImagePresenter(this, new UploadController(this))
                    .uploadProfileImage(photo, CalorieImageHolder.INSTANCE.getImagePath());
        } else {
            // No photo: the dishes are only added by keyword.
            analysisResult = new AnalysisResultModel();
            showAnalysisResult();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored result is null only while the analysis is still running; a screen recreated
        // from that state starts the analysis again if the photo is still held.
        outState.putSerializable(EXTRA_ANALYSIS_RESULT, analysisResult);
    }

    private void showAnalysisResult() {
        overlapView.setAnalysisResult(analysisResult);
        // The list view gets a copy, so its own list changes never touch the model's list;
        // deletions reach the model through onDeleteDish instead.
        final List<MenuContainer> dishes = new ArrayList<MenuContainer>(analysisResult.getDishModels());
        dishListView.setDishes(dishes, true);
        // Deciding with no dishes is blocked here, and onDecideClicked checks the same condition
        // again before leaving.
        decideButton.setEnabled(!analysisResult.isDishListEmpty());
    }

    private void onAddDishClicked() {
        startActivityForResult(new Intent(this, KeywordSearchActivity.class), REQUEST_KEYWORD_SEARCH);
    }

    private void onDecideClicked() {
        if (analysisResult == null || analysisResult.isDishListEmpty()) {
            return;
        }
        // The result is handed to MealAdviceActivity and this screen is finished, so going back
        // from the advice screen skips it.
        startActivity(MealAdviceActivity.createIntent(this, analysisResult));
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer is ignored when it was cancelled, came from another request, has no data, or
        // arrives while no result exists yet to add to.
        if (requestCode != REQUEST_KEYWORD_SEARCH || resultCode != Activity.RESULT_OK || data == null
                || analysisResult == null) {
            return;
        }
        final List<SearchResultModel> results = (List<SearchResultModel>) data.getSerializableExtra(KEY_KEYWORD_RESULT);
        if (results == null) {
            return;
        }
        // Each chosen search result becomes one more dish, in list order, and a single redraw then
        // covers them all.
        for (SearchResultModel result : results) {
            analysisResult.addDish(result);
        }
        showAnalysisResult();
    }

    /**
     * 料理の削除ボタン。
     */
    @Override
    public void onDeleteDish(MenuContainer menuContainer) {
        // Removes by equals from the model's own list, not from the list view's copy; the redraw
        // rebuilds the list and disables the decide button if the last dish went.
        analysisResult.getDishModels().remove(menuContainer);
        showAnalysisResult();
    }

    /**
     * 候補メニューの選び直し。
     */
    @Override
    public void onMenuSelected(int dishIndex, int menuIndex) {
        // Only the list view's selection changes; the model is not touched here and no redraw
        // follows.
        dishListView.selectMenuIndex(dishIndex, menuIndex);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    private void onImageUploaded(AnalysisResultModel result) {
        dismissDialogs();
        // The analysed result replaces the field, and any error text left from an earlier failure
        // is hidden.
        analysisResult = result;
        errorMessageView.setVisibility(View.GONE);
        showAnalysisResult();
    }

    private void onUploadError(String errorMessage, AnalysisResultModel emptyResult) {
        dismissDialogs();
        // The photo could not be analysed; the dishes can still be added by keyword.
        analysisResult = emptyResult;
        // A null or empty message leaves the error view unchanged, while the empty result is still
        // shown below.
        if (!TextUtils.isEmpty(errorMessage)) {
            errorMessageView.setText(errorMessage);
            errorMessageView.setVisibility(View.VISIBLE);
        }
        showAnalysisResult();
    }

    /**
     * 写真解析 (CA136) の結果を画面に渡す。
     */
    private static final class UploadController extends BaseController implements ProfileImageView {

        /**
         * The presenter's callbacks are forwarded to the screen's private handlers, which a nested
         * class may call.
         */
        private final MealPhotoAnalysisResultActivity activity;

        UploadController(MealPhotoAnalysisResultActivity activity) {
            super(activity, activity);
            this.activity = activity;
        }

        @Override
        public void showImageUploaded(AnalysisResultModel result) {
            activity.onImageUploaded(result);
        }

        @Override
        public void showUploadError(String errorMessage, AnalysisResultModel model) {
            activity.onUploadError(errorMessage, model);
        }
    }
}
