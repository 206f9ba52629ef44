package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

import app.model.FamilyInfoModel;

/**
 * CA125リクエストボディ 家族情報.
 */
@Data
@SuppressWarnings("PMD.TooManyFields")
public class CA125BodyFamilyInfo {

    /** 続柄. */
    @a_2
    @c_2("relationCode")
    private String relationCode;

    /** 第一名前. */
    @a_2
    @c_2("firstName")
    private String firstName;

    /** 第二名前. */
    @a_2
    @c_2("lastName")
    private String lastName;

    /** 第一フリガナ. */
    @a_2
    @c_2("firstKana")
    private String firstKana;

    /** 第二フリガナ. */
    @a_2
    @c_2("lastKana")
    private String lastKana;

    /** 性別区分. */
    @a_2
    @c_2("genderCode")
    private int genderCode;

    /** 生年月日. */
    @a_2
    @c_2("birthDate")
    private String birthDate;

    /** 電話番号. */
    @a_2
    @c_2("telNo")
    private String telNo;

    /** 同居/別居区分. */
    @a_2
    @c_2("lodgerCode")
    private int lodgerCode;

    /**
     * モデルの値を設定する.
     *
     * @param model 家族情報
     */
    public void setModel(final FamilyInfoModel model) {
        // Copies every field from the model without checks, so a null model throws here and null
        // strings from the model are kept as null.
        relationCode = model.getRelationCode();
        firstName = model.getFirstName();
        lastName = model.getLastName();
        firstKana = model.getFirstKana();
        lastKana = model.getLastKana();
        // Gender and lodger codes are primitive ints, so they are always sent as numbers, never as
        // an absent value.
        genderCode = model.getGenderCode();
        birthDate = model.getBirthDate();
        telNo = model.getTelNo();
        lodgerCode = model.getLodgerCode();
    }
}
