/*
 * Asks for the password before opening a contracted site in an external browser. performAuth shows
 * a blocking progress and starts a ListScreen load with this activity as its ContractedSiteView.
 * The onListItem callback then dismisses dialogs, builds the site URL from the model, opens it
 * outside the app, finishes and logs the screen transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import app.common.model.ScreenNavigation;

import jp.co.neofirst.kenkoappli.R;

import app.common.dialog.ListScreen;
import app.common.dialog.ContractedSiteView;

import app.common.security.Logger;

import app.model.SsoInfoModel;

/**
 * プレミアムパスの認証画面
 */
public final class SsoPassAuthActivity extends AbsPrmPassAuthActivity implements ContractedSiteView {

    private static final String TAG7 = "SsoPassAuthActivity";

    @Override
    protected void performAuth(boolean result) {
        showBlockingProgress();
        ListScreen listScreen = new ListScreen(this, this);
        listScreen.loadList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessageTextView.setText(R.string.sso_confirm_password);
    }

    /**
     * finish only schedules the activity to close, so the transition log call after it still runs
     * on a live activity.
     */
    @Override
    public void onListItem(SsoInfoModel model) {
        dismissDialogs();
        // sso画面を別ブラウザで開く
        String string = model.buildUrl();
        Logger.log(TAG7, "url=" + string);
        openExternalBrowser(string);

        finish();
        // 画面遷移ログ
        presenterExtra.logScreenTransition(ScreenNavigation.CONTRACTOR_SITE);
    }
}
