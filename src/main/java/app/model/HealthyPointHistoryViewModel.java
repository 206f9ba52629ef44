/*
 * Built once from a CA174Result, it keeps every point history entry and each month's earnable
 * maximums, and it records the earliest and latest month present as first-of-month date strings.
 * loadMonth must be called for a chosen month before the totals, maximums or expiredPointList are
 * read. Each call resets those public fields and recomputes them from the stored data, so one
 * instance serves as the user switches months.
 */
package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.model.PointType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 「ヘルシーポイント付与履歴」画面の ViewModel。<br>
 * Web Api の CA174 の返り値を元に、画面表示できる形に成型したものです。
 *
 */
public class HealthyPointHistoryViewModel {

    /**
     * Per-month ceilings copied from the response; loadMonth picks the entry whose targetYearMonth
     * equals the chosen month.
     */
    private class MonthlyMaxPoints {
        public String targetYearMonth;
        public int totalDailyAndWeeklyPoints;
        public int myMedicalCheckAdvicePoints;
        public int diseaseRiskCheckPoints;
        public  MonthlyMaxPoints(CA174Result.MaxPointsToEarn data) {
            this.targetYearMonth = data.getTargetYearMonth();
            this.totalDailyAndWeeklyPoints = data.getTotalDailyAndWeeklyPoints();
            this.myMedicalCheckAdvicePoints = data.getMyMedicalCheckAdvicePoints();
            this.diseaseRiskCheckPoints = data.getDiseaseRiskCheckPoints();
        }
    }

    @Getter
    @ToString
    @EqualsAndHashCode
    public class PointHistory {
        public PointHistory(CA174Result.PointUsedHistory data) {
            this.occuredDate = data.getOccuredDate();
            this.eventDetail = data.getEventDetail();
            this.functionId = data.getFunctionId();
            this.eventType = data.getEventType();
            this.eventName = data.getEventName();
            this.earnedPoints = data.getEarnedPoints();
            this.usedExpirePoints = data.getUsedExpirePoints();
        }

        public String occuredDate;
        public String eventType;
        public String functionId;
        public String eventName;
        public int earnedPoints;
        public int usedExpirePoints;
        public String eventDetail;
    }

    /**
     * Null until the constructor sees at least one maximums entry; with none, both stay null.
     */
    public String      earliestTargetDate = null;
    public String      latestTargetDate = null;

    public int         walkPoints = 0;
    public int         calPoints = 0;
    public int         weightPoints = 0;
    public int         stretchPoints = 0;
    public int         advicePoints = 0;
    public int         riskPoints = 0;
    public int         firstPoints = 0;

    public int         totalPoints = 0;

    public int         maxDailyWeeklyPoints = 0;
    public int         maxCheckPoints = 0;


    /**
     * Null until the first loadMonth call, then replaced by a new list on each call.
     */
    public List<PointExpiryItem> expiredPointList;

    private List<MonthlyMaxPoints> maxPointsByMonth;
    public List<PointHistory> pointHistories = new ArrayList<>();


    public class PointExpiryItem {
        public String occurredDate;
        public String label;
        public int usedExpirePoints;
    }


    public HealthyPointHistoryViewModel(CA174Result result) {

        for (CA174Result.PointUsedHistory data : result.getPointHistorys()) {
            String date = data.getOccuredDate();
            PointHistory item = new PointHistory(data);
            pointHistories.add(item);
        }

        maxPointsByMonth = new ArrayList<>();

        for (CA174Result.MaxPointsToEarn data : result.getMaxPointsToEarns()) {

            maxPointsByMonth.add(new MonthlyMaxPoints(data));

            // Appending -01 makes a full date string. Comparing these strings orders them by month
            // as long as the year and month are zero-padded, which is the form loadMonth matches
            // against.
            String date = data.getTargetYearMonth().concat("-01");
            if (latestTargetDate == null) {
                // This sentinel sorts below any four-digit year, so the first entry becomes the
                // latest and later entries replace it only if they compare higher.
                latestTargetDate = "0000-00-00";
            }
            if (latestTargetDate.compareTo(date) < 0) {
                latestTargetDate = date;
            }
            if (earliestTargetDate == null) {
                earliestTargetDate = "9999-99-99";
            }
            if (earliestTargetDate.compareTo(date) > 0) {
                earliestTargetDate = date;
            }
        }
    }

    public void loadMonth(String targetYm) {

        // Accepts a slash or a hyphen as separator. The year comes from the first four characters
        // and the month from index 5 onward, so the separator must sit at index 4.
        String target = targetYm.replace("/", "-");

        expiredPointList = new ArrayList<>();

        walkPoints = 0;
        calPoints = 0;
        weightPoints = 0;
        stretchPoints = 0;
        advicePoints = 0;
        riskPoints = 0;
        firstPoints = 0;

        maxDailyWeeklyPoints = 0;
        maxCheckPoints = 0;

        int year = Integer.parseInt(target.substring(0,4));
        int month = Integer.parseInt(target.substring(5));
        String baseM = String.format("%04d-%02d", year, month);
        // nextM is the month after the target and rolls month 12 over to 01. For example, a target
        // of month 12 gives a baseM ending in -12 and a nextM ending in -01, with the year raised
        // by one.
        month++;
        if (12 < month) {
            month = 1;
            year++;
        }
        String nextM = String.format("%04d-%02d", year, month);

        for (PointHistory h : pointHistories) {
            // Type 01 entries are earnings and count only when they fall in nextM, not baseM; type
            // 02 entries are expiries and are listed whatever their date.
            if (h.eventType.equals("01")) {
                if (h.occuredDate.startsWith(nextM)) {
                    PointType p = PointType.fromCode(h.functionId);
                    if  (p == PointType.FIRST_POINT) {
                        // This value is assigned rather than added, so if several first-point
                        // entries match, the last one in list order wins.
                        firstPoints = h.earnedPoints;
                    } else if (p == PointType.WALK_POINT) {
                        walkPoints += h.earnedPoints;
                    } else if (p == PointType.WEIGHT_POINT) {
                        weightPoints += h.earnedPoints;
                    } else if (p == PointType.CAL_POINT) {
                        calPoints += h.earnedPoints;
                    } else if (p == PointType.STRETCH_POINT) {
                        stretchPoints += h.earnedPoints;
                    } else if (p == PointType.ADVICE_POINT) {
                        advicePoints += h.earnedPoints;
                    } else if (p == PointType.RISK_POINT) {
                        riskPoints += h.earnedPoints;
                    }
                }
            }
            else if (h.eventType.equals("02")) {
                PointExpiryItem item = new PointExpiryItem();
                item.occurredDate = h.occuredDate;
                // An empty or null detail falls back to a fixed expiry label.
                item.label = TextUtils.isEmpty(h.eventDetail) ? "ポイント失効" : h.eventDetail;
                item.usedExpirePoints = h.usedExpirePoints;
                expiredPointList.add(item);
            }
        }

        totalPoints = firstPoints + walkPoints + weightPoints + calPoints + stretchPoints + advicePoints + riskPoints;

        for (MonthlyMaxPoints m : maxPointsByMonth) {
            // Maximums use baseM, the target month itself. The first match ends the search, and
            // with no match both values stay zero from the reset above.
            if (m.targetYearMonth.equals(baseM)) {
                maxDailyWeeklyPoints = m.totalDailyAndWeeklyPoints;
                maxCheckPoints = m.myMedicalCheckAdvicePoints + m.diseaseRiskCheckPoints;
                break;
            }
        }
    }

    public boolean isHistoryEmpty() {
        return pointHistories.size() == 0;
    }
}
