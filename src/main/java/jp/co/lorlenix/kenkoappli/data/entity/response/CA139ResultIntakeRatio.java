package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 栄養バランス比率API摂取割合 */
@Data
public final class CA139ResultIntakeRatio {

    /** 食事 **/
    @FieldMeta
    @JsonFieldName("food")
    private Integer food;

    /** 酒 **/
    @FieldMeta
    @JsonFieldName("liquor")
    private Integer liquor;

    /** おやつ **/
    @FieldMeta
    @JsonFieldName("sweets")
    private Integer sweets;

    /** サプリメント **/
    @FieldMeta
    @JsonFieldName("supplement")
    private Integer supplement;

}
