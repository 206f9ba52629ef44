/*
 * Takes a snapshot of a stored profile entity as a plain model of body measures, birth date,
 * service tier and organization details. Boxed values that are null in the entity leave the
 * matching primitive at 0 or 0f, so a missing height reads the same as a zero one. Only the
 * organization flag and service type can change after construction, through their setters. equals
 * and hashCode read every field, so those two setters change how the model behaves in hashed
 * collections.
 */
package app.model;

import app.common.model.ContractTier;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;

public final class ProfileModel {

    /**
     * Zero when the entity has no gender code.
     */
    private int genderCode;

    /** 付加価値対象か */
    private boolean organizationService;

    /** ユーザー申込区分 */
    private ContractTier serviceType;

    /** 身長 */
    private float height;

    /** 体重 */
    private float weight;

    /** 目標体重 */
    private float objectiveWeight;

    /** 生年月日 */
    private Date birthDate;

    /** アプリ利用開始日 */
    private final Date applicationUsageStartDate;

    /** 団体略称 */
    private final List<String> organizationShortNames;

    /** 保険証番号 */
    private final String insuranceEmployeeNumber;



    /**
     * Each boxed getter is null-checked before unboxing, because assigning a null Integer or Float
     * to a primitive would throw NullPointerException.
     */
    public ProfileModel(final ProfileEntity profileEntity) {
        if (profileEntity.getGenderCode() != null) {
            this.genderCode = profileEntity.getGenderCode();
        }
        if (profileEntity.getHeight() != null) {
            this.height = profileEntity.getHeight();
        }
        if (profileEntity.getWeight() != null) {
            this.weight = profileEntity.getWeight();
        }
        if (profileEntity.getObjectiveWeight() != null) {
            this.objectiveWeight = profileEntity.getObjectiveWeight();
        }
        this.birthDate = profileEntity.getBirthDate();
        // The raw service type code is turned into a ContractTier here, so the model holds the
        // typed value.
        this.serviceType = ContractTier.fromCode(profileEntity.getServiceType());
        this.applicationUsageStartDate = profileEntity.getApplicationUsageStartDate();
        this.insuranceEmployeeNumber = profileEntity.getInsuranceEmployeeNumber();
        // Read as a primitive boolean from the entity, so it needs no null check.
        this.organizationService = profileEntity.isOrganizationService();
        // The list is stored as returned, so later changes made through that same list reference
        // show up here too.
        this.organizationShortNames = profileEntity.getShortNames();
    }

    public final Date getApplicationUsageStartDate() {
        return this.applicationUsageStartDate;
    }

    public final Date getBirthDate() {
        return this.birthDate;
    }

    public final int getGenderCode() {
        return this.genderCode;
    }

    public final float getHeight() {
        return this.height;
    }

    public final String getInsuranceEmployeeNumber() {
        return this.insuranceEmployeeNumber;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
     * matches the floatToIntBits terms in hashCode.
     */
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileModel)) return false;
        ProfileModel other = (ProfileModel) o;
        if (this.getGenderCode() != other.getGenderCode()) return false;
        if (Float.compare(this.getHeight(), other.getHeight()) != 0) return false;
        if (Float.compare(this.getWeight(), other.getWeight()) != 0) return false;
        if (Float.compare(this.getObjectiveWeight(), other.getObjectiveWeight()) != 0) return false;
        if (this.isOrganizationService() != other.isOrganizationService()) return false;
        Object this$birthDate = this.getBirthDate();
        Object other$birthDate = other.getBirthDate();
        // Dates are compared with Date.equals, which compares their millisecond time values.
        if (this$birthDate == null ? other$birthDate != null : !this$birthDate.equals(other$birthDate))
            return false;
        Object this$serviceType = this.getServiceType();
        Object other$serviceType = other.getServiceType();
        if (this$serviceType == null ? other$serviceType != null : !this$serviceType.equals(other$serviceType))
            return false;
        Object this$applicationUsageStartDate = this.getApplicationUsageStartDate();
        Object other$applicationUsageStartDate = other.getApplicationUsageStartDate();
        if (this$applicationUsageStartDate == null ? other$applicationUsageStartDate != null : !this$applicationUsageStartDate.equals(other$applicationUsageStartDate))
            return false;
        Object this$insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
        Object other$insuranceEmployeeNumber = other.getInsuranceEmployeeNumber();
        if (this$insuranceEmployeeNumber == null ? other$insuranceEmployeeNumber != null : !this$insuranceEmployeeNumber.equals(other$insuranceEmployeeNumber))
            return false;
        Object this$organizationShortNames = this.getOrganizationShortNames();
        Object other$organizationShortNames = other.getOrganizationShortNames();
        // Lists are equal when they hold equal strings in the same order.
        return this$organizationShortNames == null ? other$organizationShortNames == null : this$organizationShortNames.equals(other$organizationShortNames);
    }

    public final float getObjectiveWeight() {
        return this.objectiveWeight;
    }

    public final List<String> getOrganizationShortNames() {
        return this.organizationShortNames;
    }

    public final ContractTier getServiceType() {
        return this.serviceType;
    }

    /**
     * Each float is hashed by its bit pattern from floatToIntBits, so floats that are equal under
     * Float.compare always give the same term.
     */
    public final int hashCode() {
        int result = 1;
        result = result * 59 + this.getGenderCode();
        result = result * 59 + Float.floatToIntBits(this.getHeight());
        result = result * 59 + Float.floatToIntBits(this.getWeight());
        result = result * 59 + Float.floatToIntBits(this.getObjectiveWeight());
        // True adds 79 and false adds 97, the same convention the other models here use.
        result = result * 59 + (this.isOrganizationService() ? 79 : 97);
        Object $birthDate = this.getBirthDate();
        result = result * 59 + ($birthDate == null ? 43 : $birthDate.hashCode());
        Object $serviceType = this.getServiceType();
        result = result * 59 + ($serviceType == null ? 43 : $serviceType.hashCode());
        Object $applicationUsageStartDate = this.getApplicationUsageStartDate();
        result = result * 59 + ($applicationUsageStartDate == null ? 43 : $applicationUsageStartDate.hashCode());
        Object $insuranceEmployeeNumber = this.getInsuranceEmployeeNumber();
        result = result * 59 + ($insuranceEmployeeNumber == null ? 43 : $insuranceEmployeeNumber.hashCode());
        Object $organizationShortNames = this.getOrganizationShortNames();
        result = result * 59 + ($organizationShortNames == null ? 43 : $organizationShortNames.hashCode());
        return result;
    }

    public final float getWeight() {
        return this.weight;
    }

    public final boolean isOrganizationService() {
        return this.organizationService;
    }

    /**
     * Changes a field that equals and hashCode read, so set it before placing the model in a
     * hashed set or map.
     */
    public final void setOrganizationService(boolean organizationService) {
        this.organizationService = organizationService;
    }

    /**
     * Also part of equals and hashCode. Null is accepted and hashes as 43.
     */
    public final void setServiceType(ContractTier serviceType) {
        this.serviceType = serviceType;
    }

    public final String toString() {
        return "ProfileModel(genderCode=" + this.getGenderCode() + ", height=" + this.getHeight() + ", weight=" + this.getWeight() + ", objectiveWeight=" + this.getObjectiveWeight() + ", birthDate=" + this.getBirthDate() + ", serviceType=" + this.getServiceType() + ", applicationUsageStartDate=" + this.getApplicationUsageStartDate() + ", insuranceEmployeeNumber=" + this.getInsuranceEmployeeNumber() + ", organizationService=" + this.isOrganizationService() + ", organizationShortNames=" + this.getOrganizationShortNames() + ")";
    }

}
