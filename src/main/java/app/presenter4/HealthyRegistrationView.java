/*
 * Screen callbacks for health app registration: progress states, per-field input errors, and the
 * raw server result entities of three separate API calls.
 */
package app.presenter4;

import java.util.Map;

import app.common.model.RequestParameter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;

/**
 * 健康アプリ登録の各結果を表示する画面
 */
public interface HealthyRegistrationView extends BaseView {

    void showStart();

    void showProgress();

    void showSuccess();

    void dismiss();

    /**
     * 入力項目ごとのエラーを表示する
     *
     * @param map 項目とメッセージ
     */
    void showStatusMap(Map<RequestParameter, String> map);

    void showRegisterResult(CA104Result result);

    void showSettingsResult(CA107Result result);

    void showProfileResult(CA002Result result);
}
