package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA041 リクエストボディ
 */
@Data
public class CA041Body {

    /**
     * 関係
     */
    @Expose
    @SerializedName(value = "relation")
    private Integer relation;

    /**
     * 招待ツール
     */
    @Expose
    @SerializedName(value = "invitationTool")
    private String invitationTool;

    /**
     * メッセージ
     */
    @Expose
    @SerializedName(value = "message")
    private String message;
}
