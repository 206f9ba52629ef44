/*
 * Shows a dialog for entering weight and height, starting from the values passed to newInstance,
 * and reports the edited values through OnConfirmListener. onViewCreated reads the arguments
 * bundle, sets the range limits and starting values on the two input views, and makes the
 * textView2 text act as the confirm button. Pressing it passes both current values to the
 * listener, if one was registered with setListener, and then closes the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceHeightInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceWeightInputView;
import jp.co.neofirst.kenkoappli.R;

/**
 * 体型入力ダイアログ
 *
 */
public final class AdviceSimulationInputDialog extends AdviceCommonDialog {

    private static final String PARAM_WEIGHT = "simulation_weight";
    private static final String PARAM_HEIGHT = "simulation_height";

    @BindView(R.id.container)
    RelativeLayout containerLayout;

    @BindView(R.id.textView2)
    TextView txtCheck;

    @BindView(R.id.weight_input)
    AdviceWeightInputView weightInputView;

    @BindView(R.id.height_input)
    AdviceHeightInputView heightInputView;

    private OnConfirmListener listener;

    public AdviceSimulationInputDialog() {

    }

    /**
     * Stores both values in the arguments bundle, where onViewCreated reads them back.
     * onViewCreated expects these arguments and has no fallback when the dialog is built with the
     * bare constructor.
     */
    public static AdviceSimulationInputDialog newInstance(float weight, float height) {
        AdviceSimulationInputDialog fragment = new AdviceSimulationInputDialog();
        Bundle args = new Bundle(2);
        args.putFloat(PARAM_WEIGHT, weight);
        args.putFloat(PARAM_HEIGHT, height);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_dialog_simulation_input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weightInputView.setActivity(getActivity());
        heightInputView.setActivity(getActivity());
        // Weight is limited to 20–250 and height to 100–250. These limits are applied before
        // setValue hands the starting values to the views.
        weightInputView.setMinWeight(20);
        weightInputView.setMaxWeight(250);
        heightInputView.setMinHeight(100);
        heightInputView.setMaxHeight(250);

        Bundle args = getArguments();

        float weight = args.getFloat(PARAM_WEIGHT);
        float height = args.getFloat(PARAM_HEIGHT);
        weightInputView.setValue(weight);
        heightInputView.setValue(height);

        txtCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Without one, the press still closes the dialog and the
                // entered values are dropped.
                if (listener != null) {
                    listener.onConfirm(weightInputView.getCurrentValue(), heightInputView.getCurrentValue());
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismissRequested() {
        dismiss();
    }

    /**
     * クリックイベントのリスナを登録
     *
     * @param listener OnConfirmListener
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        /**
         * 確認ボタン押下時のコールバック
         *
         * @param weight 体重
         * @param height 身長
         */
        void onConfirm(float weight, float height);
    }

}
