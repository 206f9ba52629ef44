/*
 * Dialog for entering a new body weight. onCreate wires a ReportController to an anonymous
 * CommonViewBase: each profile model it dispatches is stored and shown, and onReportReady calls
 * confirm. Every onResume reloads the profile, and updateDisplay shows the target and previous
 * weight and BMI and seeds the picker. OK stays disabled until a model arrives. Pressing it writes
 * the picked weight into the model and submits it; the report-ready callback then closes the
 * host's dialogs, notifies the ConfirmListener and dismisses this dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.home.ReportController;
import app.model.UserProfileModel;
import util.BmiCalculator;

import java.util.Locale;

import jp.co.neofirst.kenkoappli.R;

/**
 * 体重入力ダイアログ。
 * DialogFragmentは引数なしのコンストラクタで生成し、
 * setConfirmListenerでリスナを設定して利用する。
 */
public final class WeightInputDialog extends DialogFragment {

    @BindView(R.id.weightInputObjectiveBmi)
    /* package */ TextView mObjectiveBmi;
    @BindView(R.id.weightInputWeight)
    /* package */ TextView mObjectiveWeight;
    @BindView(R.id.previousWeight)
    /* package */ TextView mPreviousWeight;
    @BindView(R.id.previousBmi)
    /* package */ TextView mPreviousBmi;

    @BindView(R.id.weightInputPicker)
    /* package */ WeightInputPicker mWeightInputPicker;
    @BindView(R.id.weight_input_ok_button)
    /* package */ View mOkButton;

    /**
     * 身長・体重・目標体重を持つモデルオブジェクト。
     * 読み込みが完了するまではnull。
     */
    private UserProfileModel weightModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseHomeActivity activity = (BaseHomeActivity) getActivity();
        // Both callbacks reach back into this fragment, so the presenter's results drive both the
        // display and the closing.
        CommonViewBase view = new CommonViewBase(activity) {
            @Override
            public void dispatchUser(UserProfileModel model) {
                WeightInputDialog.this.weightModel = model;
                WeightInputDialog.this.updateDisplay();
            }

            @Override
            public void onReportReady() {
                WeightInputDialog.this.confirm();
            }
        };
        // The presenter exists from onCreate on, before onResume calls reload.
        presenter = new ReportController(activity, view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // reload runs on every resume, so updateDisplay runs again each time the dialog returns.
        SessionTimeoutManager.attachTouchMonitorToFragment(this);
        presenter.reload();
    }

    /**
     * プロフィールの読み込みと体重の送信を行うプレゼンタ
     */
    private ReportController presenter;

    /**
     * 表示内容を更新する。
     * モデルオブジェクトがnullの場合は何も行わない。
     */
    private void updateDisplay() {
        if (weightModel == null) {
            return;
        }

        // OK is enabled only after the null check, so onOkButtonClicked always finds a model to
        // update.
        mOkButton.setEnabled(true);

        float mHeight = weightModel.getHeight();
        float mWeight = weightModel.getWeight();

        float targetWeight = weightModel.getObjectiveWeight();

        String targetWeightText = getString(R.string.weight_input_target_weight, targetWeight);
        mObjectiveWeight.setText(targetWeightText);
        // The target BMI uses the objective weight with the current height.
        float targetBmi = BmiCalculator.calculate(targetWeight, mHeight);
        String targetBmiText = getString(R.string.weight_input_target_bmi, targetBmi);
        mObjectiveBmi.setText(targetBmiText);

        // A fixed locale keeps the decimal separator a dot whatever the device language, so a
        // weight of 62 shows as 62.0kg.
        Locale locale = japanLocale;
        String currentWeightText = String.format(locale, "%.1fkg", mWeight);
        mPreviousWeight.setText(currentWeightText);
        String currentBmiText = String.format(locale, "BMI: %.1f", BmiCalculator.calculate(mWeight, mHeight));
        mPreviousBmi.setText(currentBmiText);

        // The picker gets the same height, so its live BMI matches this one while the weight is
        // unchanged.
        mWeightInputPicker.setValues(mWeight, mHeight);
    }

    private static final String TAG = WeightInputDialog.class.getSimpleName();

    private static final Locale japanLocale = Locale.JAPAN;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.common_fragment_weight_input);
        // Binding here, before onResume triggers reload, gives updateDisplay its views.
        ButterKnife.bind(this, d);

        // 未初期化時はOKボタンを無効化
        mOkButton.setEnabled(false);

        return d;
    }

    @FunctionalInterface
    public interface ConfirmListener {
        void onConfirmed();
    }

    /**
     * 「OK」ボタン押下時の処理。
     * 入力された体重をモデルに設定して送信する。
     */
    @OnClick(R.id.weight_input_ok_button)
    /* package */ void onOkButtonClicked() {
        BaseHomeActivity activity = (BaseHomeActivity) getActivity();
        activity.showBlockingProgress();

        float weight = mWeightInputPicker.getWeight();
        // The same model object is updated in place and passed to the presenter.
        weightModel.setWeight(weight);
        presenter.submitReport(weightModel);
    }

    /**
     * ダイアログの外見を調整する。
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window win = getDialog().getWindow();
        // Window size and background are set here, once the dialog and its content exist; the size
        // wraps the content.
        win.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        win.getAttributes().windowAnimations = R.style.Animation_Dialog_SlideY;
    }

    @OnClick(R.id.weightInputCloseButton)
    /* package */ void onCloseClicked() {
        dismiss();
    }

    private ConfirmListener listener;

    public void setConfirmListener(ConfirmListener l) {
        listener = l;
    }

    /**
     * 送信完了時の処理。リスナに通知し、ダイアログを閉じる。
     */
    public void confirm() {
        BaseHomeActivity activity = (BaseHomeActivity) getActivity();

        // The host's dialogs are dismissed before the listener runs, and this fragment dismisses
        // itself last.
        activity.dismissDialogs();

        if (listener != null) {
            listener.onConfirmed();
        }

        dismiss();
    }

}
