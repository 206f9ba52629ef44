package pedometer;

import java.util.List;

class StepResponse {
    @t5.c_2("request_id")
    public String requestId;
    @t5.c_2("results")
    public StepResults results;

    public class StepResults {
        @t5.c_2("data")
        public List<StepRecord> data;
    }
    public class StepRecord {
        @t5.c_2("measuredate")
        public String measureDate;
        @t5.c_2("step")
        public String step;
        @t5.c_2("normal_step_hour")
        public String normalStepHour;
        @t5.c_2("fast_step_hour")
        public String fastStepHour;
        @t5.c_2("running_step_hour")
        public String runningStepHour;
    }
}
