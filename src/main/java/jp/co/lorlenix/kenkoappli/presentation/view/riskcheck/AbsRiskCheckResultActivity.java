/*
 * Base screen that shows a risk check result. It restores the result model, age, gender label,
 * home origin and checkup flag, then lets subclasses lay out and fill the shared result views.
 * setupLayout inflates the layout, binds the views and sets the title and button strings. It must
 * run before bindResultData, because the view fields are only assigned by the binding inside it.
 * Back comes from the on-screen button or the system key, and both end in finish followed by a
 * right-push transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import help.HelpDialog;

import app.common.model.AccountType;
import app.common.model.TransitionType;
import app.model.DiseaseRiskCheckModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

/**
 * リスクチェック結果表示画面の親クラス
 */
public abstract class AbsRiskCheckResultActivity extends BaseHomeActivity {

    @BindView(R.id.riskCheckResultAge)
    TextView mAgeView;
    @BindView(R.id.riskCheckResultGender)
    TextView mGenderView;
    @BindView(R.id.graphLayout)
    RiskCheckGraphLayout mGraphLayout;
    @BindView(R.id.riskCheckTitle)
    TextView mTitleView;
    @BindView(R.id.checkResultBottomButton)
    TextView mBottomButton;

    protected int ageValue;
    protected String genderText;
    protected DiseaseRiskCheckModel riskCheckModel;
    protected boolean checkupHasDone;
    protected AccountType originationHome;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @OnClick(R.id.riskCheckHelpButton)
    void onHelpClicked(){
        HelpDialog helpDialog = new HelpDialog();
        helpDialog.show(getFragmentManager(),null);
    }

    /// 画面へ表示データをバインドする
    protected void bindResultData() {
        // The age is shown as a plain decimal number, so 45 becomes "45". A missing AgeValue extra
        // leaves it at 0.
        String ageString = Integer.toString(ageValue);
        mAgeView.setText(ageString);

        mGenderView.setText(genderText);
        mGraphLayout.setSimulationResult(riskCheckModel);
    }

    ///  画面共通のレイアウトセットアップ
    protected void setupLayout(int titleStrId, int buttonStrId) {
        setContentView(R.layout.riskcheck_activity_result_layout);
        ButterKnife.bind(this);

        mTitleView.setText(titleStrId);
        mBottomButton.setText(buttonStrId);
    }

    @OnClick(R.id.riskCheckBackButton)
    void onBackClicked() {
        closeWithTransition();
    }

    // アクティビティの終了を呼び、遷移に関する処理を行う
    private void closeWithTransition() {
        // finish runs first, and the right-push transition is applied straight after it, so the
        // closing animation matches.
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onBackPressed() {
        closeWithTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the launch intent, so after recreation the values come from
        // onSaveInstanceState. With neither present, the fields keep their defaults of 0, null and
        // false.
        Bundle extras = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            riskCheckModel = (DiseaseRiskCheckModel) extras.getSerializable("RiskCheckModel");
            ageValue = extras.getInt("AgeValue");
            genderText = extras.getString("GenderText");
            originationHome = (AccountType) extras.getSerializable ("OriginationHome");
            checkupHasDone = extras.getBoolean ("CheckupHasDone");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These are the same five keys that onCreate reads, so a recreated screen gets back the
        // data it was launched with.
        outState.putSerializable("RiskCheckModel", riskCheckModel);
        outState.putInt("AgeValue", ageValue);
        outState.putString("GenderText", genderText);
        outState.putSerializable("OriginationHome",originationHome);
        outState.putBoolean("CheckupHasDone",checkupHasDone);
    }
}
