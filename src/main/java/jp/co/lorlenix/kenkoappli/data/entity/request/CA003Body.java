/*
 * Builds the JSON request body for a user profile from a UserProfileModel and a premium flag. Gson
 * maps each field to the key given in its SerializedName. The constructor copies the profile
 * fields and turns the gender, prefecture, secret question and course values into their codes. It
 * derives medicalHistoryFlag from the six disease flags. When the plan is standard, it nulls every
 * premium-only field. All fields are final except validationFlag, so after construction only that
 * flag can change, through its Lombok setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import app.common.model.HealthIndexType;
import app.common.model.SecretQuestion;
import app.common.model.ServicePlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import app.model.UserProfileModel;

@Getter
@ToString
@EqualsAndHashCode
public final class CA003Body {
    /**
     * This is the only mutable field. Because EqualsAndHashCode includes it, setting it after
     * construction changes equals and hashCode results.
     */
    @Expose
    @SerializedName(value = "validationFlag")
    @Setter
    private Boolean validationFlag;
    @Expose
    @SerializedName(value = "firstName")
    private final String firstName;
    @Expose
    @SerializedName(value = "lastName")
    private final String lastName;
    @Expose
    @SerializedName(value = "firstKana")
    private final String firstKana;
    @Expose
    @SerializedName(value = "lastKana")
    private final String lastKana;
    @Expose
    @SerializedName(value = "genderCode")
    private final Integer genderCode;
    @Expose
    @SerializedName(value = "birthDate")
    private final String birthDate;
    @Expose
    @SerializedName(value = "prefectureCode")
    private final String prefectureCode;
    /**
     * Height and the three weight fields are primitive floats, so they always hold a number and
     * cannot be null, unlike the boxed Integer and Boolean fields.
     */
    @Expose
    @SerializedName(value = "height")
    private final float height;
    @Expose
    @SerializedName(value = "weight")
    private final float weight;
    @Expose
    @SerializedName(value = "objectiveWeight")
    private final float objectiveWeight;
    @Expose
    @SerializedName(value = "startWeight")
    private final float startWeight;
    @Expose
    @SerializedName(value = "salesRepresentativeCode")
    private final String salesRepresentativeCode;
    @Expose
    @SerializedName(value = "versionId")
    private final Integer versionId;

    @Expose
    @SerializedName(value = "secretQuestionCode")
    private final String secretQuestionCode;
    @Expose
    @SerializedName(value = "secretQuestionAnswer")
    private final String secretQuestionAnswer;
    @Expose
    @SerializedName(value = "mailMagazineSubscriptionRequestFlag")
    private final Boolean mailMagazineSubscriptionRequestFlag;

    /**
     * This is computed in the constructor rather than copied from the model. It is true when any
     * of the six disease flags below is true.
     */
    @Expose
    @SerializedName(value = "medicalHistoryFlag")
    private final boolean medicalHistoryFlag;
    @Expose
    @SerializedName(value = "diabeticFlag")
    private final boolean diabeticFlag;
    @Expose
    @SerializedName(value = "heartDiseaseFlag")
    private final boolean heartDiseaseFlag;
    @Expose
    @SerializedName(value = "highBloodPressureFlag")
    private final boolean highBloodPressureFlag;
    @Expose
    @SerializedName(value = "apoplexyFlag")
    private final boolean apoplexyFlag;
    @Expose
    @SerializedName(value = "renalFailureFlag")
    private final boolean renalFailureFlag;
    @Expose
    @SerializedName(value = "liverCirrhosisFlag")
    private final boolean liverCirrhosisFlag;

    @Expose
    @SerializedName(value = "courseType")
    private final String courseType;
    @Expose
    @SerializedName(value = "appModeCode")
    private final String appModeCode;
    @Expose
    @SerializedName(value = "inviteServiceCode")
    private final String inviteServiceCode;
    @Expose
    @SerializedName(value = "inviteUserMngNo")
    private final String inviteUserMngNo;
    @Expose
    @SerializedName(value = "inviteRelationshipCode")
    private final String inviteRelationshipCode;
    @Expose
    @SerializedName(value = "organizationManageCode")
    private final String organizationManageCode;
    @Expose
    @SerializedName(value = "organizationCampaignCode")
    private final String organizationCampaignCode;
    @Expose
    @SerializedName(value = "healthInsuranceEmployeeNumber")
    private final String healthInsuranceEmployeeNumber;

    /**
     * The model's gender type and prefecture type must be non-null, because getCode is called on
     * them without a check. The secret question and course type are null-checked, but only on the
     * premium path.
     */
    public CA003Body(UserProfileModel model, boolean isPremium) {
        this.validationFlag = model.isValidationFlag();
        this.firstName = model.getFirstName();
        this.lastName = model.getLastName();
        this.firstKana = model.getFirstKana();
        this.lastKana = model.getLastKana();
        this.genderCode = model.getGenderType().getCode();
        this.birthDate = model.getBirthDate();
        this.prefectureCode = model.getPrefectureType().getCode();
        this.height = model.getHeight();
        this.weight = model.getWeight();
        this.objectiveWeight = model.getObjectiveWeight();
        this.startWeight = model.getStartWeight();

        // These four string fields become an empty string when the model returns null, so the body
        // carries a string value for them. versionId is passed through as is and may be null.
        this.salesRepresentativeCode = nonNullValue(model.getSalesRepresentativeCode());
        this.versionId = model.getVersionId();
        this.organizationCampaignCode = nonNullValue(model.getOrganizationCampaignCode());
        this.organizationManageCode = nonNullValue(model.getOrganizationManageCode());
        this.healthInsuranceEmployeeNumber = nonNullValue(model.getInsuranceEmployeeNumber());

        this.diabeticFlag = model.isDiabeticFlag();
        this.heartDiseaseFlag = model.isHeartDiseaseFlag();
        this.highBloodPressureFlag = model.isHighBloodPressureFlag();
        this.apoplexyFlag = model.isApoplexyFlag();
        this.renalFailureFlag = model.isRenalFailureFlag();
        this.liverCirrhosisFlag = model.isLiverCirrhosisFlag();
        // This must follow the six assignments above, because Java rejects reading a final field
        // before it is assigned. Example: if only heartDiseaseFlag is true, the result is true; if
        // all six are false, it is false.
        this.medicalHistoryFlag = diabeticFlag || heartDiseaseFlag || highBloodPressureFlag || apoplexyFlag || renalFailureFlag || liverCirrhosisFlag;

        // Premium selects the PREMIUM plan code and copies the secret question, mail magazine,
        // course and invite fields from the model. A null secret question or course type gives a
        // null code instead of an exception.
        if (isPremium) {
            this.appModeCode = ServicePlan.PREMIUM.getCode();

            SecretQuestion question = model.getSecretQuestion();
            this.secretQuestionCode = question != null ? question.getCode() : null;
            this.secretQuestionAnswer = model.getSecretQuestionAnswer();

            this.mailMagazineSubscriptionRequestFlag = model.isMailMagazineSubscriptionRequestFlag();

            HealthIndexType courseType = model.getCourseType();
            this.courseType = courseType != null ? courseType.getCode() : null;
            this.inviteServiceCode = model.getInviteServiceCode();
            this.inviteUserMngNo = model.getInviteUserMngNo();
            this.inviteRelationshipCode = model.getInviteRelationshipCode();
        } else {
            // Standard selects the STANDARD plan code. Each final premium-only field must still be
            // assigned on this branch, so each is set to null explicitly.
            this.appModeCode = ServicePlan.STANDARD.getCode();

            this.secretQuestionCode = null;
            this.secretQuestionAnswer = null;

            this.mailMagazineSubscriptionRequestFlag = null;

            this.courseType = null;
            this.inviteServiceCode = null;
            this.inviteUserMngNo = null;
            this.inviteRelationshipCode = null;
        }
    }

    /**
     * Maps null to an empty string and returns any other value unchanged. For example, null gives
     * "" and "A1" gives "A1".
     */
    private static String nonNullValue(final String value) {
        return value != null ? value : "";
    }
}
