/*
 * Gson fills two version numbers and a list of family entries, each a CA124ResultFamilyInfo.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

@Data
public class CA124Result {

    /**
     * Boxed Integer: a missing JSON key leaves null, not zero.
     */
    @SerializedName("onlineVersionId")
    @Expose
    private Integer onlineVersionId;
    @SerializedName("batchVersionId")
    @Expose
    private Integer batchVersionId;
    @SerializedName("familyInfo")
    @Expose
    private List<CA124ResultFamilyInfo> familyInfo;
}
