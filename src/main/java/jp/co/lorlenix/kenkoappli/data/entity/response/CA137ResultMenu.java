package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理検索レスポンスメニュ―情報 */
@Data
public final class CA137ResultMenu {

    /** メニュ―コード **/
    @FieldMeta
    @JsonFieldName("menuCode")
    private String menuCode;

    /** メニュー名 **/
    @FieldMeta
    @JsonFieldName("menuName")
    private String menuName;

    /** 単位 **/
    @FieldMeta
    @JsonFieldName("unit")
    private String unit;

    /** 1単位あたりカロリー **/
    @FieldMeta
    @JsonFieldName("caloriePerUnit")
    private Integer caloriePerUnit;

}
