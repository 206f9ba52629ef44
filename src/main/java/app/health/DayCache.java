/*
 * Holds one device's hourly data keyed by day, filled page by page in DataFetchTask.
 */
package app.health;

import java.util.HashMap;
import java.util.Map;

public class DayCache {
    String deviceModel;
    Map<String, HourlyData> entries;
    String serialId;

    DayCache() {
        this.deviceModel = "";
        this.serialId = "";
        this.entries = new HashMap();
    }

    DayCache(String deviceModel, String serialId) {
        this.deviceModel = deviceModel;
        this.serialId = serialId;
        this.entries = new HashMap();
    }

    Map<String, HourlyData> getEntries() {
        return this.entries;
    }

    /**
     * A missing key yields a new empty HourlyData that is not stored, so callers must call
     * putEntry to keep it.
     */
    HourlyData getEntry(String key) {
        HourlyData hourlyData = new HourlyData();
        return this.entries.containsKey(key) ? this.entries.get(key) : hourlyData;
    }

    void putEntry(String key, HourlyData hourlyData) {
        this.entries.put(key, hourlyData);
    }
}
