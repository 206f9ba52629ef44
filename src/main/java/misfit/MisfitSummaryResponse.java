package misfit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;

/**
 * Daily activity summary; "summary" holds one entry per day when detail=true.
 */
class MisfitSummaryResponse {

    /**
     * Gson fills this from the "summary" key and leaves it null when the key is absent.
     */
    @SerializedName("summary")
    private List<DayLogSteps> summary;

    public List<DayLogSteps> getSummary() {
        return summary;
    }
}
