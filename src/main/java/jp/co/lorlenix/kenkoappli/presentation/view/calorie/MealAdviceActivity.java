/*
 * Shows advice for one analysed meal. onCreate reads the analysis result from the intent, and
 * requestAdvice sends it to the presenter behind a blocking progress. The nested AdviceController
 * receives the presenter's results and hands them to onAdviceLoaded, which fills the message,
 * total energy, nutrient rows and beware list. Changing the beware nutrients runs from the dialog
 * to applyExcludedNutrients, then updateNutrientSetting, then onNutrientSettingUpdated, and
 * finally requestAdvice again. The static standalone flag hides the change button and stops the
 * eat-task call, and taskCompletionSent limits that call to once per instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.EnumSet;
import java.util.Set;

import app.common.home.BaseController;
import app.model.AnalysisResultModel;
import app.model.ItemTypeSet;
import app.model.MealAdviceModel;
import app.model.NutrientType;
import app.presenter4.ContentView;
import app.presenter4.MealAdvicePresenter;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.BewareNutrientDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.BewareNutrientListView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CriteriaLineView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.IntakeNutrientsView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.NutrientBalanceGaugeView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 食事アドバイス画面。選んだ料理から栄養素の摂取量と基準値との比較、注意する栄養素、アドバイスを表示する (CA139)。
 * 注意する栄養素の設定を変えると (CA138) アドバイスを取り直す。カロリーチェックが単独の起動でなければ、
 * 表示した時点で今日の「食べる」タスクを完了にする (CA122)。
 */
public final class MealAdviceActivity extends BaseHomeActivity {

    /**
     * Adding the class name makes the key "analysis_result_MealAdviceActivity".
     */
    private static final String EXTRA_ANALYSIS_RESULT = "analysis_result_" + MealAdviceActivity.class.getSimpleName();

    private static final String TAG_BEWARE_NUTRIENT_DIALOG = "BewareNutrientDialog";

    /**
     * 基準値 (100%) の位置。ゲージは 200% で全幅なので中央。
     */
    private static final float CRITERIA_RATIO = 0.5f;

    /**
     * カロリーチェックが標準ホームから単独で起動されたか。カメラ起動時に {@link #setStandalone(boolean)} で設定される。
     */
    private static boolean standalone = false;

    private TextView messageView;
    private TextView totalEnergyView;
    private IntakeNutrientsView intakeNutrientsView;
    private CriteriaLineView criteriaLineView;
    private BewareNutrientListView bewareNutrientListView;
    private View changeNutrientsButton;

    private MealAdvicePresenter presenter;
    private AnalysisResultModel analysisResult;
    private MealAdviceModel mealAdvice;
    private boolean nutrientsChangeable;
    /**
     * The flag is reset only when a new instance is created.
     */
    private boolean taskCompletionSent = false;

    /**
     * The flag is static, so it is shared by every instance and outlives any single screen. It
     * must be set before onCreate, which reads it, and onAdviceLoaded reads it again on each load.
     */
    public static void setStandalone(boolean standalone) {
        MealAdviceActivity.standalone = standalone;
    }

    public static Intent createIntent(Context context, AnalysisResultModel analysisResult) {
        Intent intent = new Intent(context, MealAdviceActivity.class);
        // The result travels as a Serializable extra, and onCreate reads it back with
        // getSerializableExtra.
        intent.putExtra(EXTRA_ANALYSIS_RESULT, analysisResult);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calorie_activity_meal_advice);

        messageView = findViewById(R.id.mealAdviceMessage);
        totalEnergyView = findViewById(R.id.mealAdviceTotalEnergy);
        intakeNutrientsView = findViewById(R.id.mealAdviceIntakeNutrients);
        criteriaLineView = findViewById(R.id.mealAdviceCriteriaLine);
        bewareNutrientListView = findViewById(R.id.mealAdviceBewareNutrients);
        changeNutrientsButton = findViewById(R.id.mealAdviceChangeNutrientsButton);
        findViewById(R.id.mealAdviceCloseButton).setOnClickListener(v -> finish());
        changeNutrientsButton.setOnClickListener(v -> showBewareNutrientDialog());

        // The beware nutrient setting belongs to the daily meal program, not to a standalone check.
        nutrientsChangeable = !standalone;
        // GONE removes the button from the layout, so it also takes up no space.
        changeNutrientsButton.setVisibility(nutrientsChangeable ? View.VISIBLE : View.GONE);
        // Places the criteria line at half the gauge width.
        criteriaLineView.setCriteriaRatio(CRITERIA_RATIO);

        analysisResult = (AnalysisResultModel) getIntent().getSerializableExtra(EXTRA_ANALYSIS_RESULT);
        presenter = new MealAdvicePresenter(this, new AdviceController(this));
        requestAdvice();
    }

    private void requestAdvice() {
        // The progress is closed by dismissDialogs in onAdviceLoaded.
        showBlockingProgress();
        presenter.requestMealAdvice(analysisResult);
    }

    private void onAdviceLoaded(MealAdviceModel model) {
        dismissDialogs();
        mealAdvice = model;
        messageView.setText(model.getShortMessage());
        // The energy is rounded to the nearest whole number, for example 612.4 becomes 612 and
        // 612.5 becomes 613.
        totalEnergyView.setText(getString(R.string.meal_advice_total_energy, Math.round(model.getTotalEnergy())));
        // The first gauge of the new rows reports where the criteria line goes.
        NutrientBalanceGaugeView.setLocationNotified(false);
        intakeNutrientsView.setNutrients(model.getNutrients(), false);
        bewareNutrientListView.setNutrients(model);

        if (!standalone && !taskCompletionSent) {
            // The flag is set before the call, so the reloads after a settings change do not send
            // the task again.
            taskCompletionSent = true;
            presenter.completeEatTask();
        }
    }

    private void showBewareNutrientDialog() {
        // A fresh EnumSet gives the dialog its own copy. It is empty until the first advice has
        // loaded.
        final EnumSet<NutrientType> current = EnumSet.noneOf(NutrientType.class);
        if (mealAdvice != null) {
            current.addAll(mealAdvice.getBewareNutrients());
        }
        // The tag lets this fragment be found again in the fragment manager.
        BewareNutrientDialog.newInstance(current).show(getFragmentManager(), TAG_BEWARE_NUTRIENT_DIALOG);
    }

    /**
     * 注意栄養素ダイアログを閉じたときに、選ばれていた栄養素を設定してアドバイスを取り直す。
     *
     * @param nutrients 注意する栄養素
     */
    public void applyExcludedNutrients(Set<NutrientType> nutrients) {
        showBlockingProgress();
        // When the update finishes, onNutrientSettingUpdated reloads the advice.
        presenter.updateNutrientSetting(new ItemTypeSet(nutrients));
    }

    /**
     * 栄養素ゲージの位置 (ウィンドウ座標) に合わせて基準値の線を引く。
     */
    public void updateCriteriaLine(int left, int right) {
        // Left and right are window coordinates taken from the gauge.
        criteriaLineView.setRange(left, right);
    }

    public boolean getNutrientsChangeable() {
        // Returns the value set in onCreate from the standalone flag.
        return nutrientsChangeable;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * {@link MealAdvicePresenter} の結果を画面に渡す。
     */
    private static final class AdviceController extends BaseController implements ContentView {

        private final MealAdviceActivity activity;

        AdviceController(MealAdviceActivity activity) {
            super(activity, activity);
            this.activity = activity;
        }

        /**
         * 注意栄養素の設定 (CA138) が終わった。
         */
        @Override
        public void onNutrientSettingUpdated() {
            // A nested class may call its outer class's private method, so the reload goes through
            // the same progress and presenter call as the first load.
            activity.requestAdvice();
        }

        /**
         * 「食べる」タスクの完了 (CA122) が終わった。
         */
        @Override
        public void onEatTaskCompleted() {
        }

        @Override
        public void showResult(MealAdviceModel result) {
            // Every advice result, from the first load or a reload, ends up here.
            activity.onAdviceLoaded(result);
        }
    }
}
