/*
 * Mutable Gson response entity pairing a list of middle-category IDs with a list of column
 * entries; both lists stay null when their JSON keys are absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
import lombok.ToString;
@Data
@ToString
public class CA160Result {

    @Expose
    @SerializedName("middleCategoryIdList")
    private List<Integer> middleCategoryIdList; // 中カテゴリIDリスト

    @Expose
    @SerializedName("columnList")
    private List<CA160ResultColumn> columnList; // コラムリスト

}
