/*
 * Immutable Gson response entity for a user's profile: a management number, insurance and role
 * flags, kana name, gender, birth dates, secret question data and identity-document details.
 * Lombok @Value generates the getters and an all-argument constructor, with no setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;
@Value
public class CA159Result {

    //当画面「response」部分
    @SerializedName("userMngNo")
    @Expose
    private String userMngNo; // ユーザ管理番号
    /**
     * Lombok names getters for primitive boolean fields with "is", so this one is read through
     * isDementiaInsuranceFlag(), as are the other three flags.
     */
    @SerializedName("dementiaInsuranceFlag")
    @Expose
    private boolean dementiaInsuranceFlag; // 認知症保険フラグ
    @SerializedName("contractStatusCode")
    @Expose
    private String contractStatusCode; // 契約ステータスコード
    @SerializedName("contractorFlag")
    @Expose
    private boolean contractorFlag; // 契約者フラグ
    @SerializedName("insuredFlag")
    @Expose
    private boolean insuredFlag; // 被保険者フラグ
    @SerializedName("familyFlag")
    @Expose
    private boolean familyFlag; // 家族フラグ
    @SerializedName("contractSiteMode")
    @Expose
    private String contractSiteMode; // 契約サイトモード
    @SerializedName("lastKana")
    @Expose
    private String lastKana; // セイ
    @SerializedName("firstKana")
    @Expose
    private String firstKana; // メイ
    /**
     * As an int rather than a String like contractStatusCode, this code cannot be null; an absent
     * JSON key leaves it at 0.
     */
    @SerializedName("genderCode")
    @Expose
    private int genderCode; // 性別コード
    @SerializedName("birthDate")
    @Expose
    private String birthDate; // 生年月日
    @SerializedName("secretQuestionCode")
    @Expose
    private String secretQuestionCode; // 秘密の質問コード
    @SerializedName("secretQuestionAnswer")
    @Expose
    private String secretQuestionAnswer; // 秘密の回答
    @SerializedName("identificationNoType")
    @Expose
    private String identificationNoType; // 本人確認書類種類
    @SerializedName("identificationNo")
    @Expose
    private String identificationNo; // 本人確認書類番号
    @SerializedName("insuredBirthDate")
    @Expose
    private String insuredBirthDate; // 被保険者生年月日
}
