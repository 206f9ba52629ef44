/*
 * Loads advice data in a fixed chain and only then builds a two-tab pager. loadAdvice shows a
 * blocking progress and asks the presenter for the check-up date. Each AdviceView callback stores
 * its result in a field and starts the next load: date, then summary, then health types, then
 * ratings. After the ratings, either the health-age type is loaded or showPages runs at once. The
 * getters hand those fields to the pages, which is why the pager is built at the end of the chain.
 * A successful OCR registration reruns the whole chain.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.advice.AdvicePresenter;
import app.advice.AdviceView;
import app.advice.adapter.AdviceFragmentPagerAdapter;
import app.common.home.BaseController;
import app.common.model.AccountType;
import app.common.model.ScreenFeature;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.config.ApiConfig;
import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;
import app.model.ProfileModel;
import app.util2.ActivityUtils;

import jp.co.brisatia.ocr_lib.OcrActivity;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStore;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceHealthTypeDetailDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceOCRDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationResultDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomTab;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 健診アドバイス画面。健診結果(CA110)、健康タイプ別アドバイス(CA115)、項目別アドバイス(CA113)を読み込んでから
 * 「アドバイス」「健診結果」の2タブを表示する。健診結果の読み取り(OCR)と BMI シミュレーションもここから行う。
 */
public final class AdviceActivity extends BaseHomeActivity implements AdviceView {

    public static final String TAG3 = "AdviceActivity";

    /**
     * The same keys are used for the launch intent and for the saved state, so onCreate can read
     * either source with them.
     */
    private static final String EXTRA_ORIGINATION_HOME = "OriginationHome";
    private static final String EXTRA_FROM_RISK_CHECK = "FromRiskCheck";
    /**
     * This request code lets onActivityResult pick out the OCR screen's answer from other results.
     */
    private static final int REQ_OCR = 8001;
    /** OCR ライブラリのアプリモード: 読み取り結果をサーバーに登録する */
    private static final String OCR_APP_MODE_REGISTER = "02";
    /** CalcHealthAgeActivity が登録に成功したときの結果コード */
    private static final int OCR_RESULT_REGISTERED = 2;

    private ViewPager viewPager;
    private AdviceCustomTab tabCheckup;
    private AdviceCustomTab tabResult;
    private TextView checkupDateView;

    private AdvicePresenter presenter;
    /**
     * The origin is passed on to RiskCheckHistoryActivity when the history is opened.
     */
    private AccountType originationHome;
    private boolean fromRiskCheck;

    /**
     * This is the raw date string as received. It is null when there is no check-up.
     */
    private String checkupDate;
    private AdviceResultModel adviceResult;
    private ArrayList<AdviceHealthTypeModel> healthTypes;
    private ArrayList<AdviceHealthTypeModel> healthTypeDetails;
    private List<CheckupResult> ratings;
    /**
     * The health-age type stays null unless the no-check-up branch in showRatings loads it.
     */
    private Integer healthAgeType;

    /**
     * The AccountType enum is stored as a Serializable extra, and onCreate reads it back with
     * getSerializable. Without the risk-check extra, fromRiskCheck defaults to false.
     */
    public static Intent createIntent(Context context, AccountType originationHome) {
        Intent intent = new Intent(context, AdviceActivity.class);
        intent.putExtra(EXTRA_ORIGINATION_HOME, originationHome);
        return intent;
    }

    /**
     * リスクチェック画面から開く。fromRiskCheck が true のとき、リスクチェックボタンはリスクチェックへ戻る。
     */
    public static Intent createIntentWithRiskCheck(Context context, AccountType originationHome, boolean fromRiskCheck) {
        // Builds on createIntent so that both keys are set.
        Intent intent = createIntent(context, originationHome);
        intent.putExtra(EXTRA_FROM_RISK_CHECK, fromRiskCheck);
        return intent;
    }

    public AdviceResultModel getAdviceResult() {
        return adviceResult;
    }

    /**
     * 健診結果がないときに体型から求めた健康年齢の区分 (1:高い 0:年相応 それ以外:低い)。未取得なら null。
     */
    public Integer getSelectedTab() {
        return healthAgeType;
    }

    public List<AdviceHealthTypeModel> getHealthTypes() {
        return healthTypes;
    }

    public List<AdviceHealthTypeModel> getHealthTypeDetails() {
        return healthTypeDetails;
    }

    public List<CheckupResult> getRatings() {
        return ratings;
    }

    public void openRiskCheckHistory() {
        if (fromRiskCheck) {
            // Opened from the risk check: going back returns to it.
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
            return;
        }
        // Otherwise the history opens on top of this screen and carries the same home origin
        // along.
        startActivity(RiskCheckHistoryActivity.createIntent(this, originationHome));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openCourseTypeEdit() {
        // dispatchWarning below also intercepts PRM_COURSE and opens the passcode screen for
        // editing the course type.
        showPopup(ScreenFeature.PRM_COURSE);
    }

    public void openHealthTypeDetail() {
        // The list stays null until showHealthTypes delivers it, so a tap before loading finishes,
        // or with an empty list, does nothing.
        if (healthTypes == null || healthTypes.isEmpty()) {
            return;
        }
        AdviceHealthTypeDetailDialog.newInstance(healthTypes, healthTypeDetails).show(getFragmentManager(), null);
    }

    public void showSimulationInputDialog() {
        // Without a stored profile, the dialog starts with 0 for both weight and height.
        ProfileModel profile = BaseController.getSettings();
        AdviceSimulationInputDialog dialog = AdviceSimulationInputDialog.newInstance(
                profile != null ? profile.getWeight() : 0f, profile != null ? profile.getHeight() : 0f);
        // The listener gives weight first, but simulate takes height first, so the two values are
        // swapped here.
        dialog.setListener((weight, height) -> {
            // showSimulationResult calls dismissDialogs before it shows the result dialog.
            showBlockingProgress();
            presenter.simulate(height, weight);
        });
        dialog.show(getFragmentManager(), null);
    }

    private void loadAdvice() {
        // The progress stays up through the whole chain until showPages calls dismissDialogs.
        showBlockingProgress();
        presenter.loadCheckupDate();
    }

    /**
     * Pages are built only after every load has finished, since the fragments read the results
     * from this activity when they are created. Fragments of an earlier load are removed so the
     * pager creates them again from the new results.
     */
    private void showPages() {
        dismissDialogs();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AdviceFragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow carries out the removals at once, so they are finished before the new adapter
        // looks for its pages.
        transaction.commitNow();
        // The adapter receives the advice result directly; the other results are read from this
        // activity by the pages.
        viewPager.setAdapter(new AdviceFragmentPagerAdapter(manager, adviceResult));
        // After every load, the first tab is shown.
        selectTab(0);
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
        // Any position other than 0 or 1 would leave both tabs unselected.
        tabCheckup.setSelected(position == 0);
        tabResult.setSelected(position == 1);
    }

    private void startOcr() {
        Intent intent = new Intent(this, OcrActivity.class);
        // Sends what OcrActivity needs to register on the server: base URL, the presenter's auth
        // token, company code, stored device id, app version name and the register mode.
        intent.putExtra("api_base_url", ApiConfig.baseUrl);
        intent.putExtra("token", presenter.getAuthToken());
        intent.putExtra("company_code", ApiConfig.companyInfo.getCompanyCode());
        intent.putExtra("device_id", new PreferenceStore(this).getString("HEALTHY_DEVICE_ID"));
        intent.putExtra("app_version", ActivityUtils.getAppVersionName(this));
        intent.putExtra("app_mode_cd", OCR_APP_MODE_REGISTER);
        // The answer returns to onActivityResult under REQ_OCR.
        startActivityForResult(intent, REQ_OCR);
    }

    private void onOcrClicked() {
        // The cast relies on newInstance(1) returning an AdviceOCRDialog.
        AdviceOCRDialog dialog = (AdviceOCRDialog) AdviceCommonDialog.newInstance(1);
        dialog.setListener(new AdviceCommonDialog.ResultListener() {
            @Override
            public void onConfirm() {
                startOcr();
            }

            @Override
            public void onCancel2() {
            }
        });
        dialog.show(getFragmentManager(), null);
    }

    // ******************************
    // AdviceView
    // ******************************

    @Override
    public void showCheckupDate(String date) {
        checkupDate = date;
        // With a null date, the "no data" string is shown. Otherwise the stored string is parsed
        // and then formatted for display.
        checkupDateView.setText(date == null ? getString(R.string.advice_mymedical_data_none)
                : DateUtils.toDisplayString(DateUtils.parseDate(date)));
        // The chain continues even when there is no check-up date.
        presenter.loadSummary();
    }

    @Override
    public void showAdviceResult(AdviceResultModel model) {
        adviceResult = model;
        // The list of the latest check-up's health type; without check-ups none is picked.
        String healthType = "00";
        // Example: if the results are [r0, r1] and r0's health type is "03", loadHealthTypes("03")
        // is called. If the list is null or empty, or r0's type is null, "00" is kept.
        if (model != null && model.getMedicalCheckupResults() != null && !model.getMedicalCheckupResults().isEmpty()
                && model.getMedicalCheckupResults().get(0).getHealthType() != null) {
            healthType = model.getMedicalCheckupResults().get(0).getHealthType();
        }
        presenter.loadHealthTypes(healthType);
    }

    @Override
    public void showHealthTypes(ArrayList<AdviceHealthTypeModel> items, ArrayList<AdviceHealthTypeModel> allItems) {
        healthTypes = items;
        healthTypeDetails = allItems;
        // Both lists are stored before the ratings load starts.
        presenter.loadRatings();
    }

    @Override
    public void showRatings(List<CheckupResult> results) {
        ratings = results;
        // The check is true only for a non-null advice result with a non-empty check-up list.
        boolean hasCheckups = adviceResult != null && adviceResult.getMedicalCheckupResults() != null
                && !adviceResult.getMedicalCheckupResults().isEmpty();
        ProfileModel profile = BaseController.getSettings();
        // Without check-ups the health age is judged from the registered height and weight.
        if (!hasCheckups && profile != null && profile.getHeight() > 0 && profile.getWeight() > 0) {
            presenter.loadHealthAgeType(profile.getHeight(), profile.getWeight());
        } else {
            showPages();
        }
    }

    @Override
    public void showHealthAgeType(Integer type) {
        // This is the last step of the longer branch; showPages then builds the tabs.
        healthAgeType = type;
        showPages();
    }

    @Override
    public void showSimulationResult(float bmi, Integer age, Float healthAge, Integer healthType) {
        dismissDialogs();
        // The health-age dialog is used only when both age and health age are non-null. Otherwise
        // the health-type dialog gets the health type, which may itself be null.
        AdviceSimulationResultDialog dialog = (healthAge != null && age != null)
                ? AdviceSimulationResultDialog.newInstanceWithHealthAge(bmi, age, healthAge)
                : AdviceSimulationResultDialog.newInstanceWithHealthType(bmi, healthType);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void dispatchWarning(ScreenFeature feature) {
        // The course-type warning leads to the passcode screen. Every other feature is handled by
        // the base class.
        if (feature == ScreenFeature.PRM_COURSE) {
            dismissDialogs();
            startActivity(SettingPassAuthActivity.createPassAuthIntent(this, PassAuthPurpose.USER_EDIT_COURSE_TYPE));
            applyTransition(TransitionType.PUSH_LEFT);
            return;
        }
        super.dispatchWarning(feature);
    }

    @Override
    protected boolean canGoBack() {
        // This screen always allows going back.
        return true;
    }

    // ******************************
    // Activity Lifecycle event
    // ******************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_OCR) {
            // A check-up read and registered through the OCR screens is shown at once.
            if (resultCode == OCR_RESULT_REGISTERED) {
                loadAdvice();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority, so the values survive recreation. onSaveInstanceState writes
        // them under the same keys.
        Bundle extras = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            originationHome = (AccountType) extras.getSerializable(EXTRA_ORIGINATION_HOME);
            // A missing flag counts as false.
            fromRiskCheck = extras.getBoolean(EXTRA_FROM_RISK_CHECK, false);
        }
        setContentView(R.layout.advice_activity_advice);
        viewPager = findViewById(R.id.advice_view_pager);
        tabCheckup = findViewById(R.id.advice_tab_checkup);
        tabResult = findViewById(R.id.advice_tab_result);
        checkupDateView = findViewById(R.id.advice_checkup_date);
        findViewById(R.id.advice_back_button).setOnClickListener(v -> onBackPressed());
        tabCheckup.setOnClickListener(v -> selectTab(0));
        tabResult.setOnClickListener(v -> selectTab(1));
        findViewById(R.id.advice_ocr_button).setOnClickListener(v -> onOcrClicked());
        tabCheckup.setText(R.string.advice_tab_checkup);
        tabResult.setText(R.string.advice_tab_result);
        // A swipe updates the tab highlight in the same way that selectTab does for a tap.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabCheckup.setSelected(position == 0);
                tabResult.setSelected(position == 1);
            }
        });

        // The presenter must exist before loadAdvice. Each onCreate, including after recreation,
        // runs the full load again.
        presenter = new AdvicePresenter(this, this);
        loadAdvice();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the launch values are saved; the loaded results are fetched again.
        outState.putSerializable(EXTRA_ORIGINATION_HOME, originationHome);
        outState.putBoolean(EXTRA_FROM_RISK_CHECK, fromRiskCheck);
    }
}
