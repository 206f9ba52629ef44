/*
 * Gson model of the measureData response: an error code and message plus a returnedValue page. The
 * page nests device models, each device's serial ids, and the measurement records under each.
 * Records keep their body indexes as raw JSON arrays keyed by number, left for later parsing;
 * DataFetchTask reads only the one under "513", through MeasurementListAdapter.
 */
package app.health;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.google.gson.JsonArray;
public class MeasureResponse {
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("returnedValue")
    public ResultPage returnedValue;

    /**
     * Each field keeps the server's array as it arrives, so its layout is checked only by whatever
     * parses it later.
     */
    public class BodyIndexes {
        @SerializedName("1")
        public JsonArray bodyIndex1;
        @SerializedName("257")
        public JsonArray bodyIndex257;
        @SerializedName("259")
        public JsonArray bodyIndex259;
        @SerializedName("2")
        public JsonArray bodyIndex2;
        @SerializedName("260")
        public JsonArray bodyIndex260;
        @SerializedName("261")
        public JsonArray bodyIndex261;
        @SerializedName("263")
        public JsonArray bodyIndex263;
        @SerializedName("264")
        public JsonArray bodyIndex264;
        @SerializedName("513")
        public JsonArray bodyIndex513;

        public BodyIndexes() {
        }
    }

    public class MeasureRecord {
        @SerializedName("bodyIndexList")
        public BodyIndexes bodyIndexList;
        @SerializedName("decisionFlag")
        public int decisionFlag;
        /**
         * DataFetchTask uses it only when it has 13 decimal digits; it formats it into the day key
         * and compares its digits.
         */
        @SerializedName("measureDateFrom")
        public long measureDateFrom;
        @SerializedName("measureDateTo")
        public long measureDateTo;
        @SerializedName("measureDeviceDateFrom")
        public String measureDeviceDateFrom;
        @SerializedName("measureDeviceDateTo")
        public String measureDeviceDateTo;
        @SerializedName("timeZone")
        public String timeZone;
        @SerializedName("transferDate")
        public long transferDate;
        @SerializedName("userUpdateDate")
        public long userUpdateDate;

        public MeasureRecord() {
        }
    }

    /**
     * Records of one device, under the JSON name deviceSerialID; DataFetchTask skips the entry
     * when either the id or the list is null.
     */
    public class DeviceMeasures {
        @SerializedName("deviceSerialID")
        public String deviceSerialId;
        @SerializedName("measureList")
        public List<MeasureRecord> measureList;
        @SerializedName("userNumberInDevice")
        public int userNumberInDevice;

        public DeviceMeasures() {
        }
    }

    public class DeviceModel {
        @SerializedName("deviceModel")
        public String deviceModelName;
        @SerializedName("deviceSerialIDList")
        public List<DeviceMeasures> deviceSerialIdList;

        public DeviceModel() {
        }
    }

    public class ResultPage {
        @SerializedName("deviceCategory")
        public String deviceCategory;
        @SerializedName("deviceModelList")
        public List<DeviceModel> deviceModelList;
        @SerializedName("errorCode")
        public String errorCode;
        @SerializedName("measureList")
        public List<MeasureRecord> measureList;
        @SerializedName("message")
        public String message;
        /**
         * Non-null means another page exists, and DataFetchTask sends it back as paginationKey.
         */
        @SerializedName("nextPaginationKey")
        public String nextPaginationKey;

        public ResultPage() {
        }
    }
}
