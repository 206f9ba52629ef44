/*
 * Provides the shared frame of one risk-check question: a number label, the question text, an
 * icon, a main area and a warning view, bound from the layout each subclass inflates. Subclasses
 * supply the question number, the validity rule, how a RiskCheckModel is shown (bindModel) and how
 * the answer is written back (saveAnswer). The host must set a RiskCheckNavigator through
 * setRiskCheckModelChangeListener before setRiskCheckModel, because the subclass bindModel methods
 * report changes through it. refreshWarning shows the warning whenever isValid fails, and the
 * current answer model is read from the enclosing RiskCheckActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.RiskCheckNavigator;

import app.model.RiskCheckModel;

/**
 * リスクチェック用レイアウト基底クラス.
 * すべての質問に共通する View を持つ。
 */
public abstract class RiskCheckBaseLayout extends RelativeLayout implements View.OnKeyListener {

    /**
     * Null until setRiskCheckModelChangeListener is called; subclasses pass it their question
     * number after the model changes.
     */
    protected RiskCheckNavigator modelChangeListener;

    @BindView(R.id.questionnaireIcon)
    ImageView mImageIcon;

    @BindView(R.id.riskCheckQuestionNumber)
    TextView mQuestionNumber;

    @BindView(R.id.riskCheckQuestionnaire)
    TextView mQuestionnaire;

    @BindView(R.id.layoutMain)
    View layoutMain;

    @BindView(R.id.txtWarning)
    View txtWarning;


    public RiskCheckBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * View から Activity を取得.
     */
    private static Activity findActivity(View view) {
        // Walks the chain of wrapped contexts until it meets an Activity, so a view whose context
        // is a wrapper, such as a theme wrapper around the activity, still finds it. Returns null
        // when the chain ends at a context that is neither a wrapper nor an Activity.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Reports whether the model holds an acceptable answer for this question; forceNumericCheck
     * arrives unchanged from refreshWarning.
     */
    protected abstract boolean isValid(boolean forceNumericCheck, RiskCheckModel model);

    protected abstract int getQuestionNumber();

    protected abstract void bindModel(RiskCheckModel model);

    protected void setBackgroundSelectable(boolean isSelectable) {
        layoutMain.setBackgroundResource(R.drawable.selector_riskcheck_question_background);
    }

    /**
     * 警告表示制御.
     *
     * @param isWarning ：警示表示フラグ
     */
    private void setWarning(boolean isWarning) {
        txtWarning.setVisibility(isWarning ? View.VISIBLE : View.GONE);
        // The main area's enabled state tracks the warning flag: it is enabled while the warning
        // is shown and disabled while it is hidden.
        layoutMain.setEnabled(isWarning);
    }

    protected void showAchievementIconB() {
        mImageIcon.setBackgroundResource(R.drawable.top_achievement_bnr_icon02_b);
        mImageIcon.setVisibility(View.VISIBLE);
    }

    protected void showAchievementIconC() {
        mImageIcon.setBackgroundResource(R.drawable.top_achievement_bnr_icon02_c);
        mImageIcon.setVisibility(View.VISIBLE);
    }

    protected void hideIcon() {
        // INVISIBLE, unlike GONE, keeps the icon's space, so the surrounding layout does not shift
        // when the icon disappears.
        mImageIcon.setVisibility(View.INVISIBLE);
    }

    public void refreshWarning(boolean forceNumericCheck, RiskCheckModel model) {
        // The warning is the inverse of validity: an invalid answer shows txtWarning and a valid
        // one hides it.
        setWarning(!isValid(forceNumericCheck, model));
    }

    /**
     * キーボードダウン処理.
     *
     * @param childView ：キーボードビュー
     */
    protected void hideKeyboard(View childView) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(childView.getWindowToken(), 0);
    }

    /**
     * 入力情報取得.
     *
     * @return ：入力情報
     */
    protected RiskCheckModel getRiskCheckModel() {
        // Precondition: the enclosing activity must be a RiskCheckActivity, or the cast throws. A
        // view with no Activity anywhere in its context chain yields null.
        Activity activity = findActivity(this);
        if (activity == null) return null;
        return ((RiskCheckActivity) activity).getRiskCheckModel();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the subclass constructor has inflated and bound the views, so
        // mQuestionNumber is already set. Question 1 reads as "Q.1", and the warning starts hidden
        // until refreshWarning is called.
        mQuestionNumber.setText("Q." + getQuestionNumber());
        setWarning(false);
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half is handled; the matching key-up and every other key return false
        // and go on to default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return false;
        // Enter closes the soft keyboard and is consumed, so the field itself never receives it.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            hideKeyboard(v);
            return true;
        }
        return false;
    }

    public abstract void saveAnswer(RiskCheckModel model);

    public void setRiskCheckModel(RiskCheckModel model) {
        // Delegates to the subclass. The subclass versions can notify modelChangeListener, so it
        // must already be set.
        bindModel(model);
    }

    public void setRiskCheckModelChangeListener(RiskCheckNavigator modelChangeListener) {
        this.modelChangeListener = modelChangeListener;
    }

}
