/*
 * Captures a point balance from a CA178Result: the current points, the points due to expire, and
 * their expiry date, parsed into a Calendar by DateUtils.parseCalendar. All three fields are
 * final. The getter returns the Calendar object itself, though, and a Calendar can be changed, so
 * a caller that changes it changes this object.
 */
package app.model;

import java.util.Calendar;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;

public final class PointInformation {
    private final int currentPoints;
    private final Calendar expireDate;
    private final int expirePoints;

    public PointInformation(CA178Result result) {
        this.currentPoints = result.getCurrentPoints();
        this.expirePoints = result.getExpirePoints();
        this.expireDate = DateUtils.parseCalendar(result.getPointsExpireDate());
    }

    public int getCurrentPoints() {
        return this.currentPoints;
    }

    public Calendar getExpireDate() {
        return this.expireDate;
    }

    public int getExpirePoints() {
        return this.expirePoints;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PointInformation)) {
            return false;
        }
        PointInformation pointInformation = (PointInformation) o;
        // Both point counts must match before the date is compared.
        if (getCurrentPoints() != pointInformation.getCurrentPoints() || getExpirePoints() != pointInformation.getExpirePoints()) {
            return false;
        }
        Calendar expireDate = getExpireDate();
        Calendar expireDate2 = pointInformation.getExpireDate();
        // Calendar.equals also compares the calendar's settings, so two Calendars for the same
        // moment in different time zones are unequal.
        return expireDate != null ? expireDate.equals(expireDate2) : expireDate2 == null;
    }

    public int hashCode() {
        // Example: current 100 and expiring 20 give (100 + 59) * 59 + 20 = 9401 before the date is
        // folded in.
        int expirePoints = ((getCurrentPoints() + 59) * 59) + getExpirePoints();
        Calendar expireDate = getExpireDate();
        return (expirePoints * 59) + (expireDate == null ? 43 : expireDate.hashCode());
    }

    public String toString() {
        return "PointInformation(mCurrentPoints=" + getCurrentPoints() + ", mExpirePoints=" + getExpirePoints() + ", mExpireDate=" + getExpireDate() + ")";
    }
}
