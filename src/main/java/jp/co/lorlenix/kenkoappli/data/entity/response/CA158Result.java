/*
 * Immutable Gson response entity holding a status value, a campaign URL and campaign start and end
 * dates, all kept as strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;
@Value
public class CA158Result {

    //当画面「response」部分
    @SerializedName("salarymanSenryuStatus")
    @Expose
    String salarymanSenryuStatus;
    @SerializedName("campaignUrl")
    @Expose
    String campaignUrl;
    /**
     * Both dates stay unparsed text, so any comparison or formatting is left to callers.
     */
    @SerializedName("campaignStartDate")
    @Expose
    String campaignStartDate;
    @SerializedName("campaignEndDate")
    @Expose
    String campaignEndDate;

}
