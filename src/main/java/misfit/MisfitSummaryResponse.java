package misfit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Daily activity summary; "summary" holds one entry per day when detail=true.
 */
class MisfitSummaryResponse {

    @SerializedName("summary")
    private List<DaySummary> summary;

    public List<DaySummary> getSummary() {
        return summary;
    }

    class DaySummary {

        /**
         * yyyy-MM-dd
         */
        @SerializedName("date")
        private String date;

        @SerializedName("steps")
        private Integer steps;

        public String getDate() {
            return date;
        }

        public Integer getSteps() {
            return steps;
        }
    }
}
