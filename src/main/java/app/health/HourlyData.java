/*
 * Keeps one day's hour values as text, keyed by the day string plus a two-digit hour. It also
 * keeps the timestamp it was built from, which the digit-slicing helpers compare.
 */
package app.health;

import java.util.LinkedHashMap;

import health.auth.HealthUtils;

public class HourlyData {
    public static final Integer HOURS = Integer.valueOf(24);
    private String dayKey;
    private LinkedHashMap<String, String> hourlyValues;
    private long timestamp;

    HourlyData() {
        this.hourlyValues = new LinkedHashMap<>();
    }

    HourlyData(String dayKey, long timestamp, LinkedHashMap<String, String> existingValues) {
        this.dayKey = dayKey;
        this.timestamp = timestamp;
        this.hourlyValues = new LinkedHashMap<>();
        // Fills all 24 keys, e.g. D00 to D23, taking matching values from existingValues and "0"
        // everywhere else.
        for (int i = 0; i < HOURS.intValue(); i++) {
            String key = HealthUtils.formatDateInZone(timestamp, "GMT") + String.format("%02d", new Object[]{Integer.valueOf(i)});
            this.hourlyValues.put(key, existingValues.containsKey(key) ? existingValues.get(key) : "0");
        }
    }

    int getHour() {
        // Reads the decimal digits from index 11 on, which for a 13-digit timestamp are its last
        // two. Fewer than 12 digits make it throw, and the no-argument constructor leaves
        // timestamp at 0.
        return Integer.valueOf(String.valueOf(this.timestamp).substring(11)).intValue();
    }

    Integer getHoursBetween(long millis) {
        int difference = 0;
        // When the first ten digits differ, the result is 0 without comparing the last two.
        if (!dayPrefix().equals(dayPrefixOf(millis))) {
            return Integer.valueOf(0);
        }
        difference = getHour() - hourOf(millis);
        return Integer.valueOf(difference);
    }

    int hourOf(long millis) {
        return Integer.valueOf(String.valueOf(millis).substring(11)).intValue();
    }

    String dayPrefix() {
        return String.valueOf(this.timestamp).substring(0, 10);
    }

    String dayPrefixOf(long millis) {
        return String.valueOf(millis).substring(0, 10);
    }

    LinkedHashMap<String, String> getValues() {
        return this.hourlyValues;
    }
}
