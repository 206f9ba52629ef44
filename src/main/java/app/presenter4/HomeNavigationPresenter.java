/*
 * Chooses where to go after pedometer setup by testing saved registration state in a fixed order
 * and returning the first match.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.InvitationDestination;

/**
 * 歩数計設定の後にどの画面へ進むかを、保存済みの登録状態から決める Presenter。
 */
public final class HomeNavigationPresenter extends BasePresenter {

    /**
     * @param context Context
     * @param view    通知先
     */
    public HomeNavigationPresenter(Context context, BaseView view) {
        super(context, view);
    }

    /**
     * 遷移先を返す。流入経路 (販売紹介・キャンペーン・団体) があれば紹介画面、初回登録の途中なら機能案内、
     * 被保険者の紹介コードがあれば被保険者案内、いずれもなければホーム。
     *
     * @return 遷移先
     */
    public InvitationDestination resolveHomeDestination() {
        // The order sets the priority. When both an entry path and saved registration progress
        // exist, the result is SALES_INVITATION and the later checks never run.
        if (getEntryPath() != null) {
            return InvitationDestination.SALES_INVITATION;
        }
        if (getRegistrationProgress() != null) {
            return InvitationDestination.PREMIUM_GUIDE;
        }
        if (hasInsuredIntroduceCode()) {
            return InvitationDestination.INSURED_INVITATION;
        }
        return InvitationDestination.GO_TO_HOME;
    }
}
