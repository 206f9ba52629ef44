/*
 * Gson request body carrying online and batch version IDs plus a list of CA125BodyFamilyInfo
 * entries, all supplied through one constructor.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/**
 * CA125 リクエストボディ
 */
@Data
public class CA125Body {

    /**
     * オンラインバージョンID
     */
    @Expose
    @SerializedName(value = "onlineVersionId")
    private Integer onlineVersionId;

    /**
     * バッチバージョンID
     */
    @Expose
    @SerializedName(value = "batchVersionId")
    private Integer batchVersionId;

    /**
     * 家族情報リスト
     */
    @Expose
    @SerializedName(value = "familyInfo")
    private List<CA125BodyFamilyInfo> familyInfo;

    /**
     *  コンストラクタ（空の家族情報リストは null として保持する）
     */
    public CA125Body(Integer onlineVersionId, Integer batchVersionId, List<CA125BodyFamilyInfo> familyInfo) {
        this.onlineVersionId = onlineVersionId;
        this.batchVersionId = batchVersionId;
        // An empty list is replaced by null, so no empty familyInfo list is stored. A null list
        // throws NullPointerException on isEmpty(), so callers must pass a list.
        this.familyInfo = familyInfo.isEmpty() ? null : familyInfo;
    }
}
