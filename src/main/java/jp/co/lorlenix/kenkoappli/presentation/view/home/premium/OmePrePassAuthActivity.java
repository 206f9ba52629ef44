/*
 * A password-confirmation screen that asks a ResultScreen presenter for preprocessing data when
 * performAuth runs. On the showResult callback it builds a service-site URL from that data, opens
 * it in an external browser, closes itself and asks presenterExtra to load the inspection-site
 * navigation. An annual-check flag selects the key sent to the presenter. The flag comes from the
 * intent built by createIntent or, after recreation, from saved state. onCreate must create the
 * presenter before performAuth can use it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsPrmPassAuthActivity;

import app.common.model.ScreenNavigation;

import app.common.dialog.ResultScreen;
import app.common.dialog.ResultView;

import app.common.security.Logger;

import app.model.OmePreDataModel;

/**
 * 健康アプリパスワード画面
 *
 */
public final class OmePrePassAuthActivity extends AbsPrmPassAuthActivity
        implements ResultView {

    /** debug tag */
    private static final String TAG = "OmePrePassAuthActivity";

    /**
     * The createIntent extra and the saved-state entry share this one key, so onCreate can read
     * the flag from either source.
     */
    private static final String KEY_ANNUAL_CHECK = "AnnualCheck";

    /** 前処理結果表示プレゼンター */
    private ResultScreen presenter;
    /** 年次チェックかどうか */
    private boolean annualCheck;

    /**
     * Method appendParam.
     *
     * @param b StringBuilder
     * @param first boolean
     * @param key String
     * @param value String
     */
    private void appendParam(StringBuilder b, boolean first, String key,
            String value) {
        // The first parameter gets '?' and later ones get '&'. A null value still leaves "key="
        // with nothing after it, and values are appended without encoding. For example, sid "a"
        // and pid null give "?sid=a&pid=".
        b.append((first ? '?' : '&') + key + "=");
        if (value != null) {
            b.append(value);
        }
    }

    /**
     * サービスサイトＵＲＬを取得する。
     *
     * @param dataModel
     *            前処理結果
     * @return ＵＲＬ
     */
    private String buildUrl(OmePreDataModel dataModel) {
        String opurl = dataModel.getOpurl();
        String sid = dataModel.getSid();
        String pid = dataModel.getPid();
        String dic = dataModel.getDic();
        String ctc = dataModel.getCtc();
        String tmp = dataModel.getTmp();
        String umn = dataModel.getUmn();
        // The URL starts from opurl and appends the six parameters in the fixed order sid, pid,
        // dic, ctc, tmp, umn.
        StringBuilder uri = new StringBuilder(opurl);
        appendParam(uri, true, "sid", sid);
        appendParam(uri, false, "pid", pid);
        appendParam(uri, false, "dic", dic);
        appendParam(uri, false, "ctc", ctc);
        appendParam(uri, false, "tmp", tmp);
        appendParam(uri, false, "umn", umn);

        return uri.toString();
    }

    /**
     * 画面の作成
     *
     * @param context
     *            context
     * @param annualCheck
     *            annualCheck
     * @return 画面
     */
    static Intent createIntent(Context context, boolean annualCheck) {
        Intent intent = new Intent(context, OmePrePassAuthActivity.class);
        intent.putExtra(KEY_ANNUAL_CHECK, annualCheck);
        return intent;
    }

    // ----------------------------------------------------------
    // ResultView Interface
    // ----------------------------------------------------------
    /**
     * 処理結果表示コールバック
     *
     * @param dataModel
     *            前処理結果
     */
    @Override
    public void showResult(OmePreDataModel dataModel) {
        String url = buildUrl(dataModel);
        // クエリには認証情報が含まれるため、ログにはベースURLのみ出力する
        Logger.log(TAG, "URL=" + dataModel.getOpurl());
        // The browser opens before finish() and the navigation request, using the full URL with
        // its query.
        openExternalBrowser(url);
        // 画面を閉じる
        finish();
        // サービスサイトに遷移
        presenterExtra.load(ScreenNavigation.INSPECTION_SITE);
    }

    // ----------------------------------------------------------
    // Presenter Implements
    // ----------------------------------------------------------
    /**
     * パスワード認証後に前処理を要求する。
     *
     */
    @Override
    protected void performAuth(boolean passwordCheck) {
        // An annual check sends key "3" and any other case sends "1".
        String key = annualCheck ? "3" : "1";
        presenter.load(key);
    }

    // ----------------------------------------------------------
    // Activity Override
    // ----------------------------------------------------------
    /**
     * 画面初期化
     *
     * @param savedInstanceState
     *            savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent extras, so a recreated screen keeps the
        // flag it had.
        Bundle b = savedInstanceState;
        if (b == null) {
            b = getIntent().getExtras();
        }
        // With neither bundle present, annualCheck stays false and performAuth sends "1".
        if (b != null) {
            annualCheck = b.getBoolean(KEY_ANNUAL_CHECK);
        }
        // The presenter is created here, and performAuth depends on it being non-null.
        presenter = new ResultScreen(this, this);
        mMessageTextView.setText(jp.co.neofirst.kenkoappli.R.string.sso_confirm_password);
    }

    /**
     * 画面状態の保存。
     *
     * @param outState
     *            outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag lets onCreate restore it from savedInstanceState after recreation.
        outState.putBoolean(KEY_ANNUAL_CHECK, annualCheck);
    }

}
