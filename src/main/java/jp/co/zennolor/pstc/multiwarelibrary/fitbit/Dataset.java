package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

/**
 * One interval of the intraday dataset.
 */
class Dataset {

    /**
     * Boxed so a missing value stays null instead of becoming 0.
     */
    @SerializedName("value")
    private Integer value;

    /**
     * @return The steps in this interval
     */
    public Integer getValue() {
        return value;
    }
}
