package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * <pre>
 * 登録日ごとのカロリー情報 レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028ResultCalorie {

    /** 登録日 */
    @SerializedName(value="recordingDate")
    @Expose
    private String recordingDate;

    /** カロリー */
    @SerializedName(value="calorie")
    @Expose
    private float calorie;

}
