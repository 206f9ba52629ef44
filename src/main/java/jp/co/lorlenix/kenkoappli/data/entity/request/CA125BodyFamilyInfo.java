/*
 * Carries one family member's details inside the CA125 request body, which Gson writes as JSON
 * under the names given in each SerializedName. Lombok @Data supplies the getters and setters, and
 * setModel fills all nine fields at once from a FamilyInfoModel.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.FamilyInfoModel;

/**
 * CA125リクエストボディ 家族情報.
 */
@Data
@SuppressWarnings("PMD.TooManyFields")
public class CA125BodyFamilyInfo {

    /** 続柄. */
    @Expose
    @SerializedName("relationCode")
    private String relationCode;

    /** 第一名前. */
    @Expose
    @SerializedName("firstName")
    private String firstName;

    /** 第二名前. */
    @Expose
    @SerializedName("lastName")
    private String lastName;

    /** 第一フリガナ. */
    @Expose
    @SerializedName("firstKana")
    private String firstKana;

    /** 第二フリガナ. */
    @Expose
    @SerializedName("lastKana")
    private String lastKana;

    /** 性別区分. */
    @Expose
    @SerializedName("genderCode")
    private int genderCode;

    /** 生年月日. */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;

    /** 電話番号. */
    @Expose
    @SerializedName("telNo")
    private String telNo;

    /** 同居/別居区分. */
    @Expose
    @SerializedName("lodgerCode")
    private int lodgerCode;

    /**
     * モデルの値を設定する.
     *
     * @param model 家族情報
     */
    public void setModel(final FamilyInfoModel model) {
        // Each field is overwritten from the model; a null model throws NullPointerException on
        // this first read, before any field is changed.
        relationCode = model.getRelationCode();
        firstName = model.getFirstName();
        lastName = model.getLastName();
        firstKana = model.getFirstKana();
        lastKana = model.getLastKana();
        // genderCode and lodgerCode are ints, so they always serialize as numbers, and they stay 0
        // when setModel was never called.
        genderCode = model.getGenderCode();
        birthDate = model.getBirthDate();
        telNo = model.getTelNo();
        lodgerCode = model.getLodgerCode();
    }
}
