/*
 * Realm-stored pair of option service code and URL, filled from an OptionalService.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import app.common.model.ServiceCategory;

import app.model.OptionalService;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class OrganizationOptionServiceEntity extends RealmObject {

    private String serviceCd;
    private String serviceUrl;


    /**
     * The argument must not be null. Every call overwrites both fields, so the old code and URL
     * never survive.
     */
    public void setService(OptionalService optionalService)
    {
        ServiceCategory category =optionalService.getOptionService();
        // When there is no category, the code is set to null instead of keeping the previous one.
        if(category!=null)
            this.setServiceCd(category.getCode());
        else
            this.setServiceCd(null);
        this.setServiceUrl(optionalService.getServiceUrl());
    }

}
