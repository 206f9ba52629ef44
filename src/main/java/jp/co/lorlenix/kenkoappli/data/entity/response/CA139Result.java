package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/** 栄養バランスレスポンスデータ */
@Data
public final class CA139Result {
    /** 不足しているがちな栄養 **/
    @FieldMeta
    @JsonFieldName("bewareNutrient")
    private List<String> bewareNutrient;

    /** 総合判定用ID **/
    @FieldMeta
    @JsonFieldName("poseId")
    private Integer poseId;

    /**　一言メッセージ（1行） **/
    @FieldMeta
    @JsonFieldName("shortMessage")
    private String shortMessage;

    /** 各栄養情報 **/
    @FieldMeta
    @JsonFieldName("nutrients")
    private List<CA139ResultNutrient> nutrients;
}
