package garrinex;

import java.util.List;

import t5.c_2;

public class PulseListResponse {
    @c_2("items")
    private List<PulseItem> items;

    @c_2("total")
    private Integer total;

    public List<PulseItem> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public class PulseItem {

        @c_2("date")
        private String date;

        @c_2("end_date")
        private String endDate;

        @c_2("end_time")
        private String endTime;

        @c_2("start_date")
        private String startDate;

        @c_2("start_time")
        private String startTime;

        @c_2("step")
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
