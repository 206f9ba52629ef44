/*
 * Stores an organization's top-screen data as a Realm object. saveOrgTopModel copies an
 * OrganizationTopModel into this entity field by field, turning category objects into their code
 * strings and Calendar values into Date. The name lists and both service lists are cleared and
 * refilled. Each service becomes a new object created in the given realm and linked into this
 * entity's list. Realm only allows createObject inside a write transaction, so callers must have
 * one open on that realm.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.common.model.MealType;
import app.common.model.RiskCategory;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import app.model.OptionalService;
import app.model.OrganizationService;
import app.model.OrganizationTopModel;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class OrganizationTopEntity extends RealmObject {
    private RealmList<String> shortNames;
    private RealmList<String> formalNames;
    private String lastName;
    private String firstName;
    private RealmList<OrganizationServiceEntity> services;
    private RealmList<OrganizationOptionServiceEntity> optionServices;
    private int organizationAverageStep;
    private String lastMedicalCheckupYear;
    private String healthType;
    private String healthTypeName;
    private boolean healthTarget;
    private boolean diseaseRiskCheckResult;
    private int notificationCount;
    private String convenienceContentsId;
    private String convenienceThumbnailImageName;
    private String convenienceTitle;
    private String convenienceMealType;
    private Date convenienceMenuSwitchDate;
    private String fileName;
    private int typeCode;
    private Date cacheExpireDate;

    /**
     * The four lists are built up front so that saveOrgTopModel can clear and fill them on a new,
     * unmanaged instance without null checks.
     */
    public OrganizationTopEntity() {
        shortNames = new RealmList<>();
        formalNames = new RealmList<>();
        services = new RealmList<>();
        optionServices = new RealmList<>();
    }

    /** Copies the model into this entity; service entities are created in the given realm. */
    public final void saveOrgTopModel(Realm realm, OrganizationTopModel model) {
        List<String> shortNames = Arrays.asList(model.getShortNames());
        // The list is cleared before addAll, so saving again replaces the names instead of
        // appending to them.
        this.shortNames.clear();
        this.shortNames.addAll(shortNames);
        List<String> formalNames = Arrays.asList(model.getFormalNames());
        this.formalNames.clear();
        this.formalNames.addAll(formalNames);
        setLastName(model.getLastName());
        setFirstName(model.getFirstName());

        // The service lists are rebuilt in the model's order, one new realm object per model
        // service.
        services.clear();
        for (OrganizationService service : model.getServices()) {
            OrganizationServiceEntity organizationServiceEntity =
                    realm.createObject(OrganizationServiceEntity.class);
            organizationServiceEntity.setService(service);
            services.add(organizationServiceEntity);
        }
        optionServices.clear();
        for (OptionalService optionalService : model.getOptionServices()) {
            OrganizationOptionServiceEntity organizationOptionServiceEntity =
                    realm.createObject(OrganizationOptionServiceEntity.class);
            organizationOptionServiceEntity.setService(optionalService);
            optionServices.add(organizationOptionServiceEntity);
        }
        setOrganizationAverageStep(model.getOrganizationAverageStep());
        setLastMedicalCheckupYear(model.getLastMedicalCheckupYear());
        // Only the category's code string is stored. A null category writes null so that a code
        // from an earlier save does not linger.
        RiskCategory riskCategory = model.getHealthType();
        if (riskCategory != null) {
            setHealthType(riskCategory.getCode());
        } else {
            setHealthType(null);
        }
        setHealthTypeName(model.getHealthTypeName());
        setHealthTarget(model.isHealthTarget());
        setDiseaseRiskCheckResult(model.isDiseaseRiskCheckResult());
        // The stored count comes from the model's count of new notifications.
        setNotificationCount(model.getNewNotificationCount());

        setConvenienceContentsId(model.getContentId());
        setConvenienceThumbnailImageName(model.getThumbnailImageName());
        setConvenienceTitle(model.getTitle());
        // The meal type follows the same pattern: its code is stored, or null when absent.
        MealType mealType = model.getMealType();
        if (mealType != null) {
            setConvenienceMealType(mealType.getCode());
        } else {
            setConvenienceMealType(null);
        }
        // The Calendar is turned into a Date with getTime, and null is kept as null.
        Calendar calendar = model.getMenuSwitchDate();
        if (calendar != null) {
            setConvenienceMenuSwitchDate(calendar.getTime());
        } else {
            setConvenienceMenuSwitchDate(null);
        }
        setFileName(model.getFileName());
        setTypeCode(model.getTypeCode());
        // Unlike the menu switch date, there is no null check here, so the model must always
        // supply a cache expiry.
        setCacheExpireDate(model.getCacheExpireDate().getTime());
    }
}
