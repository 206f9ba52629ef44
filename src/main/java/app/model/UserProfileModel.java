/*
 * Keeps a user profile (names, kana, contact, gender, birth date, prefecture, body measurements,
 * six medical-history flags, ID and secret-question data, organization and invitation codes) with
 * one shared instance that getInstance creates lazily under LOCK and clearInstance discards.
 * CA002Result data enters through fillProfile or loadProfile, which overwrite fields, and through
 * updateFromServerResult and updateInviteInfo, which mostly keep values the response lacks.
 * copyProfile writes another instance into the shared one; copyMedicalHistory moves course type
 * and medical flags. equals, hashCode and toString cover every instance field.
 */
package app.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import app.common.model.ContractTier;
import app.common.model.Gender;
import app.common.model.HealthIndexType;
import app.common.model.Prefecture;
import app.common.model.SecretQuestion;
import app.common.model.SecurityCategory;
import app.common.model.WearableDevice;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;

/**
 * User profile model.<br>
 */
public final class UserProfileModel implements Serializable {

    /**
     * インスタンス変数
     */
    /** Loggingタグ */
    private static final String TAG = UserProfileModel.class.getSimpleName();
    /** ロックオブジェクト */
    private static final Object LOCK = new Object();
    /** インスタンス */
    private static UserProfileModel instance = null;
    /** Validation flag */
    private volatile boolean validationFlag;
    /** First name */
    private String firstName;
    /** Last name */
    private String lastName;
    /** First name kana */
    private String firstKana;
    /** Last name kana */
    private String lastKana;
    /** E-mail address */
    private String email;
    /** Gender type */
    private Gender genderType;
    /** Birth date */
    private String birthDate;
    /** Prefecture type */
    private Prefecture prefectureType;
    /** Height */
    private float height;
    /** Weight */
    private float weight;
    /** Objective weight */
    private float objectiveWeight;
    /** Start weight */
    private float startWeight;
    /** Sales representative code */
    private String salesRepresentativeCode;
    /** Version ID */
    private Integer versionId;
    /** Tracking device */
    private WearableDevice trackingDevice;
    /** Course type */
    private HealthIndexType courseType;
    /** Diabetic flag */
    private boolean diabeticFlag;
    /** Heart disease flag */
    private boolean heartDiseaseFlag;
    /** High Blood pressure flag */
    private boolean highBloodPressureFlag;
    /** Apoplexy flag */
    private boolean apoplexyFlag;
    /** Renal failure flag */
    private boolean renalFailureFlag;
    /** Liver cirrhosis flag */
    private boolean liverCirrhosisFlag;
    /** ID number type */
    private SecurityCategory idNumberType;
    /** Identification no. */
    private String identificationNo;
    /** Service type */
    private ContractTier serviceType;
    /** Application usage start date */
    private String applicationUsageStartDate;
    /** Enrollee check completion date */
    private String enrolleeCheckCompletionDate;
    /** Secret question */
    private SecretQuestion secretQuestion;
    /** Secret question answer */
    private String secretQuestionAnswer;
    /** Mail magazine subscription request flag */
    private boolean mailMagazineSubscriptionRequestFlag;
    /** Name change possibility flag */
    private boolean nameChangeEnableFlag;
    /** Invite service code */
    private String inviteServiceCode;
    /** Invite user management number */
    private String inviteUserMngNo;
    /** Invite relationship code */
    private String inviteRelationshipCode;
    /** Organization manage code */
    private String organizationManageCode;
    /** Organization campaign code */
    private String organizationCampaignCode;
    /** Health insurance employee number */
    private String insuranceEmployeeNumber;
    /** Organization service use flag */
    private boolean organizationServiceUseFlag;
    /** Organization short name list */
    private final String[] organizationShortNames = new String[5];

    /**
     * Medical condition types.<br>
     */
    public enum MedicalCondition {
        /** 糖尿病 */
        DIABETES,
        /** 心疾患 */
        CARDIAC_DISORDER,
        /** 高血圧 */
        HIGH_PRESSURE,
        /** 脳卒中 */
        APOPLEXY,
        /** 腎不全 */
        RENAL_FAILURE,
        /** 肝硬変 */
        CIRRHOSIS,
    }

    /**
     * 健康士プロファイルモデルのインスタンスに指定したモデルの値をコピーします。<br>
     * @param src コピー元
     * @param copyAll 全項目コピーフラグ(true:全項目コピー)
     */
    public static void copyProfile(final UserProfileModel src, final boolean copyAll) {
        // 健康士プロファイルモデルオブジェクトを取得します。
        final UserProfileModel userProfile = getInstance();
        // 各項目をコピーします。
        userProfile.setFirstName(src.firstName);
        // Writes into the shared instance, not into src, so a fresh one is created if
        // clearInstance ran before. The basic group (names, kana, email, gender, birth date,
        // prefecture, the four body values, version ID, sales representative, organization and
        // insurance codes) is always copied, nulls included. Medical flags, course type, service
        // type, tracking device, usage dates, validation, name-change and organization-service
        // flags and short names are never copied here; copyMedicalHistory covers the flags and
        // course type. A null src throws a NullPointerException.
        userProfile.setLastName(src.lastName);
        userProfile.setFirstKana(src.firstKana);
        userProfile.setLastKana(src.lastKana);
        userProfile.setEmail(src.email);
        userProfile.setGenderType(src.genderType);
        userProfile.setBirthDate(src.birthDate);
        userProfile.setPrefectureType(src.prefectureType);
        userProfile.setHeight(src.height);
        userProfile.setWeight(src.weight);
        userProfile.setObjectiveWeight(src.objectiveWeight);
        userProfile.setStartWeight(src.startWeight);
        userProfile.setVersionId(src.versionId);
        userProfile.setSalesRepresentativeCode(src.salesRepresentativeCode);
        userProfile.setOrganizationManageCode(src.organizationManageCode);
        userProfile.setInsuranceEmployeeNumber(src.insuranceEmployeeNumber);
        userProfile.setOrganizationCampaignCode(src.organizationCampaignCode);
        // 全項目コピーの場合、下記項目をコピーします。
        if (copyAll) {
            // Only with copyAll true are the secret question and answer, mail magazine flag, ID
            // number type and number, and the three invitation fields copied; with false the
            // shared instance keeps its own values for them.
            userProfile.setSecretQuestion(src.secretQuestion);
            userProfile.setSecretQuestionAnswer(src.secretQuestionAnswer);
            userProfile.setMailMagazineSubscriptionRequestFlag(src.mailMagazineSubscriptionRequestFlag);
            userProfile.setIdNumberType(src.idNumberType);
            userProfile.setIdentificationNo(src.identificationNo);
            userProfile.setInviteServiceCode(src.inviteServiceCode);
            userProfile.setInviteUserMngNo(src.inviteUserMngNo);
            userProfile.setInviteRelationshipCode(src.inviteRelationshipCode);
        }
    }

    /**
     * 現在保持されいている健康士プロファイルモデルを削除します。<br>
     * 
     * @param none
     * @return none
     */
    public static void clearInstance() {
        // Dropping the reference under LOCK means the next getInstance builds a new model with
        // every field at its default (null, false or 0); code still holding the old object keeps
        // using it unaffected.
        synchronized (LOCK) {
            instance = null;
        }
    }

    /**
     * 健康士プロファイルモデルのインスタンスを取得します。<br>
     * インスタンスが生成されていない場合は生成してから返します。<br>
     * 
     * @param none
     * @return 健康士プロファイルモデル
     */
    public static UserProfileModel getInstance() {
        // The null check and the creation run together under the same lock clearInstance takes, so
        // two threads arriving here at once create only one instance.
        synchronized (LOCK) {
            // インスタンスがまだ生成されていない場合、生成します。
            if (instance == null) {
                // インスタンスを生成します。
                instance = new UserProfileModel();
            }
        }

        // インスタンスを返します。
        return instance;
    }

    /**
     * 都道府県区分を取得します。<br>
     * 
     * @param none
     * @return 都道府県区分
     */
    public Prefecture getPrefectureType() {
        // プロファイルモデルのフィールド：都道府県種別が未設定の場合は、「不明」を返します。
        final Prefecture resultValue = this.prefectureType == null
                ? Prefecture.UNKNOWN : this.prefectureType;

        // 都道府県区分を返します。
        return resultValue;
    }

    /**
     * 既往症情報をコピーします。
     * @param src コピー元情報
     */
    public void copyMedicalHistory(final UserProfileModel src) {
        // Copying from itself would change nothing, so it returns early; otherwise course type and
        // the six flags are taken from src, and a null src throws a NullPointerException at the
        // first field read.
        if (this == src) {
            return;
        }
        // Only these seven fields move; names, measurements and every other field of this object
        // stay as they were.
        this.setCourseType(src.courseType);
        this.setDiabeticFlag(src.diabeticFlag);
        this.setHeartDiseaseFlag(src.heartDiseaseFlag);
        this.setHighBloodPressureFlag(src.highBloodPressureFlag);
        this.setApoplexyFlag(src.apoplexyFlag);
        this.setRenalFailureFlag(src.renalFailureFlag);
        this.setLiverCirrhosisFlag(src.liverCirrhosisFlag);
    }

    /**
     * 更新した情報（身長、体重、都道府県、所属、営業担当者）をセットします。
     *
     * @param response サーバレスポンスデータ
     */
    public void updateFromServerResult(final CA002Result response) {
        // 更新した情報（身長、体重、都道府県、所属、営業担当者）をセットします。
        if (response.getHeight() != null) {
            // Height and the three weights are replaced only when the response carries a value: a
            // response with weight 65.0 and no height updates the weight and keeps the stored
            // height.
            this.height = response.getHeight();
        }
        if (response.getWeight() != null) {
            this.weight = response.getWeight();
        }
        if (response.getObjectiveWeight() != null) {
            this.objectiveWeight = response.getObjectiveWeight();
        }
        if (response.getStartWeight() != null) {
            this.startWeight = response.getStartWeight();
        }
        // Unlike the fields around it, the prefecture is always overwritten: a missing code is
        // handed to Prefecture.fromCode as an empty string rather than kept from before.
        this.prefectureType = Prefecture.fromCode(nullToEmpty(response.getPrefectureCode()));
        if (response.getSalesRepresentativeCode() != null) {
            // Sales representative, organization manage, insurance employee and campaign codes
            // keep their stored values when the response has null, so this method never clears
            // them, whereas fillProfile with full true turns missing codes into empty strings.
            this.salesRepresentativeCode = response.getSalesRepresentativeCode();
        }
        if (response.getOrganizationManageCode() != null) {
            this.organizationManageCode = response.getOrganizationManageCode();
        }
        if (response.getHealthInsuranceEmployeeNumber() != null) {
            this.insuranceEmployeeNumber = response.getHealthInsuranceEmployeeNumber();
        }
        if (response.getOrganizationCampaignCode() != null) {
            this.organizationCampaignCode = response.getOrganizationCampaignCode();
        }
    }

    /**
     * 更新した情報（招待）をセットします。
     * @param response サーバレスポンスデータ
     */
    public void updateInviteInfo(final CA002Result response) {
        // 更新した情報（招待）をセットします。
        if (response.getInviteServiceCode() != null) {
            // Each of the three invitation fields changes only when the response has it, so a
            // response without invitation data leaves them untouched; no other field is read or
            // written here.
            this.inviteServiceCode = response.getInviteServiceCode();
        }
        if (response.getInviteRelationshipCode() != null) {
            this.inviteRelationshipCode = response.getInviteRelationshipCode();
        }
        if (response.getInviteUserMngNo() != null) {
            this.inviteUserMngNo = response.getInviteUserMngNo();
        }
    }

    /**
     * 健康士プロファイルモデルにサーバから取得した値を格納します。<br>
     * 
     * @param response レスポンス
     * @param full     全項目格納フラグ(true:全項目を格納する)
     * @return none
     */
    public void fillProfile(final CA002Result response, final boolean full) {

        // 健康士プロファイルモデルオブジェクトに値を格納します。
        this.firstName = response.getFirstName();
        // Names, kana, email and birth date are assigned unconditionally, whatever full is, so a
        // null in the response replaces any value held before.
        this.lastName = response.getLastName();
        this.firstKana = response.getFirstKana();
        this.lastKana = response.getLastKana();
        this.email = response.getEmail();
        this.genderType = Gender.fromNullableCode(response.getGenderCode());
        // When fromNullableCode gives null the model falls back to MALE, so genderType is never
        // null after this method.
        if (this.genderType == null) {
            this.genderType = Gender.MALE;
        }
        this.birthDate = response.getBirthDate();
        // Version ID is the one basic field that keeps its previous value when the response has
        // none.
        if (response.getVersionId() != null) {
            this.versionId = response.getVersionId();
        }
        // Set outside the full branch so it is refreshed even when full is false.
        this.nameChangeEnableFlag = response.isNameChangeEnableFlag();
        // With full false only the fields above change; with true the rest of the profile follows,
        // each field with its own null rule.
        if (full) {
            // Prefecture and body values follow the same rules as updateFromServerResult: the
            // prefecture is always replaced, measurements only when present.
            this.prefectureType = Prefecture.fromCode(nullToEmpty(response.getPrefectureCode()));
            if (response.getHeight() != null) {
                this.height = response.getHeight();
            }
            if (response.getWeight() != null) {
                this.weight = response.getWeight();
            }
            if (response.getObjectiveWeight() != null) {
                this.objectiveWeight = response.getObjectiveWeight();
            }
            if (response.getStartWeight() != null) {
                this.startWeight = response.getStartWeight();
            }
            // Sales representative, organization manage and organization campaign codes become
            // empty strings instead of null, while insurance employee number, identification
            // number, dates and invitation fields are stored as the response gives them, null
            // included.
            this.salesRepresentativeCode = nullToEmpty(response.getSalesRepresentativeCode());
            // Course, ID number type, service type and secret question are converted from their
            // response codes by each enum's fromCode.
            this.courseType = HealthIndexType.fromCode(response.getCourseType());
            // The six flags are overwritten outright, so a false in the response clears a flag set
            // earlier.
            this.diabeticFlag = response.isDiabeticFlag();
            this.heartDiseaseFlag = response.isHeartDiseaseFlag();
            this.highBloodPressureFlag = response.isHighBloodPressureFlag();
            this.apoplexyFlag = response.isApoplexyFlag();
            this.renalFailureFlag = response.isRenalFailureFlag();
            this.liverCirrhosisFlag = response.isLiverCirrhosisFlag();
            this.idNumberType = SecurityCategory.fromCode(
                    response.getIdentificationNoType());
            this.identificationNo = response.getIdentificationNo();
            this.serviceType = ContractTier.fromCode(response.getServiceType());
            this.applicationUsageStartDate = response.getApplicationUsageStartDate();
            this.enrolleeCheckCompletionDate = response.getEnrolleeCheckCompletionDate();
            this.nameChangeEnableFlag = response.isNameChangeEnableFlag();
            this.inviteServiceCode = response.getInviteServiceCode();
            this.inviteUserMngNo = response.getInviteUserMngNo();
            this.inviteRelationshipCode = response.getInviteRelationshipCode();
            this.secretQuestion = SecretQuestion.fromCode(response.getSecretQuestionCode());
            this.secretQuestionAnswer = response.getSecretQuestionAnswer();
            this.mailMagazineSubscriptionRequestFlag = response.isMailMagazineSubscriptionRequestFlag();
            this.organizationManageCode = nullToEmpty(response.getOrganizationManageCode());
            this.organizationCampaignCode = nullToEmpty(response.getOrganizationCampaignCode());
            this.insuranceEmployeeNumber = response.getHealthInsuranceEmployeeNumber();
            this.organizationServiceUseFlag = response.isOrganizationServiceUseFlag();
            // Short names 1 to 5 go into slots 0 to 4; the array object itself stays the same, so
            // a reference obtained earlier from getOrganizationShortNames sees the new names.
            this.organizationShortNames[0] = response.getOrganizationShortName1();
            this.organizationShortNames[1] = response.getOrganizationShortName2();
            this.organizationShortNames[2] = response.getOrganizationShortName3();
            this.organizationShortNames[3] = response.getOrganizationShortName4();
            this.organizationShortNames[4] = response.getOrganizationShortName5();
        }
    }

    /**
     * 健康状態のフラグをクリアする
     */
    public void clearMedicalFlags() {
        // Course type is left as it is; only the six flags return to false.
        this.diabeticFlag = false;
        this.heartDiseaseFlag = false;
        this.highBloodPressureFlag = false;
        this.apoplexyFlag = false;
        this.renalFailureFlag = false;
        this.liverCirrhosisFlag = false;
    }

    /**
     * 健康状態の種別設定を返します。
     * @return 種別設定
     */
    public Set<MedicalCondition> getMedicalConditions() {
        // Builds a new EnumSet on each call, one constant per true flag; iteration follows
        // declaration order, so diabetic and liver cirrhosis flags true give [DIABETES,
        // CIRRHOSIS]. Changing the returned set does not change the model.
        final Set<MedicalCondition> set = EnumSet.noneOf(MedicalCondition.class);
        if (this.diabeticFlag) {
            set.add(MedicalCondition.DIABETES);
        }
        if (this.heartDiseaseFlag) {
            set.add(MedicalCondition.CARDIAC_DISORDER);
        }
        if (this.highBloodPressureFlag) {
            set.add(MedicalCondition.HIGH_PRESSURE);
        }
        if (this.apoplexyFlag) {
            set.add(MedicalCondition.APOPLEXY);
        }
        if (this.renalFailureFlag) {
            set.add(MedicalCondition.RENAL_FAILURE);
        }
        if (this.liverCirrhosisFlag) {
            set.add(MedicalCondition.CIRRHOSIS);
        }
        return set;
    }

    /**
     * 健康状態の種別を設定します。
     * @param set 設定する種別
     */
    public void setMedicalConditions(final Set<MedicalCondition> set) {

        // Clearing first makes the set the complete new state: any condition missing from it ends
        // up false. An empty set clears all six flags; a null set throws a NullPointerException in
        // the loop after the flags are already cleared.
        this.clearMedicalFlags();

        // Each constant sets exactly one flag, so {DIABETES, APOPLEXY} leaves only diabeticFlag
        // and apoplexyFlag true, and getMedicalConditions then returns that same set.
        for (final MedicalCondition mc : set) {
            switch (mc) {
            case DIABETES:
                this.diabeticFlag = true;
                break;
            case CARDIAC_DISORDER:
                this.heartDiseaseFlag = true;
                break;
            case HIGH_PRESSURE:
                this.highBloodPressureFlag = true;
                break;
            case APOPLEXY:
                this.apoplexyFlag = true;
                break;
            case RENAL_FAILURE:
                this.renalFailureFlag = true;
                break;
            case CIRRHOSIS:
                this.liverCirrhosisFlag = true;
                break;
            }
        }
    }

    /**
     * nullを空文字に変換します。
     * @param value 変換元の文字列
     * @return 変換した文字列
     */
    private static String nullToEmpty(final String value) {
        // fillProfile uses this for the prefecture code passed to fromCode and for the three codes
        // it stores as empty strings; updateFromServerResult uses it for the prefecture code only.
        return value == null ? "" : value;
    }

    /**
     * Prefecture type.<br>
     * 
     * @param Prefecture code
     * @see Prefecture
     */
    public void setPrefectureType(final Prefecture prefectureType) {
        // Accepts null; getPrefectureType then reports UNKNOWN while equals, hashCode and toString
        // still see null.
        this.prefectureType = prefectureType;
    }

    /**
     * Method of get sales representative code.<br>
     * 
     * @param none
     * @return Sales representative code
     */
    public String getSalesRepresentativeCode() {
        return this.salesRepresentativeCode;
    }

    /**
     * Renal failure flag.<br>
     * 
     * @param Renal failure flag(true:Positive)
     */
    public void setRenalFailureFlag(final boolean renalFailureFlag) {
        this.renalFailureFlag = renalFailureFlag;
    }

    /**
     * 秘密の質問を設定します。
     * @param secretQuestion 秘密の質問
     */
    public void setSecretQuestion(final SecretQuestion secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    /**
     * Method of set sales representative code.<br>
     * 
     * @param Sales representative code.
     */
    public void setSalesRepresentativeCode(final String salesRepresentativeCode) {
        this.salesRepresentativeCode = salesRepresentativeCode;
    }

    public SecretQuestion getSecretQuestion() {
        return this.secretQuestion;
    }

    /**
     * Secret question answer.<br>
     * 
     * @param none
     * @return Secret question answer
     */
    public String getSecretQuestionAnswer() {
        return this.secretQuestionAnswer;
    }

    /**
     * Service type.<br>
     * 
     * @param none
     * @return Service type
     */
    public ContractTier getServiceType() {
        // Only fillProfile with full true sets this; there is no setter and copyProfile does not
        // copy it.
        return this.serviceType;
    }

    /**
     * Setting secret question answer.<br>
     * 
     * @param Secret question answer
     */
    public void setSecretQuestionAnswer(final String secretQuestionAnswer) {
        this.secretQuestionAnswer = secretQuestionAnswer;
    }

    /**
     * Method of get start weight.<br>
     * 
     * @param none
     * @return Start weight
     */
    public float getStartWeight() {
        return this.startWeight;
    }

    /**
     * Method of set start weight.<br>
     * 
     * @param Start weight.
     */
    public void setStartWeight(final float startWeight) {
        this.startWeight = startWeight;
    }

    /**
     * Tracking device.<br>
     * 
     * @param none
     * @return Tracking device
     */
    public WearableDevice getTrackingDevice() {
        return this.trackingDevice;
    }

    /**
     * Setting tracking device.<br>
     * 
     * @param Tracking device
     */
    public void setTrackingDevice(final WearableDevice trackingDevice) {
        // The tracking device is set only through this setter; none of the response or copy
        // methods touch it.
        this.trackingDevice = trackingDevice;
    }

    /**
     * Method of get version ID.<br>
     * 
     * @param none
     * @return Version ID
     */
    public Integer getVersionId() {
        return this.versionId;
    }

    /**
     * Setting validation flag.<br>
     * 
     * @param Validation flag(true:Positive)
     */
    public void setValidationFlag(final boolean validationFlag) {
        // validationFlag is the one volatile field, so a value written here by one thread is
        // visible to others reading isValidationFlag without locking; no response or copy method
        // changes it.
        this.validationFlag = validationFlag;
    }

    /**
     * Method of set version ID.<br>
     * 
     * @param versionId
     */
    public void setVersionId(final Integer versionId) {
        // Accepts null, whereas fillProfile only ever writes a non-null version ID.
        this.versionId = versionId;
    }

    /**
     * Method of get weight.<br>
     * 
     * @param none
     * @return Weight
     */
    public float getWeight() {
        return this.weight;
    }

    /**
     * Method of set weight.<br>
     * 
     * @param Weight
     */
    public void setWeight(final float weight) {
        this.weight = weight;
    }

    /**
     * 既往症が起こっているか否か
     * @return true: 既往症あり。 false: 既往症なし
     */
    public boolean hasAnyMedicalCondition() {
        // True when at least one of the six flags is set, the same answer as
        // getMedicalConditions() being non-empty but without building a set.
        return diabeticFlag || heartDiseaseFlag || highBloodPressureFlag
                || apoplexyFlag || renalFailureFlag || liverCirrhosisFlag;
    }

    public boolean isApoplexyFlag() {
        return apoplexyFlag;
    }

    public boolean isDiabeticFlag() {
        return diabeticFlag;
    }

    public boolean isHeartDiseaseFlag() {
        return heartDiseaseFlag;
    }

    public boolean isHighBloodPressureFlag() {
        return highBloodPressureFlag;
    }

    /**
     * Liver cirrhosis flag.<br>
     * 
     * @param none
     * @return Liver cirrhosis flag(true:Positive)
     */
    public boolean isLiverCirrhosisFlag() {
        return this.liverCirrhosisFlag;
    }

    public boolean isMailMagazineSubscriptionRequestFlag() {
        return this.mailMagazineSubscriptionRequestFlag;
    }

    public boolean isNameChangeEnableFlag() {
        // Set only by fillProfile, whatever its full argument; there is no setter and copyProfile
        // does not copy it.
        return this.nameChangeEnableFlag;
    }

    public boolean isOrganizationServiceUseFlag() {
        // Set only by fillProfile with full true; there is no setter and copyProfile does not copy
        // it.
        return this.organizationServiceUseFlag;
    }

    /**
     * Renal failure flag.<br>
     * 
     * @param none
     * @return Renal failure flag(true:Positive)
     */
    public boolean isRenalFailureFlag() {
        return this.renalFailureFlag;
    }

    /**
     * Validation flag.<br>
     * 
     * @param none
     * @return Validation flag(true:Positive)
     */
    public boolean isValidationFlag() {
        return this.validationFlag;
    }

    /**
     * 健康士プロファイルモデルにサーバから取得したプロファイル値を格納します。<br>
     * 
     * @param response レスポンス
     * @return none
     */
    public void loadProfile(final CA002Result response) {
        // 健康士プロファイルモデルオブジェクトにプロファイル値を格納します。
        fillProfile(response, true);
    }

    public void setApoplexyFlag(final boolean apoplexyFlag) {
        this.apoplexyFlag = apoplexyFlag;
    }

    /**
     * Application usage start date.<br>
     * 
     * @param none
     * @return Application usage start date
     */
    public String getApplicationUsageStartDate() {
        // Set only by fillProfile with full true and stored as given, so it may be null; there is
        // no setter.
        return this.applicationUsageStartDate;
    }

    public void setBirthDate(final String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setCourseType(final HealthIndexType courseType) {
        this.courseType = courseType;
    }

    public HealthIndexType getCourseType() {
        return this.courseType;
    }

    public void setDiabeticFlag(final boolean diabeticFlag) {
        this.diabeticFlag = diabeticFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileModel)) {
            return false;
        }
        final UserProfileModel other = (UserProfileModel) o;
        // Every instance field is compared: primitives first, then each object field with a
        // null-safe check where two nulls count as equal, then the short-name array.
        if (this.isValidationFlag() != other.isValidationFlag()) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // floatToIntBits values used in hashCode, so equal models always hash alike.
        if (Float.compare(this.getHeight(), other.getHeight()) != 0) {
            return false;
        }
        if (Float.compare(this.getWeight(), other.getWeight()) != 0) {
            return false;
        }
        if (Float.compare(this.getObjectiveWeight(), other.getObjectiveWeight()) != 0) {
            return false;
        }
        if (Float.compare(this.getStartWeight(), other.getStartWeight()) != 0) {
            return false;
        }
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
        if (this.isMailMagazineSubscriptionRequestFlag() != other.isMailMagazineSubscriptionRequestFlag()) {
            return false;
        }
        if (this.isNameChangeEnableFlag() != other.isNameChangeEnableFlag()) {
            return false;
        }
        if (this.isOrganizationServiceUseFlag() != other.isOrganizationServiceUseFlag()) {
            return false;
        }
        // From here each pair is equal when both are null or when equals holds on this side's
        // value; the first difference returns false.
        final Object this$versionId = this.getVersionId();
        final Object other$versionId = other.getVersionId();
        if (this$versionId == null ? other$versionId != null : !this$versionId.equals(other$versionId)) {
            return false;
        }
        final Object this$firstName = this.getFirstName();
        final Object other$firstName = other.getFirstName();
        if (this$firstName == null ? other$firstName != null : !((Object) this$firstName).equals(other$firstName)) {
            return false;
        }
        final Object this$lastName = this.getLastName();
        final Object other$lastName = other.getLastName();
        if (this$lastName == null ? other$lastName != null : !((Object) this$lastName).equals(other$lastName)) {
            return false;
        }
        final Object this$firstKana = this.getFirstKana();
        final Object other$firstKana = other.getFirstKana();
        if (this$firstKana == null ? other$firstKana != null
                : !((Object) this$firstKana).equals(other$firstKana)) {
            return false;
        }
        final Object this$lastKana = this.getLastKana();
        final Object other$lastKana = other.getLastKana();
        if (this$lastKana == null ? other$lastKana != null : !((Object) this$lastKana)
                .equals(other$lastKana)) {
            return false;
        }
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !((Object) this$email).equals(other$email)) {
            return false;
        }
        final Object this$genderType = this.getGenderType();
        final Object other$genderType = other.getGenderType();
        if (this$genderType == null ? other$genderType != null : !this$genderType.equals(other$genderType)) {
            return false;
        }
        final Object this$birthDate = this.getBirthDate();
        final Object other$birthDate = other.getBirthDate();
        if (this$birthDate == null ? other$birthDate != null : !((Object) this$birthDate)
                .equals(other$birthDate)) {
            return false;
        }
        // Reads the field rather than getPrefectureType, so a null prefecture and
        // Prefecture.UNKNOWN compare as different even though the getter returns UNKNOWN for both.
        final Object this$prefectureType = this.prefectureType;
        final Object other$prefectureType = other.prefectureType;
        if (this$prefectureType == null ? other$prefectureType != null
                : !((Object) this$prefectureType).equals(other$prefectureType)) {
            return false;
        }
        final Object this$salesRepresentativeCode = this.getSalesRepresentativeCode();
        final Object other$salesRepresentativeCode = other.getSalesRepresentativeCode();
        if (this$salesRepresentativeCode == null ? other$salesRepresentativeCode != null
                : !((Object) this$salesRepresentativeCode).equals(other$salesRepresentativeCode)) {
            return false;
        }
        final Object this$trackingDevice = this.getTrackingDevice();
        final Object other$trackingDevice = other.getTrackingDevice();
        if (this$trackingDevice == null ? other$trackingDevice != null
                : !((Object) this$trackingDevice).equals(other$trackingDevice)) {
            return false;
        }
        final Object this$courseType = this.getCourseType();
        final Object other$courseType = other.getCourseType();
        if (this$courseType == null ? other$courseType != null : !this$courseType.equals(other$courseType)) {
            return false;
        }
        final Object this$idNumberType = this.getIdNumberType();
        final Object other$idNumberType = other.getIdNumberType();
        if (this$idNumberType == null ? other$idNumberType != null
                : !((Object) this$idNumberType).equals(other$idNumberType)) {
            return false;
        }
        final Object this$identificationNo = this.getIdentificationNo();
        final Object other$identificationNo = other.getIdentificationNo();
        if (this$identificationNo == null ? other$identificationNo != null
                : !((Object) this$identificationNo).equals(other$identificationNo)) {
            return false;
        }
        final Object this$serviceType = this.getServiceType();
        final Object other$serviceType = other.getServiceType();
        if (this$serviceType == null ? other$serviceType != null
                : !((Object) this$serviceType).equals(other$serviceType)) {
            return false;
        }
        final Object this$applicationUsageStartDate = this.getApplicationUsageStartDate();
        final Object other$applicationUsageStartDate = other.getApplicationUsageStartDate();
        if (this$applicationUsageStartDate == null ? other$applicationUsageStartDate != null
                : !((Object) this$applicationUsageStartDate).equals(other$applicationUsageStartDate)) {
            return false;
        }
        final Object this$enrolleeCheckCompletionDate = this.getEnrolleeCheckCompletionDate();
        final Object other$enrolleeCheckCompletionDate = other.getEnrolleeCheckCompletionDate();
        if (this$enrolleeCheckCompletionDate == null ? other$enrolleeCheckCompletionDate != null
                : !((Object) this$enrolleeCheckCompletionDate).equals(other$enrolleeCheckCompletionDate)) {
            return false;
        }
        final Object this$secretQuestion = this.getSecretQuestion();
        final Object other$secretQuestion = other.getSecretQuestion();
        if (this$secretQuestion == null ? other$secretQuestion != null
                : !((Object) this$secretQuestion).equals(other$secretQuestion)) {
            return false;
        }
        final Object this$secretQuestionAnswer = this.getSecretQuestionAnswer();
        final Object other$secretQuestionAnswer = other.getSecretQuestionAnswer();
        if (this$secretQuestionAnswer == null ? other$secretQuestionAnswer != null
                : !((Object) this$secretQuestionAnswer).equals(other$secretQuestionAnswer)) {
            return false;
        }
        final Object this$inviteServiceCode = this.getInviteServiceCode();
        final Object other$inviteServiceCode = other.getInviteServiceCode();
        if (this$inviteServiceCode == null ? other$inviteServiceCode != null
                : !((Object) this$inviteServiceCode).equals(other$inviteServiceCode)) {
            return false;
        }
        final Object this$inviteUserMngNo = this.getInviteUserMngNo();
        final Object other$inviteUserMngNo = other.getInviteUserMngNo();
        if (this$inviteUserMngNo == null ? other$inviteUserMngNo != null
                : !((Object) this$inviteUserMngNo).equals(other$inviteUserMngNo)) {
            return false;
        }
        final Object this$inviteRelationshipCode = this.getInviteRelationshipCode();
        final Object other$inviteRelationshipCode = other.getInviteRelationshipCode();
        if (this$inviteRelationshipCode == null ? other$inviteRelationshipCode != null
                : !((Object) this$inviteRelationshipCode).equals(other$inviteRelationshipCode)) {
            return false;
        }
        final Object this$organizationManageCode = this.getOrganizationManageCode();
        final Object other$organizationManageCode = other.getOrganizationManageCode();
        if (this$organizationManageCode == null ? other$organizationManageCode != null
                : !((Object) this$organizationManageCode).equals(other$organizationManageCode)) {
            return false;
        }
        final Object this$organizationCampaignCode = this.getOrganizationCampaignCode();
        final Object other$organizationCampaignCode = other.getOrganizationCampaignCode();
        if (this$organizationCampaignCode == null ? other$organizationCampaignCode != null
                : !((Object) this$organizationCampaignCode).equals(other$organizationCampaignCode)) {
            return false;
        }
        final Object this$insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
        final Object other$insuranceEmployeeNumber = other.getInsuranceEmployeeNumber();
        if (this$insuranceEmployeeNumber == null ? other$insuranceEmployeeNumber != null
                : !((Object) this$insuranceEmployeeNumber).equals(other$insuranceEmployeeNumber)) {
            return false;
        }
        // deepEquals compares the five names slot by slot, with null equal only to null; the same
        // names in different slots make the models unequal.
        return java.util.Arrays.deepEquals(this.getOrganizationShortNames(), other.getOrganizationShortNames());
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Enrollee check completion date.<br>
     * 
     * @param none
     * @return Enrollee check completion date
     */
    public String getEnrolleeCheckCompletionDate() {
        return this.enrolleeCheckCompletionDate;
    }

    public void setFirstKana(final String firstKana) {
        this.firstKana = firstKana;
    }

    public String getFirstKana() {
        return this.firstKana;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setGenderType(final Gender genderType) {
        // Accepts null, unlike fillProfile, which always leaves a gender set.
        this.genderType = genderType;
    }

    public String getDisplayName() {
        // Last name, first name, then both kana in parentheses, with no spaces: last L, first F,
        // kana l and f give LF(lf). String.format prints a missing part as the text null.
        return String.format("%s%s(%s%s)",
                this.lastName,
                this.firstName,
                this.lastKana,
                this.firstKana);
    }

    public void setHeartDiseaseFlag(final boolean heartDiseaseFlag) {
        this.heartDiseaseFlag = heartDiseaseFlag;
    }

    public Gender getGenderType() {
        return this.genderType;
    }

    public void setHeight(final float height) {
        this.height = height;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHighBloodPressureFlag(final boolean highBloodPressureFlag) {
        this.highBloodPressureFlag = highBloodPressureFlag;
    }

    public SecurityCategory getIdNumberType() {
        return this.idNumberType;
    }

    public void setIdNumberType(final SecurityCategory idNumberType) {
        this.idNumberType = idNumberType;
    }

    public String getIdentificationNo() {
        return this.identificationNo;
    }

    public void setIdentificationNo(final String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setInsuranceEmployeeNumber(final String insuranceEmployeeNumber) {
        this.insuranceEmployeeNumber = insuranceEmployeeNumber;
    }

    public String getInsuranceEmployeeNumber() {
        return this.insuranceEmployeeNumber;
    }

    public void setInviteRelationshipCode(final String inviteRelationshipCode) {
        this.inviteRelationshipCode = inviteRelationshipCode;
    }

    public String getInviteRelationshipCode() {
        return this.inviteRelationshipCode;
    }

    public void setInviteServiceCode(final String inviteServiceCode) {
        this.inviteServiceCode = inviteServiceCode;
    }

    public String getInviteServiceCode() {
        return this.inviteServiceCode;
    }

    public void setInviteUserMngNo(final String inviteUserMngNo) {
        this.inviteUserMngNo = inviteUserMngNo;
    }

    public String getInviteUserMngNo() {
        return this.inviteUserMngNo;
    }

    public void setLastKana(final String lastKana) {
        this.lastKana = lastKana;
    }

    public String getLastKana() {
        return this.lastKana;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLiverCirrhosisFlag(final boolean liverCirrhosisFlag) {
        this.liverCirrhosisFlag = liverCirrhosisFlag;
    }

    public void setMailMagazineSubscriptionRequestFlag(final boolean mailMagazineSubscriptionRequestFlag) {
        this.mailMagazineSubscriptionRequestFlag = mailMagazineSubscriptionRequestFlag;
    }

    public float getObjectiveWeight() {
        return this.objectiveWeight;
    }

    public void setObjectiveWeight(final float objectiveWeight) {
        this.objectiveWeight = objectiveWeight;
    }

    public String getOrganizationCampaignCode() {
        return this.organizationCampaignCode;
    }

    public String getOrganizationManageCode() {
        return this.organizationManageCode;
    }

    public void setOrganizationCampaignCode(final String organizationCampaignCode) {
        this.organizationCampaignCode = organizationCampaignCode;
    }

    public void setOrganizationManageCode(final String organizationManageCode) {
        this.organizationManageCode = organizationManageCode;
    }

    public String[] getOrganizationShortNames() {
        // Returns the model's own five-slot array, so writing into it changes the stored names and
        // with them equals, hashCode and toString.
        return this.organizationShortNames;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field: start at 59, then for each value multiply by 59 and add
        // its part, which is 79 or 97 for true or false, floatToIntBits for floats, and the
        // value's hashCode or 43 for null. With validationFlag false the first step gives 59 + 97
        // = 156; later steps wrap on int overflow.
        int result = 59 + (this.isValidationFlag() ? 79 : 97);
        result = result * 59 + Float.floatToIntBits(this.getHeight());
        result = result * 59 + Float.floatToIntBits(this.getWeight());
        result = result * 59 + Float.floatToIntBits(this.getObjectiveWeight());
        result = result * 59 + Float.floatToIntBits(this.getStartWeight());
        result = result * 59 + (this.isDiabeticFlag() ? 79 : 97);
        result = result * 59 + (this.isHeartDiseaseFlag() ? 79 : 97);
        result = result * 59 + (this.isHighBloodPressureFlag() ? 79 : 97);
        result = result * 59 + (this.isApoplexyFlag() ? 79 : 97);
        result = result * 59 + (this.isRenalFailureFlag() ? 79 : 97);
        result = result * 59 + (this.isLiverCirrhosisFlag() ? 79 : 97);
        result = result * 59 + (this.isMailMagazineSubscriptionRequestFlag() ? 79 : 97);
        result = result * 59 + (this.isNameChangeEnableFlag() ? 79 : 97);
        result = result * 59 + (this.isOrganizationServiceUseFlag() ? 79 : 97);
        final Object $versionId = this.getVersionId();
        result = result * 59 + ($versionId == null ? 43 : $versionId.hashCode());
        final Object $firstName = this.getFirstName();
        result = result * 59 + ($firstName == null ? 43 : ((Object) $firstName).hashCode());
        final Object $lastName = this.getLastName();
        result = result * 59 + ($lastName == null ? 43 : ((Object) $lastName).hashCode());
        final Object $firstKana = this.getFirstKana();
        result = result * 59 + ($firstKana == null ? 43 : ((Object) $firstKana).hashCode());
        final Object $lastKana = this.getLastKana();
        result = result * 59 + ($lastKana == null ? 43 : ((Object) $lastKana).hashCode());
        final Object $email = this.getEmail();
        result = result * 59 + ($email == null ? 43 : ((Object) $email).hashCode());
        final Object $genderType = this.getGenderType();
        result = result * 59 + ($genderType == null ? 43 : $genderType.hashCode());
        final Object $birthDate = this.getBirthDate();
        result = result * 59 + ($birthDate == null ? 43 : ((Object) $birthDate).hashCode());
        // Uses the field, as equals does, so a null prefecture hashes as 43 rather than as
        // UNKNOWN's hash.
        final Object $prefectureType = this.prefectureType;
        result = result * 59 + ($prefectureType == null ? 43 : ((Object) $prefectureType).hashCode());
        final Object $salesRepresentativeCode = this.getSalesRepresentativeCode();
        result = result * 59
                + ($salesRepresentativeCode == null ? 43 : ((Object) $salesRepresentativeCode).hashCode());
        final Object $trackingDevice = this.getTrackingDevice();
        result = result * 59 + ($trackingDevice == null ? 43 : ((Object) $trackingDevice).hashCode());
        final Object $courseType = this.getCourseType();
        result = result * 59 + ($courseType == null ? 43 : $courseType.hashCode());
        final Object $idNumberType = this.getIdNumberType();
        result = result * 59 + ($idNumberType == null ? 43 : ((Object) $idNumberType).hashCode());
        final Object $identificationNo = this.getIdentificationNo();
        result = result * 59 + ($identificationNo == null ? 43 : ((Object) $identificationNo).hashCode());
        final Object $serviceType = this.getServiceType();
        result = result * 59 + ($serviceType == null ? 43 : ((Object) $serviceType).hashCode());
        final Object $applicationUsageStartDate = this.getApplicationUsageStartDate();
        result = result * 59
                + ($applicationUsageStartDate == null ? 43 : ((Object) $applicationUsageStartDate)
                        .hashCode());
        final Object $enrolleeCheckCompletionDate = this.getEnrolleeCheckCompletionDate();
        result = result * 59
                + ($enrolleeCheckCompletionDate == null ? 43 : ((Object) $enrolleeCheckCompletionDate)
                        .hashCode());
        final Object $secretQuestion = this.getSecretQuestion();
        result = result * 59 + ($secretQuestion == null ? 43 : ((Object) $secretQuestion).hashCode());
        final Object $secretQuestionAnswer = this.getSecretQuestionAnswer();
        result = result * 59
                + ($secretQuestionAnswer == null ? 43 : ((Object) $secretQuestionAnswer).hashCode());
        final Object $inviteServiceCode = this.getInviteServiceCode();
        result = result * 59
                + ($inviteServiceCode == null ? 43 : ((Object) $inviteServiceCode).hashCode());
        final Object $inviteUserMngNo = this.getInviteUserMngNo();
        result = result * 59 + ($inviteUserMngNo == null ? 43 : ((Object) $inviteUserMngNo).hashCode());
        final Object $inviteRelationshipCode = this.getInviteRelationshipCode();
        result = result * 59
                + ($inviteRelationshipCode == null ? 43 : ((Object) $inviteRelationshipCode).hashCode());
        final Object $organizationManageCode = this.getOrganizationManageCode();
        result = result * 59
                + ($organizationManageCode == null ? 43 : ((Object) $organizationManageCode).hashCode());
        final Object $organizationCampaignCode = this.getOrganizationCampaignCode();
        result = result * 59
                + ($organizationCampaignCode == null ? 43 : ((Object) $organizationCampaignCode).hashCode());
        final Object $insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
        result = result * 59
                + ($insuranceEmployeeNumber == null ? 43 : ((Object) $insuranceEmployeeNumber).hashCode());
        // deepHashCode combines the five names in slot order, null slots included, consistent with
        // deepEquals above.
        result = result * 59 + java.util.Arrays.deepHashCode(this.getOrganizationShortNames());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, the short names through deepToString as a
        // bracketed list; the prefecture comes from the field, so an unset prefecture shows null,
        // not UNKNOWN.
        return "UserProfileModel(validationFlag=" + this.isValidationFlag() + ", firstName="
                + this.getFirstName() + ", lastName="
                + this.getLastName() + ", firstKana="
                + this.getFirstKana() + ", lastKana=" + this.getLastKana()
                + ", email=" + this.getEmail() + ", genderType="
                + this.getGenderType() + ", birthDate="
                + this.getBirthDate() + ", prefectureType="
                + this.prefectureType + ", height="
                + this.getHeight() + ", weight=" + this.getWeight()
                + ", objectiveWeight=" + this.getObjectiveWeight()
                + ", startWeight=" + this.getStartWeight()
                + ", salesRepresentativeCode="
                + this.getSalesRepresentativeCode() + ", versionId="
                + this.getVersionId() + ", trackingDevice="
                + this.getTrackingDevice() + ", courseType=" + this.getCourseType()
                + ", diabeticFlag=" + this.isDiabeticFlag() + ", heartDiseaseFlag="
                + this.isHeartDiseaseFlag() + ", highBloodPressureFlag="
                + this.isHighBloodPressureFlag()
                + ", apoplexyFlag=" + this.isApoplexyFlag()
                + ", renalFailureFlag=" + this.isRenalFailureFlag()
                + ", liverCirrhosisFlag=" + this.isLiverCirrhosisFlag()
                + ", idNumberType=" + this.getIdNumberType() + ", identificationNo="
                + this.getIdentificationNo()
                + ", serviceType=" + this.getServiceType()
                + ", applicationUsageStartDate="
                + this.getApplicationUsageStartDate()
                + ", enrolleeCheckCompletionDate="
                + this.getEnrolleeCheckCompletionDate() + ", secretQuestion="
                + this.getSecretQuestion() + ", secretQuestionAnswer="
                + this.getSecretQuestionAnswer()
                + ", mailMagazineSubscriptionRequestFlag="
                + this.isMailMagazineSubscriptionRequestFlag()
                + ", nameChangeEnableFlag=" + this.isNameChangeEnableFlag()
                + ", inviteServiceCode=" + this.getInviteServiceCode()
                + ", inviteUserMngNo=" + this.getInviteUserMngNo()
                + ", inviteRelationshipCode="
                + this.getInviteRelationshipCode() + ", organizationManageCode="
                + this.getOrganizationManageCode()
                + ", organizationCampaignCode="
                + this.getOrganizationCampaignCode()
                + ", insuranceEmployeeNumber="
                + this.getInsuranceEmployeeNumber()
                + ", organizationService=" + this.isOrganizationServiceUseFlag()
                + ", organizationShortNames="
                + java.util.Arrays.deepToString(this.getOrganizationShortNames())
                + ")";
    }
}
