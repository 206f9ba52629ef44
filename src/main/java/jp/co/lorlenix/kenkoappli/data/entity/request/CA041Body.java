package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA041 リクエストボディ
 */
@Data
public class CA041Body {

    /**
     * 関係
     */
    @FieldMeta
    @JsonFieldName(value = "relation")
    private Integer relation;

    /**
     * 招待ツール
     */
    @FieldMeta
    @JsonFieldName(value = "invitationTool")
    private String invitationTool;

    /**
     * メッセージ
     */
    @FieldMeta
    @JsonFieldName(value = "message")
    private String message;
}
