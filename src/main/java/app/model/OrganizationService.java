/*
 * Holds one organization service entry: a PartnerBrand looked up from the service code, plus
 * optional start and end dates as Calendars. It can be built from a CA175 response, whose day
 * strings go straight to DateUtils.parseCalendar. It can also be built from a stored
 * OrganizationServiceEntity, whose Dates are converted only when non-null. All fields are final,
 * and equals, hashCode and toString use all three.
 */
package app.model;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Service;
import app.common.model.PartnerBrand;
import app.common.security.DateUtils;

/**
 * CA175レスポンスの利用サービス情報
 */
public final class OrganizationService {

    /**
     * サービスコード
     */
    private final PartnerBrand serviceCode;

    /**
     * サービス開始日
     */
    private final Calendar startDate;

    /**
     * サービス終了日
     */
    private final Calendar endDate;

    /* ========== コンストラクタ ========== */
    /**
     * コンストラクタ
     * @param service サービス情報
     */
    OrganizationService(CA175Service service) {
        // Both constructors take the brand from PartnerBrand.fromCode and store whatever it
        // returns as is.
        this.serviceCode = PartnerBrand.fromCode(service.getServiceCd());
        String strStartDt = service.getServiceStartDay();
        String strEndDt = service.getServiceEndDay();
        // The day strings, null included, are passed unchecked to parseCalendar, and its result is
        // stored directly.
        this.startDate = DateUtils.parseCalendar(strStartDt);
        this.endDate = DateUtils.parseCalendar(strEndDt);
    }

    /**
     * コンストラクタ
     * @param service 利用サービスエンティティ
     */
    OrganizationService(OrganizationServiceEntity service) {
        String serviceCode = service.getServiceCd();
        Date startDate = service.getStartDate();
        Date endDate = service.getEndDate();
        // サービスコードをCode値から生成
        this.serviceCode = PartnerBrand.fromCode(serviceCode);
        // A null date stays null here instead of reaching toCalendar; each final field needs an
        // assignment on both branches.
        if (startDate != null) {
            this.startDate = DateUtils.toCalendar(startDate);
        }
        else {
            this.startDate = null;
        }
        if (endDate != null) {
            this.endDate = DateUtils.toCalendar(endDate);
        }
        else {
            this.endDate = null;
        }
    }

    /* ========== getter ========== */
    /**
     * 利用サービス終了日取得
     * @return 利用サービス終了日
     */
    public Calendar getEndDate() {
        return this.endDate;
    }

    /**
     * サービスコード取得
     * @return サービスコード
     */
    public PartnerBrand getServiceCode() {
        return this.serviceCode;
    }

    /**
     * 利用サービス開始日取得
     * @return 利用サービス開始日
     */
    public Calendar getStartDate() {
        // Returns the Calendar itself, so a caller that changes it changes this service's start
        // date.
        return this.startDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The class is final, so instanceof alone keeps equality symmetric.
        if (!(o instanceof OrganizationService)) return false;
        final OrganizationService other = (OrganizationService) o;
        final Object this$serviceCode = this.getServiceCode();
        final Object other$serviceCode = other.getServiceCode();
        if (this$serviceCode == null ? other$serviceCode != null : !this$serviceCode.equals(other$serviceCode))
            return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        // Calendar.equals also checks the time zone and other calendar settings, so the same
        // instant held in different zones compares unequal.
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate))
            return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serviceCode = this.getServiceCode();
        // Uses the same three fields as equals, each null adding 43 after the multiply by 59.
        result = result * PRIME + ($serviceCode == null ? 43 : $serviceCode.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrganizationService(mServiceCd=" + this.getServiceCode() + ", mStartDate=" + this.getStartDate() + ", mEndDate=" + this.getEndDate() + ")";
    }
}
