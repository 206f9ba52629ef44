/*
 * Shows the lottery selection screen. newInstance stores the real-time flag and the ServicePlan in
 * the arguments, and onCreate reads them back. onCreateView picks the background colour and the
 * message from them and wires the button to Callback.onConfirm. The callback is set only through
 * setCallback and is not kept in the arguments, so after re-creation it stays null until it is set
 * again.
 */
package fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.model.ServicePlan;

import jp.co.neofirst.kenkoappli.R;

/**
 * 抽選画面のフラグメント.
 * 抽選ボタンのタップで抽選を確定し、結果画面へ進む.
 */
public final class LotterySelectionFragment extends Fragment {

    /**
     * 抽選画面からの通知先
     */
    public interface Callback {
        /**
         * 抽選が確定した
         */
        void onConfirm();
    }

    private static final String KEY_REAL_TIME = "RealTime";
    private static final String KEY_APP_MODE = "AppMode";

    private Callback callback;
    private boolean realTime;
    private ServicePlan appMode;

    public LotterySelectionFragment() {
        // Required empty public constructor
    }

    /**
     * 抽選フラグメントのインスタンスを生成する
     * @param realTime リアルタイム抽選か
     * @param appMode アプリモード
     * @return LotterySelectionFragmentのインスタンス
     */
    public static LotterySelectionFragment newInstance(boolean realTime, ServicePlan appMode) {
        // Arguments survive re-creation of the fragment by the system, unlike fields set on the
        // instance; this is why the empty public constructor is required.
        Bundle args = new Bundle();
        args.putBoolean(KEY_REAL_TIME, realTime);
        args.putSerializable(KEY_APP_MODE, appMode);
        LotterySelectionFragment fragment = new LotterySelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, realTime stays false and appMode stays null, so the contractor colour
        // and the regular message are shown.
        if (args != null) {
            realTime = args.getBoolean(KEY_REAL_TIME, false);
            appMode = (ServicePlan) args.getSerializable(KEY_APP_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.lottery_fragment_lot_selection, container, false);

        // 定期抽選のスタンダードははがき色、それ以外は契約者色
        int bgColor = (appMode == ServicePlan.STANDARD)
                ? ContextCompat.getColor(getActivity(), R.color.lot_postcard_background)
                : ContextCompat.getColor(getActivity(), R.color.lot_contractor_postcard_background);
        rootView.findViewById(R.id.lotterySelectionArea).setBackgroundColor(bgColor);

        TextView message = rootView.findViewById(R.id.lotterySelectionMessage);
        message.setText(realTime ? R.string.lottery_selection_message_realtime : R.string.lottery_selection_message_regular);

        final View button = rootView.findViewById(R.id.lotterySelectionButton);
        button.setOnClickListener(v -> {
            // 二度押しで結果画面が重ならないよう、最初のタップだけを通知する
            button.setEnabled(false);
            if (callback != null) {
                callback.onConfirm();
            }
        });
        return rootView;
    }
}
