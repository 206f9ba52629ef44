/*
 * Gets the user's consent to use Google Fit step data, first by launching GooglefitActivity and
 * then by reading the Intent that comes back. validate runs ParameterValidator checks before
 * execute starts the activity with the first authorize parameter. handleIntent later reads the
 * status code from the returned VIEW Intent, forwards any log lines it carries and reports the
 * status through fail.
 */
package fitness;

import health.auth.AuthTask;
import health.auth.ParameterValidator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.googlefit.GooglefitActivity;

/**
 * 歩数取得データの取り扱いについて同意するクラス
 */
public class FitAuthorizer extends AuthTask {

//-------------------------------------------------------------------------------------
//  constructor / others
//-------------------------------------------------------------------------------------

    /**
     * Googleフィットネスから歩数データの使用認証を取得するクラスのコンストラクタ
     * @param activity アクティビティ
     * @param authorizeParameters 歩数データの権限の設定リスト
     * @param preferenceKeys      認証済みの保存済みデータを保持したプリファレンス
     * @param defaultFormat       認証結果に対応した共通フォーマットを返す場合はtrue
     * @param listener            認証結果受け皿となる通知オブジェクト
     */
    public FitAuthorizer(Activity activity,
                         List<String> authorizeParameters,
                         List<String> preferenceKeys,
                         boolean defaultFormat,
                         IAuthorizeCallback listener) {
        super(activity, authorizeParameters, preferenceKeys, defaultFormat, listener);
    }


    /**
     * Googlefitの認証結果を含むIntentを処理し、結果を通知する
     */
    @Override
    public void handleIntent(Intent intent) {
        // Intentのアクション
        String action = intent.getAction();
        // Only a VIEW action counts as a redirect; any other action, or none, ends as FAIL_OTHER.
        boolean actionChk = (action != null && action.equals("android.intent.action.VIEW"));

        // Redirect戻り先のURIのクエリから、認証処理の結果を取得する
        Uri uri = intent.getData();
        String code;
        Result.Status status;
        // The short-circuit order matters: code is read only when a URI exists, and status only
        // when code exists. Any missing piece, or a code that getStatus does not map, clears both
        // status and actionChk.
        if(uri == null
                || (code = uri.getQueryParameter("code")) == null
                || (status = Result.Status.getStatus(code)) == null) {
            status = null;
            actionChk = false;
        }

        // Log lines passed back under subscribelog go to log() one by one before the status is
        // reported; a missing extra is skipped.
        String[] logs = intent.getStringArrayExtra("subscribelog");
        if(logs != null) {
            for(String log: logs) {
                log(log);
            }
        }

        // 不正なアクセスへの対応
        if (!(actionChk && (status != null))) {
            // A wrong action, missing URI, missing code and unknown code all become the same
            // FAIL_OTHER status.
            status = Result.Status.FAIL_OTHER;
        }
        fail(status);
    }

    /**
     * 権限取得しようとしているデータが認証取得可能な状態であるかの
     * チェックを実行している
     * @return 権限取得可能であればtrue
     */
    @Override
    protected boolean validate() {
        // The checks run left to right and stop at the first one that returns false.
        ParameterValidator pv = new ParameterValidator(this);
        // authorizeParameterは歩数の場合は1つに限定
        return  pv.hasActivity()
                && pv.validateList(1)
                && pv.isAvailable();
    }

    /**
     * 認証取得データのビルドを開始する
     */
    @Override
    protected void execute() {
        if(this.authorizeParameters != null) {
            // GoogleFitへのアクセス認証開始
            Intent intent = new Intent(activity, GooglefitActivity.class);
            // Only the first authorize parameter is passed to GooglefitActivity, as a string
            // extra.
            intent.putExtra("fajt03re3rtjtq0aehfaertrf3r30t4t", authorizeParameters.get(0));
            activity.startActivity(intent);
        }
        else {
            // A null parameter list throws instead of starting the activity.
            throw new IllegalArgumentException("authorizeParameters is null.");
        }
    }
}
