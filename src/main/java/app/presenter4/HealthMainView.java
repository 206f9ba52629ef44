/*
 * Screen callbacks for the profile check after login, extending the contract validation view.
 * showKeyLostError declares the keystore exceptions, so an implementation may let them propagate
 * to its caller.
 */
package app.presenter4;

import java.security.GeneralSecurityException;

import app.common.model.CompletionStep;
import app.common.model.EntryPath;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

/**
 * ログイン後のプロファイル確認結果を受け取る画面
 */
public interface HealthMainView extends ContractValidationView {

    void showLoading();

    void hideLoading();

    /**
     * キーストアのキーが失われたことを通知する
     */
    void showKeyLostError() throws GeneralSecurityException, KeyLostException;

    void showEmptyState();

    /**
     * 紹介コード等の入口を表示する
     *
     * @param entryPath 入口
     */
    void showDetail(EntryPath entryPath);

    /**
     * 契約者サイト情報を表示する
     *
     * @param message 契約者サイト情報
     */
    void showMessage(String message);

    /**
     * 初回登録の途中から再開する
     *
     * @param step 登録の進捗
     */
    void showDeviceList(CompletionStep step);

    void refresh();
}
