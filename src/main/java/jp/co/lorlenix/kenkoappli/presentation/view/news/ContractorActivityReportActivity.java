/*
 * Shows a contractor's activity report. onCreate binds the layout, takes the notification id from
 * saved state or the launching intent, and asks the presenter to load the report.
 * showActivityReport and showSimulationResult are the view callbacks of the presenter it is given;
 * the first fills the BMI, weight, step and health-age views. The notification id is the only
 * state saved across recreation, under the same key newIntent uses. Buttons open the risk check
 * screen, the BMI history screen, a help dialog, or an input dialog whose confirmed weights go to
 * the presenter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.home.BaseController;
import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.model.ContractorActivityModel;
import app.model.ProfileModel;
import app.presenter4.UserSessionManager;
import app.ui.HealthTypeResources;

import help.HelpDialog;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationResultDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

import app.mvp.ContractorActivityReportPresenter;
import app.mvp.ContractorActivityReportView;

public final class ContractorActivityReportActivity extends BaseHomeActivity implements ContractorActivityReportView {

    /**
     * The id is stored as a primitive long under the key onCreate reads; passing -1 means no
     * notification, because onCreate treats that value as absent.
     */
    public static Intent newIntent(Activity parent, long notificationId) {
        Intent intent = new Intent(parent, ContractorActivityReportActivity.class);
        intent.putExtra("NotificationId", notificationId);
        return intent;
    }

    /** BMI結果画像表示コンポーネント */
    @BindView(R.id.bmi_result_image)
    ImageView bmiResultImage;
    /** BMI結果テキスト表示コンポーネント */
    @BindView(R.id.bmi_result_text)
    TextView bmiResultText;
    /** 体重実績値表示コンポーネント */
    @BindView(R.id.weight_result_text)
    TextView weightResultText;
    /** 体重実績値の単位表示コンポーネント */
    @BindView(R.id.weight_unit_text)
    TextView weightUnitText;
    /** BMI実績値表示コンポーネント */
    @BindView(R.id.bmi_result_value_text)
    TextView bmiResultValueText;
    /** 体重初期値表示コンポーネント */
    @BindView(R.id.start_weight_text)
    TextView startWeightText;
    /** BMI初期値表示コンポーネント */
    @BindView(R.id.start_bmi_text)
    TextView startBmiText;
    /** 体重目標値表示コンポーネント */
    @BindView(R.id.objective_weight_text)
    TextView objectiveWeightText;
    /** BMI目標値表示コンポーネント */
    @BindView(R.id.objective_bmi_text)
    TextView objectiveBmiText;
    /** 1日平均歩数の最上部ビュー */
    @BindView(R.id.step_count_group_top_view)
    View stepCountGroupTopView;
    /** 平均歩数表示コンポーネント */
    @BindView(R.id.step_count_text)
    TextView stepCountText;
    /** 健康年齢シミュレーショングループ全体ビュー */
    @BindView(R.id.health_age_simulation_group_view)
    View healthAgeGroupView;
    /** 健康年齢結果画像表示コンポーネント */
    @BindView(R.id.health_age_result_image)
    ImageView healthAgeResultImage;
    /** 健康年齢結果テキスト表示コンポーネント */
    @BindView(R.id.health_age_result_text)
    TextView healthAgeResultText;
    /** 健康年齢結果テキストの単位表示コンポーネント */
    @BindView(R.id.health_age_text_unit)
    TextView healthAgeResultTextUnit;
    /** 疾病リスクシミュレーショングループ全体ビュー */
    @BindView(R.id.risk_check_result_group_view)
    View riskCheckResultGroupView;
    /** 疾病リスクシミュレーショングラフ */
    @BindView(R.id.risk_check_simulation)
    RiskCheckGraphLayout riskCheckSimulateView;

    /** プレゼンタ */
    private ContractorActivityReportPresenter presenter = null;
    /** 通知ID */
    private Long notificationId = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_activity_contractor_report);
        // Binding must follow setContentView, because every bound view is required and is looked
        // up in the layout just inflated.
        ButterKnife.bind(this);

        long id;
        // A recreated activity reads the id from the saved state first, as written by
        // onSaveInstanceState. With no id saved, the default -1 comes back.
        if (savedInstanceState != null) {
            id = savedInstanceState.getLong(
                    "NotificationId",
                    -1L);
        }
        else {
            // A fresh launch reads the extra newIntent put; an intent started without that extra
            // also yields -1.
            id = getIntent().getLongExtra(
                    "NotificationId",
                    -1L);
        }
        // -1 は通知IDなし
        if (id != -1L) {
            // Boxing into the nullable field lets null mean no id, both for the presenter call and
            // for onSaveInstanceState; for example, 42 becomes 42L here, while -1 leaves the field
            // null.
            notificationId = id;
        }

        // The presenter is created on every onCreate, including after recreation, so the report is
        // loaded again rather than restored from saved state.
        presenter = new ContractorActivityReportPresenter(this, this);
        presenter.loadActivityReport(notificationId);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when there is no id, so a recreated activity reads the -1 default and
        // again has no id.
        if (notificationId != null) {
            outState.putLong("NotificationId", notificationId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking runs on every resume, so returning from a screen opened here records
        // this screen again.
        presenterExtra.trackScreen(ScreenNavigation.ACTIVITY_REPORT);
    }

    @OnClick(R.id.close_button)
    public void onCloseButtonTapped(View view) {
        // finish is overridden below, so closing here also plays the right-push transition.
        finish();
    }

    @OnClick(R.id.risk_check_simulate_button)
    public void onRiskCheckButtonTapped(ImageButton sender) {
        Intent intent = new Intent(ContractorActivityReportActivity.this,
                RiskCheckActivity.class);
        startActivity(intent);
        // The left push here pairs with the right push applied in finish.
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.risk_check_help_button)
    public void onRiskCheckHelpButtonTapped(ImageButton sender) {
        // A new dialog is created on each tap; the class's simple name serves as the fragment tag.
        new HelpDialog()
                .show(getFragmentManager(), HelpDialog.class.getSimpleName());
    }

    @OnClick(R.id.health_age_simulate_button)
    public void onHealthAgeSimulateButtonTapped() {
        // The input dialog is seeded with the stored profile's weight and height.
        ProfileModel profile = BaseController.getSettings();
        AdviceSimulationInputDialog fragment =
                AdviceSimulationInputDialog.newInstance(
                        profile.getWeight(), profile.getHeight());
        fragment.setListener(new AdviceSimulationInputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(float weight, float objectiveWeight) {
                // Blocking progress is shown before the presenter call; showSimulationResult
                // begins with dismissDialogs.
                showBlockingProgress();
                presenter.simulateHealthAge(weight, objectiveWeight);
            }
        });
        fragment.show(getFragmentManager(), AdviceSimulationInputDialog.class.getSimpleName());
    }

    @OnClick(R.id.bmi_simulate_button)
    public void onSimulateButtonTapped(ImageButton sender) {
        Intent intent = new Intent(ContractorActivityReportActivity.this, BmiHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so the right-push transition plays whether finish comes from
        // the close button or from any other call.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void showActivityReport(ContractorActivityModel model) {
        dismissDialogs();

        // The profile is read only for its birth date, which decides below whether the health-age
        // group is shown.
        ProfileModel profile = UserSessionManager.loadProfile();

        if (model.isHealthAgeMissing()) {
            healthAgeResultTextUnit.setVisibility(View.GONE);
        }

        showBmiResult(model);

        Float actualWeight = model.getActualWeight();
        // Each optional Float shows a dash when null and otherwise String.valueOf, with no fixed
        // decimals; for example, 65.5f shows as 65.5, unlike the one-decimal BMI value.
        weightResultText.setText(actualWeight == null ? "-" : String.valueOf(actualWeight));

        Float startWeight = model.getStartWeight();
        startWeightText.setText(startWeight == null ? "-" : String.valueOf(startWeight));

        Float startBmi = model.getStartBmi();
        startBmiText.setText(startBmi == null ? "-" : String.valueOf(startBmi));

        Float objectiveWeight = model.getObjectiveWeight();
        objectiveWeightText.setText(objectiveWeight == null ? "-" : String.valueOf(objectiveWeight));

        Float objectiveBmi = model.getObjectiveBmi();
        objectiveBmiText.setText(objectiveBmi == null ? "-" : String.valueOf(objectiveBmi));

        Integer averageValue = model.getAverageValue();
        // A zero average is treated like a missing one, so 0 steps shows a dash while 8000 shows
        // 8000.
        stepCountText.setText(averageValue == null || averageValue.equals(0)
                ? "-"
                : String.valueOf(averageValue));

        stepCountGroupTopView.setVisibility(model.isSecondPhase() ? View.GONE : View.VISIBLE);
        healthAgeGroupView.setVisibility(
                model.shouldShowHealthAge(profile.getBirthDate()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSimulationResult(float startWeight,
                                     Integer healthType,
                                     Float healthAge, Integer phase) {
        dismissDialogs();

        DialogFragment fragment = null;
        // The health-age dialog needs both values; if either is null, the dialog is built from
        // startWeight and phase instead, with phase passed as given.
        if (healthType != null && healthAge != null) {
            fragment = AdviceSimulationResultDialog.newInstanceWithHealthAge(
                    startWeight, healthType, healthAge);
        }
        else {
            fragment = AdviceSimulationResultDialog.newInstanceWithHealthType(
                    startWeight, phase);
        }

        if (fragment != null) {
            // The tag here is the full class name, unlike the simple-name tags used elsewhere in
            // this class.
            fragment.show(getFragmentManager(),
                    AdviceSimulationResultDialog.class.getName());
        }
    }

    /**
     * BMI結果の表示を行う<br>
     *
     * @param model モデル
     */
    private void showBmiResult(ContractorActivityModel model) {
        Float actualBmi = model.getActualBmi();
        String bmiText = "-";
        String actualBmiText = "-";
        // Without an actual BMI, the image gets the empty icon and the label a dash, with no
        // animation.
        if (actualBmi == null) {
            bmiResultImage.setBackgroundResource(R.drawable.shape_activity_playback_icon_empty);
            bmiResultText.setText(bmiText);
        }
        else {
            bmiResultImage.setBackgroundResource(model.getBmiIcon());
            HealthTypeResources.startAnimation(bmiResultImage);
            bmiResultText.setText(getString(model.getBmiText()));
        }

        // %1$.1f rounds to one decimal, so 22.46f shows 22.5; a null BMI keeps the dash.
        actualBmiText = (actualBmi != null ? String.format("%1$.1f", actualBmi) : actualBmiText);
        bmiResultValueText.setText(actualBmiText);

        // getAgeIcon returns a drawable resource or null; null gets the empty icon and no
        // animation.
        Integer healthAge = model.getAgeIcon();
        if (healthAge == null) {
            healthAgeResultImage.setBackgroundResource(R.drawable.shape_activity_playback_icon_empty);
        }
        else {
            healthAgeResultImage.setBackgroundResource(healthAge);
            HealthTypeResources.startAnimation(healthAgeResultImage);
        }

        healthAgeResultText.setText(model.getHealthAgeText());
        healthAgeResultTextUnit.setVisibility(View.VISIBLE);
    }
}
