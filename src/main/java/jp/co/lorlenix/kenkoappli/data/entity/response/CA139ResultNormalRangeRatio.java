package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 栄養バランス比率API正常範囲割合 */
@Data
public final class CA139ResultNormalRangeRatio {

    /** 最小値 **/
    @FieldMeta
    @JsonFieldName("min")
    private Integer minValue;

    /** 最大値 **/
    @FieldMeta
    @JsonFieldName("max")
    private Integer maxValue;

}
