/*
 * Ties each screen feature to one or more ServiceType values through a varargs constructor, and
 * exposes them as a list view.
 */
package app.common.model;

import java.util.Arrays;
import java.util.List;

/**
 * 画面特徴を表す
 */
public enum ScreenFeature {
    STD_ADVICE(ServiceType.MEDICAL_CHECKUP),
    PRM_ADVICE(ServiceType.MEDICAL_CHECKUP),
    POPUP_ADVICE(ServiceType.MEDICAL_CHECKUP),
    BMI_CHECK(ServiceType.STD_ACCOUNT_UPDATE),
    PRM_MIGRATION(ServiceType.PRM_USER_REGISTRATION),
    STD_PROFILE(ServiceType.STD_ACCOUNT_UPDATE),
    STD_HEIGHT_WEIGHT(ServiceType.STD_ACCOUNT_UPDATE),
    ACTIVITY_REPORT_WEEKLY(ServiceType.STD_ACCOUNT_UPDATE),
    /**
     * The only feature tied to several service types; every other constant passes exactly one.
     */
    ACTIVITY_REPORT_MONTHLY(ServiceType.MEDICAL_CHECKUP, ServiceType.CALORIE_CHECK, ServiceType.REBORN_MAGIC),
    CALORIE_CHECK(ServiceType.CALORIE_CHECK),
    REBORN_MAGIC(ServiceType.REBORN_MAGIC),
    MEDICAL_NOTEBOOK(ServiceType.MEDICINE_NOTEBOOK),
    PRM_PROFILE(ServiceType.PRM_ACCOUNT_UPDATE),
    PRM_HEIGHT_WEIGHT(ServiceType.PRM_ACCOUNT_UPDATE),
    PRM_COURSE(ServiceType.PRM_ACCOUNT_UPDATE),
    ENROLLEE_REGISTRATION(ServiceType.PRM_ACCOUNT_UPDATE),
    EXERCISE_WEIGHT(ServiceType.PRM_ACCOUNT_UPDATE),
    COUPON_LIST(ServiceType.COUPON),
    OIKEN_SEARCH(ServiceType.OIKEN),
    OIKEN_FAVORITE(ServiceType.OIKEN),
    STRETCH_MOVIE(ServiceType.WEBGYM),
    QR_MIGRATION(ServiceType.PRM_ACCOUNT_UPDATE);

    private final ServiceType[] relatedTypes;

    ScreenFeature(ServiceType... relatedTypes) {
        this.relatedTypes = relatedTypes;
    }

    public List<ServiceType> getRelatedTypes() {
        // Arrays.asList wraps the constant's own array without copying it, so the list has a fixed
        // size: add and remove throw UnsupportedOperationException, and set would change the array
        // that every later call sees.
        return Arrays.asList(relatedTypes);
    }
}
