/*
 * Accumulates step counts into per-day buckets for a fixed date range. The constructor creates a
 * zeroed bucket for every day from start to end: one slot per day, or 24 hourly slots. add ignores
 * dates outside the range and adds the steps to the slot for the day or the hour. The TreeMap
 * keeps the yyyy-MM-dd keys in date order.
 */
package cysatix.api;

import static health.auth.HealthUtils.dateRange;
import static health.auth.HealthUtils.formatDateOnly;
import static health.auth.HealthUtils.hourOfDay;
import static health.auth.HealthUtils.parseDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StepHistogram {

    public enum Granularity {
        DATE, HOUR
    }

    private Granularity granularity;
    private String startDate;
    private String endDate;
    private Map<String, List<Integer>> buckets = new TreeMap<String,List<Integer>>();

    StepHistogram(String startDate, String endDate, Granularity granularity) {
        this.granularity = granularity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.initBuckets(startDate, endDate);
    }

    private void initBuckets(String from, String to) {
        List<String> dateRange = dateRange(from, to, "yyyy-M-d", "yyyy-MM-dd");
        for (String dateString : dateRange) {
            // Arrays.asList makes a fixed-size list backed by the array, so slots can be changed
            // with set but never added or removed.
            buckets.put(dateString,Arrays.asList(newBucketArray()));
        }
    }

    private boolean isOutOfRange(Date date) {
        // Both range ends are parsed again on every add, from the same pattern the constructor
        // used.
        Date from = parseDate(startDate, "yyyy-M-d");
        Date to = parseDate(endDate, "yyyy-M-d");
        Calendar cal = Calendar.getInstance();
        cal.setTime(to);
        // Adding a day and then subtracting a second moves the end to 23:59:59 of the last day.
        // Both ends are inclusive, so a record at exactly 00:00:00 on the start day is counted.
        cal.add(Calendar.DATE, 1);
        cal.add(Calendar.SECOND, -1);
        to = cal.getTime();
        return from.after(date) || to.before(date);
    }

    private Integer[] newBucketArray() {
        List<Integer> bucket = new ArrayList<Integer>();
        int size = (this.granularity == Granularity.DATE) ? 1 : 24;
        for (int i = 0; i < size; i ++) {
            bucket.add(0);
        }
        return bucket.toArray(new Integer[bucket.size()]);
    }

    private void addToDay(Date date, int steps) {
        String dateStr = formatDateOnly(date);
        List<Integer> bucket = buckets.get(dateStr);
        // A date whose formatted key is not in the map, or whose bucket has a different size, is
        // silently ignored.
        if (null != bucket && bucket.size() == 1) {
            Integer number = bucket.get(0);
            if (null == number) {
                number = 0;
            }
            bucket.set(0, number + steps);
        }
    }

    private void addToHour(Date date, int steps) {
        String dateStr = formatDateOnly(date);
        int hourOfDay = hourOfDay(date);
        List<Integer> bucket = buckets.get(dateStr);
        if (null != bucket && bucket.size() == 24) {
            // hourOfDay indexes the 24 slots; a record at 13:45 adds to slot 13.
            Integer number = bucket.get(hourOfDay);
            if (null == number) {
                number = 0;
            }
            bucket.set(hourOfDay, number + steps);
        }
    }

    public void add(Date date, int steps) {
        if (isOutOfRange(date)) {
            return;
        }
        if (this.granularity == Granularity.DATE) {
            addToDay(date,steps);
        } else {
            addToHour(date,steps);
        }
    }

    /**
     * Returns the live map as a raw type, so changes made through it affect this histogram.
     */
    public Map getBuckets() {
        return buckets;
    }

}
