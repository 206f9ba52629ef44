/*
 * Runs the seventeen-question disease risk check. After an optional password screen, it asks the
 * presenter for the last check date and then the checkup date, may offer checkup-based advice, and
 * hands the saved answers to the first question. Answers come back through
 * onRiskCheckModelChanged, which passes the shared RiskCheckModel on to the next question and
 * updates dependent questions. The result button saves every answer and fetches the disease risk;
 * showInfo then saves the check, and finishScreen opens the result screen. Presenter callbacks
 * arrive through MainView methods, request codes route returning screens, and a static slot keeps
 * at most one live instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import app.common.model.AccountType;
import app.common.model.Gender;
import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.common.security.RiskCheckNavigator;
import app.model.DialogModel;
import app.model.DiseaseRiskCheckModel;
import app.model.RiskCheckModel;
import app.presenter3.MainPresenter;
import app.presenter3.MainView;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.FeatureDescriptionDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckBaseLayout;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckCommonRadioButton;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ12DrinkFrequency;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckQ13Alcohol;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckActivity extends BaseHomeActivity implements MainView, RiskCheckNavigator {

    private static final String TAG = "RiskCheckActivity";
    @BindViews({R.id.layoutQuestion01, R.id.layoutQuestion02, R.id.layoutQuestion03, R.id.layoutQuestion04, R.id.layoutQuestion05, R.id.layoutQuestion06, R.id.layoutQuestion07, R.id.layoutQuestion08, R.id.layoutQuestion09, R.id.layoutQuestion10, R.id.layoutQuestion11, R.id.layoutQuestion12, R.id.layoutQuestion13, R.id.layoutQuestion14, R.id.layoutQuestion15, R.id.layoutQuestion16, R.id.layoutQuestion17})
    List<RiskCheckBaseLayout> mRiskCheckLayoutList;
    @BindView(R.id.riskCheckRoot)
    View layoutRoot;
    @BindView(R.id.layoutQuestion16)
    RiskCheckCommonRadioButton layoutQ16;
    @BindView(R.id.riskCheckAdvice)
    TextView mAdviceTextView;
    @BindView(R.id.riskCheckGotoAdvice)
    View mGotoAdviceButton;
    @BindView(R.id.riskCheckBottomText)
    TextView mBottomMessageView;
    @BindView(R.id.riskCheckHelpButton)
    View mHelpButton;
    @BindView(R.id.layoutQuestion12)
    RiskCheckQ12DrinkFrequency layoutQ12;
    @BindView(R.id.layoutQuestion13)
    RiskCheckQ13Alcohol layoutQ13;
    /**
     * Static slot for the live screen. registerInstance fills it, the finish override and
     * finishExisting clear it, and finishExisting lets other code close the screen from outside.
     */
    @SuppressLint("StaticFieldLeak")
    private static RiskCheckActivity instance;
    private MainPresenter presenter;
    /**
     * Becomes true when question 17 is answered, after which answer changes stop being passed
     * forward. submitWithoutAdvice resets it to false.
     */
    private boolean needsRefresh;
    /**
     * Whether the checkup-based advice was accepted. It selects the advice text and button
     * visibility and is sent with every refresh, warning update and save.
     */
    private boolean adviceUsed;
    /**
     * Shared answer model. showResult replaces it, the question layouts write into it, and it
     * supplies the result screen's age and gender.
     */
    private RiskCheckModel riskCheckModel = new RiskCheckModel();
    private AccountType originationHome;
    /**
     * Disease risk result stored by showInfo. finishScreen passes it to the result screen, so it
     * is still null if finishScreen runs before showInfo.
     */
    private DiseaseRiskCheckModel checkupResult;

    private boolean skipPassword;
    private boolean checkupHasDone;
    /**
     * The three request codes are distinct so that onActivityResult can tell the password, result
     * and advice screens apart. Any other code goes to the base class.
     */
    private static final int REQ_PASSWORD_INIT = 7001;
    private static final int REQ_RESULT_PAGE = 7002;
    private static final int REQ_ADVICE = 7003;

    /**
     * Only the origin and the skip flag travel in the intent. CheckupHasDone, which onCreate also
     * reads, therefore falls back to false unless saved state supplies it.
     */
    public static Intent createIntent (Context context, AccountType origination, boolean skip) {
        Intent intent = new Intent (context, RiskCheckActivity.class);
        intent.putExtra ("OriginationHome",origination);
        intent.putExtra ("SkipPassword",skip);
        return intent;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        // 入力欄以外がタッチされた場合にソフトキーボードを非表示にする
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Moving focus to the root after hiding the keyboard takes focus off any input field.
        imm.hideSoftInputFromWindow(layoutRoot.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        layoutRoot.requestFocus();

        return super.onTouchEvent(event);
    }

    private void closeScreen () {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    private void submitWithoutAdvice () {
        // Sends the current adviceUsed, which is true when the popup's agree button ran first. It
        // also clears needsRefresh so that answer changes flow forward again.
        needsRefresh = false;
        showBlockingProgress();
        presenter.refreshRiskCheck(adviceUsed);
    }

    /**
     * Without a done checkup the refresh starts at once. With one, the refresh waits for the popup
     * to be dismissed.
     */
    private void confirmAdviceUsage () {
        if(checkupHasDone)
            showAdvicePopup();
        else submitWithoutAdvice();
    }

    private void onAgreeAdvice (DialogInterface dialog, int which) {
        adviceUsed = true;
        updateAdviceText();
    }

    private void onAdviceDismissed (DialogInterface dialog) {
        submitWithoutAdvice();
    }

    // アドバイス利用の確認ポップアップを表示する
    private void showAdvicePopup () {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the popup is not cancelable, only a button closes it. AlertDialog dismisses
        // itself after either button, so onAdviceDismissed follows both choices, and the agree
        // path sets adviceUsed before that refresh runs.
        builder.setCancelable(false);
        builder.setMessage(R.string.riskcheck_popup_message_a);
        builder.setNegativeButton(R.string.riskcheck_popup_disagree, null);
        builder.setPositiveButton(R.string.riskcheck_popup_agree, this::onAgreeAdvice);
        builder.setOnDismissListener(this::onAdviceDismissed);
        builder.show();
    }

    ///  生きているインスタンスがあれば終了
    public static void finishExisting () {
        // If the held screen is already finishing, only the slot is cleared. A live one is
        // finished instead, and its finish override clears the slot.
        RiskCheckActivity temp = instance;
        if (temp == null)
            return;

        if (temp.isFinishing()) {
            instance = null;
        } else {
            instance.finish();
        }
    }

    /// 現在のオブジェクトを「生きている」ものとする
    private void registerInstance () {
        // At most one live screen is kept: any other registered instance is finished before this
        // one takes the slot. A destroyed one (this screen before a recreation) shares the token,
        // so finishing it would close this screen; it is only replaced.
        if ((instance != null) && (instance != this) && !instance.isDestroyed()) {
            // もとからあるインスタンスを殺す
            finishExisting();
        }
        instance = this;
    }

    private void loadRiskCheck () {
        // Registration happens here rather than in onCreate, so a screen still waiting on the
        // password step does not yet replace an older live one.
        presenterExtra.sendScreenLog(ScreenNavigation.RISK_CHECK_LOAD);
        registerInstance();
        showBlockingProgress();
        presenter.fetchRiskCheckDate();
    }

    /**
     * Coming back from the advice screen offers the popup again only when a checkup exists;
     * otherwise nothing more happens.
     */
    private void onAdviceReturned () {
        // アドバイス画面から戻った
        if(checkupHasDone)
            showAdvicePopup();
    }

    private void showChangeAnswerMessage () {
        mBottomMessageView.setText(R.string.riskcheck_show_change_answer);
        // The note that answers can be changed is shown at 16 sp after returning from the result
        // screen.
        mBottomMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    private void onPasswordResult (int result) {
        // Any result other than RESULT_OK, including a cancelled password screen, closes this
        // screen.
        if (result == Activity.RESULT_OK) {
            loadRiskCheck();
        } else {
            closeScreen();
        }
    }

    private void updateAdviceText () {
        if (adviceUsed) {
            // アドバイスが使用されたのでテキストを変更する
            mAdviceTextView.setText(R.string.riskcheck_mark_about_advice_use);
            mGotoAdviceButton.setVisibility(View.GONE);
        } else {
            // アドバイス未利用のテキスト
            mAdviceTextView.setText(R.string.riskcheck_mark_about_advice_not_use);
            mGotoAdviceButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLastRiskCheckDate (String lastRiskCheckDate) {
        dismissDialogs();
        // A null date opens the feature description dialog, which offers a retry or closes the
        // screen; any other date goes on to load the checkup date behind the progress spinner.
        if (lastRiskCheckDate == null) {
            showFeatureDescription();
        } else {
            presenter.loadCheckupDate();
            showBlockingProgress();
        }
    }

    @Override
    public void showResult (RiskCheckModel model) {
        dismissDialogs();
        riskCheckModel = model;
        // Only the first question gets the new model. Later questions receive it one by one as
        // answers arrive through onRiskCheckModelChanged.
        mRiskCheckLayoutList.get(0).setRiskCheckModel(riskCheckModel);
    }

    // 質問の回答があったので最新情報へリフレッシュ
    @Override
    public void onRiskCheckModelChanged (int questionNumber) {
        Logger.debug(TAG,"onRiskCheckModelChanged mQuestionNumber : " + questionNumber);
        // With question 1 at index 0, index questionNumber is the question after the one answered,
        // so answering question 5 hands the model to index 5, question 6. Question 17 has no
        // successor, and get(17) would be past the 17 entries, so it sets needsRefresh instead.
        // After that, forwarding stops.
        if (!needsRefresh) {
            if (questionNumber == 17) {
                //最終項目なのでリフレッシュは不要
                needsRefresh = true;
            } else {
                mRiskCheckLayoutList.get(questionNumber).setRiskCheckModel(riskCheckModel);
            }
        }
        if (questionNumber == 2) {
            // 設問2の回答があった時のみ、設問16の回答文を切替
            layoutQ16.setQ16String(riskCheckModel);
        } else if (questionNumber == 11) {
            // Q11回答があった時のみ、設問12,13の回答可能/不可を切替
            updateBackgroundSelectable();
        }
    }

    private void updateBackgroundSelectable () {
        // This runs on each question 11 answer, so changing that answer re-enables or disables
        // questions 12 and 13.
        if (riskCheckModel.isDrinker()) {
            // 飲酒者の場合、設問12,13を回答可能とする
            layoutQ12.setBackgroundSelectable(true);
            layoutQ13.setBackgroundSelectable(true);
        } else {
            // 非飲酒者の場合、設問12,13を回答不可とする
            layoutQ12.setBackgroundSelectable(false);
            layoutQ13.setBackgroundSelectable(false);
        }
    }

    @Override
    public void finishScreen () {
        dismissDialogs();
        presenterExtra.sendScreenLog(ScreenNavigation.RISK_CHECK_ACT);
        int age = riskCheckModel.getAge();
        // A gender code that maps to no Gender gives a null label on the result screen. The age is
        // taken as stored in the model.
        Gender gender = Gender.fromNullableCode(riskCheckModel.getGenderCode());
        String genderText = (gender != null) ? gender.getLabel() : null;
        Intent detail = RiskCheckResultActivity.createIntent(this, checkupResult, originationHome, checkupHasDone, age, genderText);

        // 結果画面に遷移
        startActivityForResult(detail, REQ_RESULT_PAGE);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void showInfo (DiseaseRiskCheckModel result) {
        checkupResult = result;
        // The risk result is stored first so that finishScreen can pass it on. The save then sends
        // the answers together with the advice flag.
        presenter.saveRiskCheck(riskCheckModel, adviceUsed);
    }

    private void showFeatureDescription () {
        FeatureDescriptionDialog descriptionDialog = new FeatureDescriptionDialog();
        descriptionDialog.setListener(new AdviceCommonDialog.ResultListener() {
            @Override
            public void onConfirm () {
                // 再試行する
                presenter.loadCheckupDate();
            }

            @Override
            public void onCancel2 () {
                closeScreen();
            }
        });
        descriptionDialog.show(getFragmentManager(), null);
    }

    @Override
    public void saveValue(String value) {
        dismissDialogs();
        // Any non-null value counts as a done checkup, and this flag decides whether the advice
        // popup appears next.
        checkupHasDone = (value != null);
        confirmAdviceUsage();
    }

    @Override
    public void dispatchWarning(ScreenFeature feature){
        dismissDialogs();
        // Only the advice feature is handled here. It opens the advice screen under REQ_ADVICE so
        // that its return reaches onAdviceReturned, and every other feature keeps the base
        // handling.
        switch (feature) {
            case PRM_ADVICE:
                startActivityForResult(AdviceActivity.createIntent(this, originationHome),REQ_ADVICE);
                break;
            default:
                super.dispatchWarning(feature);
                break;
        }
    }

    @Override
    public void dispatchMember(DialogModel errorDetails) {
        // A member error shows its dialog and then closes the screen through closeOnError.
        showErrorDialog(errorDetails, this::closeOnError);
    }

    private void closeOnError () {
        closeScreen();
    }

    @Override
    public void finish() {
        super.finish();

        // The slot is cleared only when it holds this screen, so finishing a replaced instance
        // does not empty a slot now owned by a newer one.
        if (instance == this)
            instance = null;
    }

    @OnClick(R.id.riskCheckBackButton)
    void onCloseClick(){
        onBackPressed();
    }

    @OnClick(R.id.btnGotoRiskCheckResult)
    void onGotoCheckResultClick () {
        // 非飲酒者の場合はすべての回答のデフォルトを確定させる
        if (!riskCheckModel.isDrinker()) {
            // Non-drinkers cannot answer questions 12 and 13, so their answers are filled with
            // default codes before saving.
            riskCheckModel.applyDefaultDrinkingFrequencyCode();
            riskCheckModel.applyDefaultAlcoholConsumptionCodes();
        }

        // 保存してプログレスバーを表示
        for (RiskCheckBaseLayout question : mRiskCheckLayoutList) {
            // Each layout writes its answer into the shared model, then refreshes its warning with
            // the advice flag. The progress shows only after all seventeen are saved, and
            // fetchDiseaseRisk sends the filled model.
            question.saveAnswer(riskCheckModel);
            question.refreshWarning(adviceUsed,riskCheckModel);
        }
        showBlockingProgress();

        presenter.fetchDiseaseRisk(riskCheckModel);
    }

    @OnClick(R.id.riskCheckGotoAdvice)
    void onReadCheckupResultClicked () {
        showPopup(ScreenFeature.PRM_ADVICE);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case REQ_PASSWORD_INIT:
            onPasswordResult(resultCode);
            break;
        case REQ_RESULT_PAGE:
            // 結果画面表示から戻ってきた
            showChangeAnswerMessage();
            break;
        case REQ_ADVICE:
            onAdviceReturned();
            break;
        default:
            super.onActivityResult(requestCode, resultCode, data);
            break;
        }
    }

    @Override
    public void onBackPressed () {
        super.onBackPressed();
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent, so after recreation both flags come from
        // onSaveInstanceState.
        Bundle extras = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            originationHome = (AccountType) extras.getSerializable ("OriginationHome");
            skipPassword = extras.getBoolean("SkipPassword",false);
            checkupHasDone = extras.getBoolean("CheckupHasDone",false);
        }

        setContentView(R.layout.riskcheck_activity_layout);
        ButterKnife.bind(this);
        // This loop needs the list filled, so it must follow ButterKnife.bind. Every question gets
        // this activity as its change listener.
        for (RiskCheckBaseLayout question : mRiskCheckLayoutList) {
            question.setRiskCheckModelChangeListener(this);
        }

        mHelpButton.setVisibility(View.INVISIBLE);

        // Because adviceUsed starts false, the screen opens with the not-used advice text and a
        // visible advice button.
        updateAdviceText();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The presenter must exist before loadRiskCheck, which calls it.
        presenter = new MainPresenter(this, this);
        if (skipPassword) {
            loadRiskCheck();
        } else {
            startActivityForResult(PremiumPassAuthActivity.createIntent(this, R.string.risk_check_confirm_password), REQ_PASSWORD_INIT);
            // The flag is set as soon as the password screen is started. A recreation then reads
            // true from saved state and goes straight to loading instead of starting the password
            // screen again.
            skipPassword = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("OriginationHome", originationHome);
        outState.putBoolean("SkipPassword",skipPassword);
        outState.putBoolean("CheckupHasDone",checkupHasDone);
    }

    public RiskCheckModel getRiskCheckModel() {
        return riskCheckModel;
    }
}
