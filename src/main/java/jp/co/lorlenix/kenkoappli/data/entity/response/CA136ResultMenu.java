package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理AI判定APIメニュー情報 */
@Data
public final class CA136ResultMenu {

    /** 分類ID **/
    @FieldMeta
    @JsonFieldName("classId")
    private String classId;

    /** メニュ―コード **/
    @FieldMeta
    @JsonFieldName("menuCode")
    private String menuCode;

    /** 料理名 **/
    @FieldMeta
    @JsonFieldName("menuName")
    private String menuName;

    /** 単位 **/
    @FieldMeta
    @JsonFieldName("unit")
    private String unit;

    /** 1単位あたりのカロリー **/
    @FieldMeta
    @JsonFieldName("caloriePerUnit")
    private Integer caloriePerUnit;

}
