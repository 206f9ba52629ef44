/*
 * Gson target for the step fetch reply. results.data is the list of per-date records, each with a
 * daily step count and three hourly step strings that StepDataCallback matches by date.
 */
package pedometer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class StepResponse {
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("results")
    public StepResults results;

    public class StepResults {
        @SerializedName("data")
        public List<StepRecord> data;
    }
    public class StepRecord {
        @SerializedName("measuredate")
        public String measureDate;
        /**
         * Kept as a string and put into the result as is; daily mode reads only this field.
         */
        @SerializedName("step")
        public String step;
        /**
         * Hourly mode passes these three strings to sumStepLists and ignores step.
         */
        @SerializedName("normal_step_hour")
        public String normalStepHour;
        @SerializedName("fast_step_hour")
        public String fastStepHour;
        @SerializedName("running_step_hour")
        public String runningStepHour;
    }
}
