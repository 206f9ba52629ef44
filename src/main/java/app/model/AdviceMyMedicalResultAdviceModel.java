/*
 * Holds one advice entry from a checkup-result API response as a serializable pair of a column
 * name and its advice text, both copied as-is in the constructor and read through Lombok getters.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalCheckupAdvice;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 健診結果詳細アドバイスモデルクラスです。
 */
@Getter
@EqualsAndHashCode
@ToString
public class AdviceMyMedicalResultAdviceModel implements Serializable {

    // カラム名
    private String column;

    // アドバイス
    private String advice;

    /**
     * コンストラクタです。
     *
     * @param result 健診結果詳細取得APIレスポンスの健診結果詳細アドバイスリスト
     */
    public AdviceMyMedicalResultAdviceModel(final CA110ResultMedicalCheckupAdvice result) {

        this.column = result.getColumn();
        this.advice = result.getAdvice();
    }

}
