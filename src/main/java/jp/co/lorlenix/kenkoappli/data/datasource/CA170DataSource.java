package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 血圧登録API
 */
public class CA170DataSource extends ApiDataSource<CACommonResponse<CA170Result>> {

    /**
     * モバイルアプリ向けAPI CA170「血圧登録」 通信処理
     *
     * @param deviceId       デバイスID
     * @param year           登録年
     * @param month          登録月
     * @param day            登録日
     * @param measurementFlg 測定タイミング
     * @param sysBloodPure   収縮期血圧
     * @param diaBloodPure   拡張期血圧
     * @return 結果
     * @throws IOException          入出力例外
     * @throws CoreServerException  コアサーバー例外
     * @throws CA170CancelException キャンセル例外
     */
    public CACommonResponse<CA170Result> fetch(
            @NonNull String deviceId, @NonNull String year, @NonNull String month, @NonNull String day,
            @NonNull String measurementFlg, int sysBloodPure, int diaBloodPure
    ) throws IOException, CoreServerException, CA170CancelException {
        // All seven values are forwarded as given. The blood pressures are plain ints with no
        // range check here.
        retrofit2.Call<CACommonResponse<CA170Result>> call =
                createService().retrieveHealthyRecipeList(deviceId, year, month, day, measurementFlg, sysBloodPure, diaBloodPure);
        CACommonResponse<CA170Result> body = execute(call);
        // A null body with d() true becomes CA170CancelException. A null body otherwise is
        // returned to the caller as null.
        if (body == null && call.isCanceled()) {
            throw new CA170CancelException();
        }
        return body;
    }

    public CA170DataSource(@NonNull Context context, @NonNull String deviceToken) {
        super(context, deviceToken);
    }

    /**
     * CA170キャンセル例外
     */
    public class CA170CancelException extends Exception {

    }
}
