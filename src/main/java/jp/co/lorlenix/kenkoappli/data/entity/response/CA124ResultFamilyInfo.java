/*
 * Gson fills one family member's name, reading, birth date and phone fields from a JSON entry;
 * Lombok @Data generates the accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA124ResultFamilyInfo {

    /**
     * Primitive int, so a missing key leaves 0; genderCode and lodgerCode behave the same.
     */
    @SerializedName("displayOrderCode")
    @Expose
    private int displayOrderCode;
    @SerializedName("relationCode")
    @Expose
    private String relationCode;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("firstKana")
    @Expose
    private String firstKana;
    @SerializedName("lastKana")
    @Expose
    private String lastKana;
    @SerializedName("genderCode")
    @Expose
    private int genderCode;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("telNo")
    @Expose
    private String telNo;
    @SerializedName("lodgerCode")
    @Expose
    private int lodgerCode;
}
