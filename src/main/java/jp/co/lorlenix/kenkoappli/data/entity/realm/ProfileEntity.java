/*
 * Stores a user's profile (gender code, body measurements, dates, service type, insurance number,
 * organization flag and display names) as a Realm object. The public constructors build it from
 * raw values, from two model types or from an API result, and each one chains into the private
 * all-field constructor. copyObject merges another entity into this one in place, and
 * getShortNames hands out a copy of the stored names.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import app.common.security.DateUtils;

import app.model.UserProfileModel;
import app.model.ProfileModel;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ProfileEntity extends RealmObject {

    private static final String[] NULL_ORG_SHORT_NAMES = new String[5];
    /**
     * 性別コード
     */
    private Integer genderCode;
    /**
     * 身長
     */
    private Float height;
    /**
     * 体重
     */
    private Float weight;
    /**
     * 目標体重
     */
    private Float objectiveWeight;
    /**
     * 生年月日
     */
    private Date birthDate;
    /**
     * サービス種別
     */
    private String serviceType;
    /**
     * 利用開始日
     */
    private Date applicationUsageStartDate;
    /**
     * 健康保険被保険者証記号・番号
     */
    private String insuranceEmployeeNumber;
    /**
     * 団体サービス利用フラグ
     */
    private boolean organizationService;
    /**
     * 所属団体表示名
     */
    @Setter(AccessLevel.NONE)
    private RealmList<String> shortNames;

    /**
     * Every field is assigned here, so a new field must be added to this parameter list and to
     * each chaining constructor; the list passed in is stored as it is, not copied.
     */
    private ProfileEntity(
            final Integer genderCode, final Float height, final Float weight, final Float objectiveWeight, final Date birthDate
            , final String serviceType, final Date applicationUsageStartDate
            , final String insuranceEmployeeNumber, final boolean organizationService, final RealmList<String> shortNames) {
        this.genderCode = genderCode;
        this.height = height;
        this.weight = weight;
        this.objectiveWeight = objectiveWeight;
        this.birthDate = birthDate;
        this.serviceType = serviceType;
        this.applicationUsageStartDate = applicationUsageStartDate;
        this.insuranceEmployeeNumber = insuranceEmployeeNumber;
        this.organizationService = organizationService;
        this.shortNames = shortNames;
    }

    /**
     * Copies the model's names into a new unmanaged RealmList in the same order, so the entity
     * does not share the model's list.
     */
    private static RealmList<String> toRealmList(List<String> list) {
        RealmList<String> realmList = new RealmList<>();
        realmList.addAll(list);
        return realmList;
    }

    public ProfileEntity() {}

    /**
     * コンストラクタ
     */
    public ProfileEntity(
            final Integer genderCode, final Float height, final Float weight, final Float objectiveWeight, final String birthDate
            , final String serviceType, final String applicationUsageStartDate
            , final String insuranceEmployeeNumber, final boolean organizationService, final String[] shortNames) {
        // Both date strings pass through DateUtils.parseDate before storage, and the name array is
        // wrapped in a new RealmList that holds its elements in array order.
        this(genderCode, height, weight, objectiveWeight, DateUtils.parseDate(birthDate), serviceType
                , DateUtils.parseDate(applicationUsageStartDate), insuranceEmployeeNumber, organizationService, new RealmList<>(shortNames));
    }

    public ProfileEntity(final ProfileModel profile) {
        // As in the UserProfileModel constructor, a null service type is stored as null.
        this(profile.getGenderCode(), profile.getHeight(), profile.getWeight(), profile.getObjectiveWeight()
                , profile.getBirthDate(), profile.getServiceType() == null ? null : profile.getServiceType().getCode(), profile.getApplicationUsageStartDate()
                , profile.getInsuranceEmployeeNumber(), profile.isOrganizationService(), toRealmList(profile.getOrganizationShortNames()));
    }

    public ProfileEntity(final UserProfileModel profile) {
        // Gender comes from the model's gender type code and the organization flag from
        // isOrganizationServiceUseFlag; the other values go to fields of the same meaning, in
        // parameter order.
        this(profile.getGenderType().getCode()
                , profile.getHeight()
                , profile.getWeight()
                , profile.getObjectiveWeight()
                , profile.getBirthDate()
                , profile.getServiceType() == null ? null : profile.getServiceType().getCode()
                , profile.getApplicationUsageStartDate()
                , profile.getInsuranceEmployeeNumber()
                , profile.isOrganizationServiceUseFlag()
                , profile.getOrganizationShortNames());
    }

    /**
     * コンストラクタ
     */
    public ProfileEntity(final CA002Result response) {
        // The response's health insurance number fills insuranceEmployeeNumber and its
        // organization short names fill shortNames.
        this(response.getGenderCode(), response.getHeight(), response.getWeight(), response.getObjectiveWeight(), response
                .getBirthDate(), response.getServiceType(), response.getApplicationUsageStartDate(), response
                .getHealthInsuranceEmployeeNumber(), response.isOrganizationServiceUseFlag(), response.getOrgShortNames());
    }

    /**
     * プロフィールEntityの内容をコピーする
     *
     * @param other コピー元のプロフィールEntityクラス
     */
    public final void copyObject(ProfileEntity other) {
        // Up to the start date the fields are merged: a field is overwritten only when the source
        // value is non-null. For example, if other has a null height and a weight of 60.0, this
        // entity keeps its own height and takes the weight of 60.0.
        final Integer genderCode = other.getGenderCode();
        if (genderCode != null) {
            setGenderCode(genderCode);
        }
        final Float height = other.getHeight();
        if (height != null) {
            setHeight(height);
        }
        final Float weight = other.getWeight();
        if (weight != null) {
            setWeight(weight);
        }
        final Float objectiveWeight = other.getObjectiveWeight();
        if (objectiveWeight != null) {
            setObjectiveWeight(objectiveWeight);
        }
        final Date birthDate = other.getBirthDate();
        if (birthDate != null) {
            setBirthDate(birthDate);
        }
        final String serviceType = other.getServiceType();
        if (serviceType != null) {
            setServiceType(serviceType);
        }
        final Date applicationUsageStartDate = other.getApplicationUsageStartDate();
        if (applicationUsageStartDate != null) {
            setApplicationUsageStartDate(applicationUsageStartDate);
        }
        // From here on, values are copied without a check, so a null insurance number in other
        // clears this one, and the flag is always taken.
        this.insuranceEmployeeNumber = other.insuranceEmployeeNumber;
        this.organizationService = other.organizationService;
        // The list is emptied and refilled rather than replaced, which keeps the same RealmList
        // instance; both lists must be non-null here.
        this.shortNames.clear();
        this.shortNames.addAll(other.shortNames);
    }

    /**
     * Returns a new ArrayList, so changes made by callers never reach the stored RealmList.
     */
    public final List<String> getShortNames() {
        return new ArrayList<>(this.shortNames);
    }
}
