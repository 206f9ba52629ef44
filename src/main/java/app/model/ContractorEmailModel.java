/*
 * Holds a contractor's email settings built from a CA107Result: the constructor copies the login
 * flag, both addresses and any non-null version ids, after which only the target address type and
 * the two version ids can be changed through setters. Lombok generates equals, hashCode and
 * toString over all six fields.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The no-arg constructor leaves every reference field null and the login flag false.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public final class ContractorEmailModel {
    @Getter
    @Setter
    private Integer targetEmailAddressType;

    @Getter
    private boolean loginEmailAddressFlag;

    @Getter
    private String personalComputerEmailAddress;

    @Getter
    private String mobilePhoneEmailAddress;

    @Setter
    @Getter
    private Integer onlineVersionId;

    @Setter
    @Getter
    private Integer batchVersionId;

    public ContractorEmailModel(CA107Result ca107Result) {
        this.loginEmailAddressFlag = ca107Result.isLoginEmailAddressFlag();
        this.personalComputerEmailAddress = ca107Result.getPersonalComputerEmailAddress();
        this.mobilePhoneEmailAddress = ca107Result.getMobilePhoneEmailAddress();

        // A null id from the result leaves the field at its default null, so both paths end in the
        // same value.
        final Integer onlineId = ca107Result.getOnlineVersionId();
        if (onlineId != null) {
            this.onlineVersionId = onlineId;
        }
        final Integer batchId = ca107Result.getBatchVersionId();
        if (batchId != null) {
            this.batchVersionId = batchId;
        }
    }
}
