package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 料理AI判定API解析結果 */
@Data
public final class CA136ResultAnalysisResult {

    /** 料理ID **/
    @FieldMeta
    @JsonFieldName("dishId")
    private String dishId;

    /** 料理領域 **/
    @FieldMeta
    @JsonFieldName("dishArea")
    private CA136ResultDishArea dishArea;

    /** メニュー **/
    @FieldMeta
    @JsonFieldName("menus")
    private List<CA136ResultMenu> menus;

}
