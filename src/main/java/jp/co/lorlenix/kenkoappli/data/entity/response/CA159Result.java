package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;
import t5.a_2;
import t5.c_2;

@Value
public class CA159Result {

    //当画面「response」部分
    @c_2("userMngNo")
    @a_2
    private String userMngNo; // ユーザ管理番号
    /**
     * Primitive boolean, so this can never be null, unlike the String fields. Lombok names its
     * getter isDementiaInsuranceFlag.
     */
    @c_2("dementiaInsuranceFlag")
    @a_2
    private boolean dementiaInsuranceFlag; // 認知症保険フラグ
    @c_2("contractStatusCode")
    @a_2
    private String contractStatusCode; // 契約ステータスコード
    @c_2("contractorFlag")
    @a_2
    private boolean contractorFlag; // 契約者フラグ
    @c_2("insuredFlag")
    @a_2
    private boolean insuredFlag; // 被保険者フラグ
    @c_2("familyFlag")
    @a_2
    private boolean familyFlag; // 家族フラグ
    @c_2("contractSiteMode")
    @a_2
    private String contractSiteMode; // 契約サイトモード
    @c_2("lastKana")
    @a_2
    private String lastKana; // セイ
    @c_2("firstKana")
    @a_2
    private String firstKana; // メイ
    /**
     * Primitive int, so an unset value reads as 0, not null.
     */
    @c_2("genderCode")
    @a_2
    private int genderCode; // 性別コード
    @c_2("birthDate")
    @a_2
    private String birthDate; // 生年月日
    @c_2("secretQuestionCode")
    @a_2
    private String secretQuestionCode; // 秘密の質問コード
    @c_2("secretQuestionAnswer")
    @a_2
    private String secretQuestionAnswer; // 秘密の回答
    @c_2("identificationNoType")
    @a_2
    private String identificationNoType; // 本人確認書類種類
    @c_2("identificationNo")
    @a_2
    private String identificationNo; // 本人確認書類番号
    @c_2("insuredBirthDate")
    @a_2
    private String insuredBirthDate; // 被保険者生年月日
}
