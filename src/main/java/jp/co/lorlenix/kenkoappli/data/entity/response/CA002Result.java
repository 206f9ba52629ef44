/*
 * Holds one parsed JSON record of a user's profile. Gson fills the record field by field, using
 * the key named in each @SerializedName. Every field has its own getter and setter, so callers can
 * read and overwrite values after parsing, and nothing here checks formats or ranges. Dates and
 * codes stay as raw strings, and measurements stay as nullable Floats. getOrgShortNames collects
 * the five organization short names into an ordered array. equals and hashCode are written out by
 * hand over all 42 fields in the same order, so records compare equal exactly when every field
 * matches, and equal records hash alike.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
@ToString
public final class CA002Result {
    @Expose
    @SerializedName("firstName")
    @Getter
    @Setter
    private String firstName;

    @Expose
    @SerializedName("lastName")
    @Getter
    @Setter
    private String lastName;

    /**
     * The setter accepts null and any text, with no length or character check. A null here counts
     * as its own value in equals and adds 43 in hashCode.
     */
    @Expose
    @SerializedName("firstKana")
    @Getter
    @Setter
    private String firstKana;

    /**
     * Like the other name fields, this one is compared by exact text in equals, so a trailing
     * space or different character width makes two records unequal.
     */
    @Expose
    @SerializedName("lastKana")
    @Getter
    @Setter
    private String lastKana;

    /**
     * メールアドレス
     */
    @Expose
    @SerializedName("email")
    @Getter
    @Setter
    private String email;

    /**
     * 性別区分コード
     */
    @Expose
    @SerializedName("genderCode")
    @Getter
    @Setter
    private Integer genderCode;

    /**
     * 生年月日
     */
    @Expose
    @SerializedName("birthDate")
    @Getter
    @Setter
    private String birthDate;

    /**
     * 都道府県コード
     */
    @Expose
    @SerializedName("prefectureCode")
    @Getter
    @Setter
    private String prefectureCode;

    /**
     * 身長
     */
    @Expose
    @SerializedName("height")
    @Getter
    @Setter
    private Float height;

    /**
     * 体重
     */
    @Expose
    @SerializedName("weight")
    @Getter
    @Setter
    private Float weight;

    /**
     * 目標体重
     */
    @Expose
    @SerializedName("objectiveWeight")
    @Getter
    @Setter
    private Float objectiveWeight;

    /**
     * 開始体重
     */
    @Expose
    @SerializedName("startWeight")
    @Getter
    @Setter
    private Float startWeight;

    /**
     * 営業担当者コード
     */
    @Expose
    @SerializedName("salesRepresentativeCode")
    @Getter
    @Setter
    private String salesRepresentativeCode;

    /**
     * バージョン番号
     */
    @Expose
    @SerializedName("versionId")
    @Getter
    @Setter
    private Integer versionId;

    /**
     * コース区分
     */
    @Expose
    @SerializedName("courseType")
    @Getter
    @Setter
    private String courseType;

    /**
     * 糖尿病フラグ
     */
    @Expose
    @SerializedName("diabeticFlag")
    @Getter
    @Setter
    private boolean diabeticFlag;

    /**
     * 心臓病フラグ
     */
    @Expose
    @SerializedName("heartDiseaseFlag")
    @Getter
    @Setter
    private boolean heartDiseaseFlag;

    /**
     * 高血圧フラグ
     */
    @Expose
    @SerializedName("highBloodPressureFlag")
    @Getter
    @Setter
    private boolean highBloodPressureFlag;

    /**
     * 脳卒中フラグ
     */
    @Expose
    @SerializedName("apoplexyFlag")
    @Getter
    @Setter
    private boolean apoplexyFlag;

    /**
     * 腎不全フラグ
     */
    @Expose
    @SerializedName("renalFailureFlag")
    @Getter
    @Setter
    private boolean renalFailureFlag;

    /**
     * 肝硬変フラグ
     */
    @Expose
    @SerializedName("liverCirrhosisFlag")
    @Getter
    @Setter
    private boolean liverCirrhosisFlag;

    /**
     * 本人確認書類種類
     */
    @Expose
    @SerializedName("identificationNoType")
    @Getter
    @Setter
    private String identificationNoType;

    /**
     * 本人確認書類番号
     */
    @Expose
    @SerializedName("identificationNo")
    @Getter
    @Setter
    private String identificationNo;

    /**
     * サービス種別
     */
    @Expose
    @SerializedName("serviceType")
    @Getter
    @Setter
    private String serviceType;

    /**
     * アプリケーション利用開始日
     */
    @Expose
    @SerializedName("applicationUsageStartDate")
    @Getter
    @Setter
    private String applicationUsageStartDate;

    /**
     * 加入資格確認完了日
     */
    @Expose
    @SerializedName("enrolleeCheckCompletionDate")
    @Getter
    @Setter
    private String enrolleeCheckCompletionDate;

    /**
     * 氏名修正可否フラグ
     */
    @Expose
    @SerializedName("nameChangeEnableFlag")
    @Getter
    @Setter
    private boolean nameChangeEnableFlag;

    /**
     * 招待元サービス種別
     */
    @Expose
    @SerializedName("inviteServiceCode")
    @Getter
    @Setter
    private String inviteServiceCode;

    /**
     * 招待元ユーザ管理番号
     */
    @Expose
    @SerializedName("inviteUserMngNo")
    @Getter
    @Setter
    private String inviteUserMngNo;

    /**
     * 招待元ユーザとの続柄コード
     */
    @Expose
    @SerializedName("inviteRelationshipCode")
    @Getter
    @Setter
    private String inviteRelationshipCode;

    /**
     * 秘密の質問コード
     */
    @Expose
    @SerializedName("secretQuestionCode")
    @Getter
    @Setter
    private String secretQuestionCode;

    /**
     * 秘密の質問回答⽂字列
     */
    @Expose
    @SerializedName("secretQuestionAnswer")
    @Getter
    @Setter
    private String secretQuestionAnswer;

    /**
     * メルマガ購読登録フラグ
     */
    @Expose
    @SerializedName("mailMagazineSubscriptionRequestFlag")
    @Getter
    @Setter
    private boolean mailMagazineSubscriptionRequestFlag;

    /**
     * 団体管理コード
     */
    @Expose
    @SerializedName("organizationManageCode")
    @Getter
    @Setter
    private String organizationManageCode;

    /**
     * キャンペーンコード
     */
    @Expose
    @SerializedName("organizationCampaignCode")
    @Getter
    @Setter
    private String organizationCampaignCode;

    /**
     * 健康保険証記号番号
     */
    @Expose
    @SerializedName("healthInsuranceEmployeeNumber")
    @Getter
    @Setter
    private String healthInsuranceEmployeeNumber;

    /**
     * 団体向けサービス利⽤可否フラグ
     */
    @Expose
    @SerializedName("organizationServiceUseFlag")
    @Getter
    @Setter
    private boolean organizationServiceUseFlag;

    /**
     * 団体略称1
     */
    @Expose
    @SerializedName("organizationShortName1")
    @Getter
    @Setter
    private String organizationShortName1;

    /**
     * 団体略称2
     */
    @Expose
    @SerializedName("organizationShortName2")
    @Getter
    @Setter
    private String organizationShortName2;

    /**
     * 団体略称3
     */
    @Expose
    @SerializedName("organizationShortName3")
    @Getter
    @Setter
    private String organizationShortName3;

    /**
     * 団体略称4
     */
    @Expose
    @SerializedName("organizationShortName4")
    @Getter
    @Setter
    private String organizationShortName4;

    /**
     * 団体略称5
     */
    @Expose
    @SerializedName("organizationShortName5")
    @Getter
    @Setter
    private String organizationShortName5;

    /**
     * 団体略称の配列
     * @return String[] 団体略称1〜5
     */
    public String[] getOrgShortNames() {
        // Builds a new five-element array on each call, in fixed order: index 0 holds
        // organizationShortName1 and index 4 holds organizationShortName5. Null names keep their
        // slot instead of being dropped, so the length is always 5 and callers must null-check
        // each entry. Because the array is fresh, writing into it leaves the fields unchanged, and
        // only the setters change them. Example: if only names 1 and 3 are set, the result is
        // [name1, null, name3, null, null].
        return new String[] {
            this.organizationShortName1,
            this.organizationShortName2,
            this.organizationShortName3,
            this.organizationShortName4,
            this.organizationShortName5
        };
    }

    /**
     * Returns false at the first field that differs. It checks the nine primitive flags first,
     * then the six numeric wrappers, then the 27 Strings. A field added to the class must be added
     * here and in hashCode in the same way; otherwise two records differing only in that field
     * would compare equal while possibly hashing differently, or the reverse.
     */
    @Override
    public boolean equals(Object o) {
        // The reference check returns at once for the same object. It also covers an instance
        // whose fields are all null.
        if (o == this) {
            return true;
        }
        // instanceof yields false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof CA002Result)) {
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already passed.
        final CA002Result other = (CA002Result) o;
        // Primitive flags compare with !=. A flag key missing from the JSON leaves that flag
        // false, so two records that both lack the key match on it.
        if (this.isDiabeticFlag() != other.isDiabeticFlag()) {
            return false;
        }
        if (this.isHeartDiseaseFlag() != other.isHeartDiseaseFlag()) {
            return false;
        }
        if (this.isHighBloodPressureFlag() != other.isHighBloodPressureFlag()) {
            return false;
        }
        if (this.isApoplexyFlag() != other.isApoplexyFlag()) {
            return false;
        }
        if (this.isRenalFailureFlag() != other.isRenalFailureFlag()) {
            return false;
        }
        if (this.isLiverCirrhosisFlag() != other.isLiverCirrhosisFlag()) {
            return false;
        }
        // nameChangeEnableFlag, mailMagazineSubscriptionRequestFlag and organizationServiceUseFlag
        // are declared far from the health flags but are grouped here with the other booleans.
        // hashCode follows the same grouping.
        if (this.isNameChangeEnableFlag() != other.isNameChangeEnableFlag()) {
            return false;
        }
        if (this.isMailMagazineSubscriptionRequestFlag() != other.isMailMagazineSubscriptionRequestFlag()) {
            return false;
        }
        if (this.isOrganizationServiceUseFlag() != other.isOrganizationServiceUseFlag()) {
            return false;
        }
        // Null-aware test: both null counts as equal and exactly one null as unequal; otherwise
        // Integer.equals compares values. Example: genderCode 1 against null returns false, and
        // null against null moves on to the next field.
        final Object thisGenderCode = this.getGenderCode();
        final Object otherGenderCode = other.getGenderCode();
        if (thisGenderCode == null
                ? otherGenderCode != null : !thisGenderCode.equals(otherGenderCode)) {
            return false;
        }
        // Float.equals compares bit patterns. So NaN equals NaN, but 0.0f and -0.0f are unequal,
        // and JSON values 60.5 and 60.50 parse to the same float and match.
        final Object thisHeight = this.getHeight();
        final Object otherHeight = other.getHeight();
        if (thisHeight == null
                ? otherHeight != null : !thisHeight.equals(otherHeight)) {
            return false;
        }
        // The weight fields follow the same rule, so a Float and a null weight never match, even
        // when the non-null value is 0.
        final Object thisWeight = this.getWeight();
        final Object otherWeight = other.getWeight();
        if (thisWeight == null
                ? otherWeight != null : !thisWeight.equals(otherWeight)) {
            return false;
        }
        final Object thisObjectiveWeight = this.getObjectiveWeight();
        final Object otherObjectiveWeight = other.getObjectiveWeight();
        if (thisObjectiveWeight == null
                ? otherObjectiveWeight != null : !thisObjectiveWeight.equals(otherObjectiveWeight)) {
            return false;
        }
        final Object thisStartWeight = this.getStartWeight();
        final Object otherStartWeight = other.getStartWeight();
        if (thisStartWeight == null
                ? otherStartWeight != null : !thisStartWeight.equals(otherStartWeight)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed 1000 values match here, even
        // though == on the boxes could be false outside the small-integer cache.
        final Object thisVersionId = this.getVersionId();
        final Object otherVersionId = other.getVersionId();
        if (thisVersionId == null
                ? otherVersionId != null : !thisVersionId.equals(otherVersionId)) {
            return false;
        }
        // Strings compare by exact content, so case, spacing and character width all count. An
        // empty string is not equal to null.
        final Object thisFirstName = this.getFirstName();
        final Object otherFirstName = other.getFirstName();
        if (thisFirstName == null
                ? otherFirstName != null : !thisFirstName.equals(otherFirstName)) {
            return false;
        }
        final Object thisLastName = this.getLastName();
        final Object otherLastName = other.getLastName();
        if (thisLastName == null
                ? otherLastName != null : !thisLastName.equals(otherLastName)) {
            return false;
        }
        final Object thisFirstKana = this.getFirstKana();
        final Object otherFirstKana = other.getFirstKana();
        if (thisFirstKana == null
                ? otherFirstKana != null : !thisFirstKana.equals(otherFirstKana)) {
            return false;
        }
        final Object thisLastKana = this.getLastKana();
        final Object otherLastKana = other.getLastKana();
        if (thisLastKana == null
                ? otherLastKana != null : !thisLastKana.equals(otherLastKana)) {
            return false;
        }
        final Object thisEmail = this.getEmail();
        final Object otherEmail = other.getEmail();
        if (thisEmail == null
                ? otherEmail != null : !thisEmail.equals(otherEmail)) {
            return false;
        }
        // Dates are compared as raw text. The same day written in two formats therefore makes the
        // records unequal.
        final Object thisBirthDate = this.getBirthDate();
        final Object otherBirthDate = other.getBirthDate();
        if (thisBirthDate == null
                ? otherBirthDate != null : !thisBirthDate.equals(otherBirthDate)) {
            return false;
        }
        final Object thisPrefectureCode = this.getPrefectureCode();
        final Object otherPrefectureCode = other.getPrefectureCode();
        if (thisPrefectureCode == null
                 ? otherPrefectureCode != null : !thisPrefectureCode.equals(otherPrefectureCode)) {
            return false;
        }
        final Object thisSalesRepresentativeCode = this.getSalesRepresentativeCode();
        final Object otherSalesRepresentativeCode = other.getSalesRepresentativeCode();
        if (thisSalesRepresentativeCode == null
                ? otherSalesRepresentativeCode != null : !thisSalesRepresentativeCode.equals(otherSalesRepresentativeCode)) {
            return false;
        }
        final Object thisCourseType = this.getCourseType();
        final Object otherCourseType = other.getCourseType();
        if (thisCourseType == null
                ? otherCourseType != null : !thisCourseType.equals(otherCourseType)) {
            return false;
        }
        // The document type and number are compared as two separate Strings, so both must match
        // for the records to be equal.
        final Object thisIdentificationNoType = this.getIdentificationNoType();
        final Object otherIdentificationNoType = other.getIdentificationNoType();
        if (thisIdentificationNoType == null
                ? otherIdentificationNoType != null : !thisIdentificationNoType.equals(otherIdentificationNoType)) {
            return false;
        }
        final Object thisIdentificationNo = this.getIdentificationNo();
        final Object otherIdentificationNo = other.getIdentificationNo();
        if (thisIdentificationNo == null
                ? otherIdentificationNo != null : !thisIdentificationNo.equals(otherIdentificationNo)) {
            return false;
        }
        final Object thisServiceType = this.getServiceType();
        final Object otherServiceType = other.getServiceType();
        if (thisServiceType == null
                ? otherServiceType != null : !thisServiceType.equals(otherServiceType)) {
            return false;
        }
        final Object thisApplicationUsageStartDate = this.getApplicationUsageStartDate();
        final Object otherApplicationUsageStartDate = other.getApplicationUsageStartDate();
        if (thisApplicationUsageStartDate == null
                ? otherApplicationUsageStartDate != null : !thisApplicationUsageStartDate.equals(otherApplicationUsageStartDate)) {
            return false;
        }
        final Object thisEnrolleeCheckCompletionDate = this.getEnrolleeCheckCompletionDate();
        final Object otherEnrolleeCheckCompletionDate = other.getEnrolleeCheckCompletionDate();
        if (thisEnrolleeCheckCompletionDate == null
                ? otherEnrolleeCheckCompletionDate != null : !thisEnrolleeCheckCompletionDate.equals(otherEnrolleeCheckCompletionDate)) {
            return false;
        }
        // Each of the three invite fields is compared on its own, and null on both sides counts as
        // a match.
        final Object thisInviteServiceCode = this.getInviteServiceCode();
        final Object otherInviteServiceCode = other.getInviteServiceCode();
        if (thisInviteServiceCode == null
                ? otherInviteServiceCode != null : !thisInviteServiceCode.equals(otherInviteServiceCode)) {
            return false;
        }
        final Object thisInviteUserMngNo = this.getInviteUserMngNo();
        final Object otherInviteUserMngNo = other.getInviteUserMngNo();
        if (thisInviteUserMngNo == null
                ? otherInviteUserMngNo != null : !thisInviteUserMngNo.equals(otherInviteUserMngNo)) {
            return false;
        }
        final Object thisInviteRelationshipCode = this.getInviteRelationshipCode();
        final Object otherInviteRelationshipCode = other.getInviteRelationshipCode();
        if (thisInviteRelationshipCode == null
                ? otherInviteRelationshipCode != null : !thisInviteRelationshipCode.equals(otherInviteRelationshipCode)) {
            return false;
        }
        final Object thisSecretQuestionCode = this.getSecretQuestionCode();
        final Object otherSecretQuestionCode = other.getSecretQuestionCode();
        if (thisSecretQuestionCode == null
                ? otherSecretQuestionCode != null : !thisSecretQuestionCode.equals(otherSecretQuestionCode)) {
            return false;
        }
        // The answer is compared as exact text, with no trimming or case folding.
        final Object thisSecretQuestionAnswer = this.getSecretQuestionAnswer();
        final Object otherSecretQuestionAnswer = other.getSecretQuestionAnswer();
        if (thisSecretQuestionAnswer == null
                ? otherSecretQuestionAnswer != null : !thisSecretQuestionAnswer.equals(otherSecretQuestionAnswer)) {
            return false;
        }
        final Object thisOrganizationManageCode = this.getOrganizationManageCode();
        final Object otherOrganizationManageCode = other.getOrganizationManageCode();
        if (thisOrganizationManageCode == null
                ? otherOrganizationManageCode != null : !thisOrganizationManageCode.equals(otherOrganizationManageCode)) {
            return false;
        }
        final Object thisOrganizationCampaignCode = this.getOrganizationCampaignCode();
        final Object otherOrganizationCampaignCode = other.getOrganizationCampaignCode();
        if (thisOrganizationCampaignCode == null
                ? otherOrganizationCampaignCode != null : !thisOrganizationCampaignCode.equals(otherOrganizationCampaignCode)) {
            return false;
        }
        final Object thisHealthInsuranceEmployeeNumber = this.getHealthInsuranceEmployeeNumber();
        final Object otherHealthInsuranceEmployeeNumber = other.getHealthInsuranceEmployeeNumber();
        if (thisHealthInsuranceEmployeeNumber == null
                ? otherHealthInsuranceEmployeeNumber != null : !thisHealthInsuranceEmployeeNumber.equals(otherHealthInsuranceEmployeeNumber)) {
            return false;
        }
        // The five short names are compared slot by slot, so the same names in a different slot
        // order make the records unequal. This matches the fixed order that getOrgShortNames
        // returns.
        final Object thisOrganizationShortName1 = this.getOrganizationShortName1();
        final Object otherOrganizationShortName1 = other.getOrganizationShortName1();
        if (thisOrganizationShortName1 == null
                ? otherOrganizationShortName1 != null : !thisOrganizationShortName1.equals(otherOrganizationShortName1)) {
            return false;
        }
        final Object thisOrganizationShortName2 = this.getOrganizationShortName2();
        final Object otherOrganizationShortName2 = other.getOrganizationShortName2();
        if (thisOrganizationShortName2 == null
                ? otherOrganizationShortName2 != null : !thisOrganizationShortName2.equals(otherOrganizationShortName2)) {
            return false;
        }
        final Object thisOrganizationShortName3 = this.getOrganizationShortName3();
        final Object otherOrganizationShortName3 = other.getOrganizationShortName3();
        if (thisOrganizationShortName3 == null
                ? otherOrganizationShortName3 != null : !thisOrganizationShortName3.equals(otherOrganizationShortName3)) {
            return false;
        }
        final Object thisOrganizationShortName4 = this.getOrganizationShortName4();
        final Object otherOrganizationShortName4 = other.getOrganizationShortName4();
        if (thisOrganizationShortName4 == null
                ? otherOrganizationShortName4 != null : !thisOrganizationShortName4.equals(otherOrganizationShortName4)) {
            return false;
        }
        final Object thisOrganizationShortName5 = this.getOrganizationShortName5();
        final Object otherOrganizationShortName5 = other.getOrganizationShortName5();
        if (thisOrganizationShortName5 == null
                ? otherOrganizationShortName5 != null : !thisOrganizationShortName5.equals(otherOrganizationShortName5)) {
            return false;
        }
        // Reached only when all 42 fields have matched.
        return true;
    }

    /**
     * Folds every field into an int in the same order that equals checks them. It starts from 59
     * and, before adding each field's part, multiplies the running total by 59. Int overflow wraps
     * silently, which is fine for a hash. Equal records have equal fields and so get equal hashes.
     * Reordering these steps changes the hash values but not that rule.
     */
    @Override
    public int hashCode() {
        // A true flag adds 79 and a false flag adds 97. For example, diabeticFlag true gives 59 +
        // 79 = 138, and false gives 59 + 97 = 156.
        int hashCode = 59 + (this.isDiabeticFlag() ? 79 : 97);
        // Trace with both flags true: 138 * 59 + 79 = 8221. With heartDiseaseFlag false instead,
        // the result is 138 * 59 + 97 = 8239.
        hashCode = (hashCode * 59) + (this.isHeartDiseaseFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isHighBloodPressureFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isApoplexyFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isRenalFailureFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isLiverCirrhosisFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isNameChangeEnableFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isMailMagazineSubscriptionRequestFlag() ? 79 : 97);
        hashCode = (hashCode * 59) + (this.isOrganizationServiceUseFlag() ? 79 : 97);
        // A null object field adds 43, and any other value adds its own hashCode. A null can
        // therefore collide with a value whose hash is 43, which is allowed because equals still
        // tells them apart.
        final Object genderCode = this.getGenderCode();
        hashCode = (hashCode * 59) + (genderCode == null ? 43 : genderCode.hashCode());
        // Float.hashCode is based on the float's bits, matching Float.equals above, so 0.0f and
        // -0.0f hash differently just as they compare unequal.
        final Object height = this.getHeight();
        hashCode = (hashCode * 59) + (height == null ? 43 : height.hashCode());
        final Object weight = this.getWeight();
        hashCode = (hashCode * 59) + (weight == null ? 43 : weight.hashCode());
        final Object objectiveWeight = this.getObjectiveWeight();
        hashCode = (hashCode * 59) + (objectiveWeight == null ? 43 : objectiveWeight.hashCode());
        final Object startWeight = this.getStartWeight();
        hashCode = (hashCode * 59) + (startWeight == null ? 43 : startWeight.hashCode());
        // Integer.hashCode is the int value itself, so versionId 5 adds 5 here.
        final Object versionId = this.getVersionId();
        hashCode = (hashCode * 59) + (versionId == null ? 43 : versionId.hashCode());
        // String.hashCode depends only on the characters, so equal text gives an equal part, which
        // keeps this in step with the String checks in equals.
        final Object firstName = this.getFirstName();
        hashCode = (hashCode * 59) + (firstName == null ? 43 : firstName.hashCode());
        final Object lastName = this.getLastName();
        hashCode = (hashCode * 59) + (lastName == null ? 43 : lastName.hashCode());
        final Object firstKana = this.getFirstKana();
        hashCode = (hashCode * 59) + (firstKana == null ? 43 : firstKana.hashCode());
        final Object lastKana = this.getLastKana();
        hashCode = (hashCode * 59) + (lastKana == null ? 43 : lastKana.hashCode());
        final Object email = this.getEmail();
        hashCode = (hashCode * 59) + (email == null ? 43 : email.hashCode());
        final Object birthDate = this.getBirthDate();
        hashCode = (hashCode * 59) + (birthDate == null ? 43 : birthDate.hashCode());
        final Object prefectureCode = this.getPrefectureCode();
        hashCode = (hashCode * 59) + (prefectureCode == null ? 43 : prefectureCode.hashCode());
        final Object salesRepresentativeCode = this.getSalesRepresentativeCode();
        hashCode = (hashCode * 59) + (salesRepresentativeCode == null ? 43 : salesRepresentativeCode.hashCode());
        final Object courseType = this.getCourseType();
        hashCode = (hashCode * 59) + (courseType == null ? 43 : courseType.hashCode());
        final Object identificationNoType = this.getIdentificationNoType();
        hashCode = (hashCode * 59) + (identificationNoType == null ? 43 : identificationNoType.hashCode());
        final Object identificationNo = this.getIdentificationNo();
        hashCode = (hashCode * 59) + (identificationNo == null ? 43 : identificationNo.hashCode());
        final Object serviceType = this.getServiceType();
        hashCode = (hashCode * 59) + (serviceType == null ? 43 : serviceType.hashCode());
        final Object applicationUsageStartDate = this.getApplicationUsageStartDate();
        hashCode = (hashCode * 59) + (applicationUsageStartDate == null ? 43 : applicationUsageStartDate.hashCode());
        final Object enrolleeCheckCompletionDate = this.getEnrolleeCheckCompletionDate();
        hashCode = (hashCode * 59) + (enrolleeCheckCompletionDate == null ? 43 : enrolleeCheckCompletionDate.hashCode());
        final Object inviteServiceCode = this.getInviteServiceCode();
        hashCode = (hashCode * 59) + (inviteServiceCode == null ? 43 : inviteServiceCode.hashCode());
        final Object inviteUserMngNo = this.getInviteUserMngNo();
        hashCode = (hashCode * 59) + (inviteUserMngNo == null ? 43 : inviteUserMngNo.hashCode());
        final Object inviteRelationshipCode = this.getInviteRelationshipCode();
        hashCode = (hashCode * 59) + (inviteRelationshipCode == null ? 43 : inviteRelationshipCode.hashCode());
        final Object secretQuestionCode = this.getSecretQuestionCode();
        hashCode = (hashCode * 59) + (secretQuestionCode == null ? 43 : secretQuestionCode.hashCode());
        final Object secretQuestionAnswer = this.getSecretQuestionAnswer();
        hashCode = (hashCode * 59) + (secretQuestionAnswer == null ? 43 : secretQuestionAnswer.hashCode());
        final Object organizationManageCode = this.getOrganizationManageCode();
        hashCode = (hashCode * 59) + (organizationManageCode == null ? 43 : organizationManageCode.hashCode());
        final Object organizationCampaignCode = this.getOrganizationCampaignCode();
        hashCode = (hashCode * 59) + (organizationCampaignCode == null ? 43 : organizationCampaignCode.hashCode());
        final Object healthInsuranceEmployeeNumber = this.getHealthInsuranceEmployeeNumber();
        hashCode = (hashCode * 59) + (healthInsuranceEmployeeNumber == null ? 43 : healthInsuranceEmployeeNumber.hashCode());
        // The short names are folded in by slot, so swapping two of them normally changes the
        // hash, just as it breaks equality.
        final Object organizationShortName1 = this.getOrganizationShortName1();
        hashCode = (hashCode * 59) + (organizationShortName1 == null ? 43 : organizationShortName1.hashCode());
        final Object organizationShortName2 = this.getOrganizationShortName2();
        hashCode = (hashCode * 59) + (organizationShortName2 == null ? 43 : organizationShortName2.hashCode());
        final Object organizationShortName3 = this.getOrganizationShortName3();
        hashCode = (hashCode * 59) + (organizationShortName3 == null ? 43 : organizationShortName3.hashCode());
        final Object organizationShortName4 = this.getOrganizationShortName4();
        hashCode = (hashCode * 59) + (organizationShortName4 == null ? 43 : organizationShortName4.hashCode());
        final Object organizationShortName5 = this.getOrganizationShortName5();
        hashCode = (hashCode * 59) + (organizationShortName5 == null ? 43 : organizationShortName5.hashCode());
        // After overflow the result may be negative; hash-based collections accept any int value.
        return hashCode;
    }
}
