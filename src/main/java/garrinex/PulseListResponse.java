/*
 * A Gson model of a pulse list reply: an items array and a total count. Each item holds date,
 * start and end date, start and end time, and step, all as strings mapped from snake_case JSON
 * keys.
 */
package garrinex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PulseListResponse {
    @SerializedName("items")
    private List<PulseItem> items;

    /**
     * `total` is a boxed Integer, so it stays null when the key is absent from the JSON.
     */
    @SerializedName("total")
    private Integer total;

    public List<PulseItem> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public class PulseItem {

        @SerializedName("date")
        private String date;

        @SerializedName("end_date")
        private String endDate;

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("start_date")
        private String startDate;

        @SerializedName("start_time")
        private String startTime;

        /**
         * `step` is kept as a string, so callers must parse it to use it as a number.
         */
        @SerializedName("step")
        private String step;

        public String getDate() {
            return date;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStep() {
            return step;
        }
    }
}
