/*
 * Gson model of the vital-data reply: server time, message and a list of records that use short
 * JSON keys. Every record field is kept as a string, and StepDataFetcher parses the dates and the
 * values itself.
 */
package cysatix.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VitalResponse {

    public class VitalRecord {

        @SerializedName("d")
        private String date;

        @SerializedName("man")
        private String manufacturer;

        @SerializedName("m")
        private String mode;
        
        @SerializedName("dev")
        private String device;

        /**
         * Holds the record's "t" tag, which StepDataFetcher compares with the data code it
         * requested.
         */
        @SerializedName("t")
        private String time;
        
        @SerializedName("v")
        private String value;

        public String getDate() {
            return date;
        }

        public String getManufacturer() {
            return manufacturer;
        }
        
        public String getTime() {
            return time;
        }
        
        public String getValue() {
            return value;
        }
    }

    @SerializedName("server_time") private String serverTime;
    @SerializedName("message") private String message;
    /**
     * Gson leaves this null when the reply has no "data" key.
     */
    @SerializedName("data") private List<VitalRecord> data;

    public List<VitalRecord> getData() {
        return data;
    }

}
