/*
 * Holds one lottery-period entry from a response that Gson decodes by filling the private fields
 * through reflection after the Lombok no-argument constructor runs, while @Data adds accessors,
 * equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;
@NoArgsConstructor
@Data
public class CA034ResultHonkakuDetails {
    /**
     * Kept as raw text; no month or date parsing happens here.
     */
    @Expose
    @SerializedName("lotteryMonth")
    private String lotteryMonth;

    @Expose
    @SerializedName("campaignId")
    private long campaignId;

    /**
     * Primitive counts: a key missing from the JSON leaves 0, which cannot be told apart from a
     * real zero.
     */
    @Expose
    @SerializedName("fourTaskCloverCount")
    private int fourTaskCloverCount;

    @Expose
    @SerializedName("threeTaskCloverCount")
    private int threeTaskCloverCount;

    @Expose
    @SerializedName("inviteFamilyCloverCount")
    private int inviteFamilyCloverCount;

    @Expose
    @SerializedName("medicalCheckUpResultCloverCount")
    private int medicalCheckUpResultCloverCount;

    @Expose
    @SerializedName("youngHealthAgeCloverCount")
    private int youngHealthAgeCloverCount;

    @Expose
    @SerializedName("lotteryAvailableFlag")
    private boolean lotteryAvailableFlag;

    @Expose
    @SerializedName("resultConfirmExpireDate")
    private String resultConfirmExpireDate;
}
