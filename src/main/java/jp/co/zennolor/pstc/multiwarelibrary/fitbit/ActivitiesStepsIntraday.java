package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "activities-steps-intraday" block: the steps of one day at a fixed interval.
 */
class ActivitiesStepsIntraday {

    @SerializedName("dataset")
    private List<Dataset> dataset;

    /**
     * @return The dataset, one entry per interval in time order
     */
    public List<Dataset> getDataset() {
        // null when the block has no dataset key, since Gson leaves absent fields unset.
        return dataset;
    }
}
