package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * <pre>
 * 登録日ごとのカロリー情報 レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028ResultCalorie {

    /** 登録日 */
    @JsonFieldName(value="recordingDate")
    @FieldMeta
    private String recordingDate;

    /** カロリー */
    @JsonFieldName(value="calorie")
    @FieldMeta
    private float calorie;

}
