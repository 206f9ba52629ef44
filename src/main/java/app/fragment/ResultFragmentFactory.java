package app.fragment;

import android.app.Fragment;

import java.util.Date;

import app.common.model.ServicePlan;

/**
 * 定期抽選の結果画面に載せる結果フラグメントを作る.
 */
public final class ResultFragmentFactory {

    private ResultFragmentFactory() {
    }

    /**
     * @param appMode  アプリモード (STANDARD は週次、それ以外は月次)
     * @param won      当選したか
     * @param nextDate 次回抽選日 (無いときは null)
     * @return 結果フラグメント
     */
    public static Fragment create(ServicePlan appMode, boolean won, Date nextDate) {
        // Any plan other than STANDARD, including a null plan, is treated as a monthly lottery.
        return LotteryResultFragment.newInstance(appMode == ServicePlan.STANDARD, won, nextDate);
    }
}
