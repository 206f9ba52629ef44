package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理AI判定API料理領域 */
@Data
public final class CA136ResultDishArea {

    /** X軸座標 **/
    @FieldMeta
    @JsonFieldName("x")
    private Float x;

    /** Y軸座標 **/
    @FieldMeta
    @JsonFieldName("y")
    private Float y;

    /** 幅 **/
    @FieldMeta
    @JsonFieldName("width")
    private Float width;

    /** 高さ **/
    @FieldMeta
    @JsonFieldName("height")
    private Float height;

}
