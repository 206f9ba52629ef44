/*
 * Realm-stored service code with an optional start and end date, filled from an
 * OrganizationService. Its Calendar values become Date values because Realm stores Date.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import app.common.model.PartnerBrand;

import app.model.OrganizationService;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class OrganizationServiceEntity extends RealmObject {

    private String serviceCd;
    private Date startDate;
    private Date endDate;


    /**
     * The service and its service code must not be null, or getCode throws. Either date may be
     * null.
     */
    public final void setService(OrganizationService organizationService)
    {
        PartnerBrand brand= organizationService.getServiceCode();
        Calendar startDateCal=organizationService.getStartDate();
        Calendar endDateCal=organizationService.getEndDate();
        this.setServiceCd(brand.getCode());
        // getTime gives the same instant as a Date. A null Calendar clears the stored date instead
        // of keeping the old one.
        if(startDateCal!=null)
            this.setStartDate(startDateCal.getTime());
        else
            this.setStartDate(null);
        if(endDateCal!=null)
            this.setEndDate(endDateCal.getTime());
        else
            this.setEndDate(null);
    }
}
