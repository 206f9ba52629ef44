/*
 * Stateless static helpers for the auth and step tasks: date parsing and formatting, 24-slot
 * hourly step lists kept as strings, Basic credential encoding, SharedPreferences reads and
 * writes, and OkHttp client builders. Most date methods create a new SimpleDateFormat per call and
 * use the device's default time zone. Parse errors are swallowed by returning 0, "0", null, an
 * empty list or the input. The range checks chain: isDateRangeValid parses and orders two dates,
 * then isWithinDays counts inclusive days, while dateRange expands a range into one formatted
 * string per day.
 */
package health.auth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HealthUtils {

    /**
     * Splits on '&' then '=', so "x=1&y=2" gives {x=1, y=2}. A pair without '=' throws
     * ArrayIndexOutOfBoundsException, "a=b=c" keeps only "b", and a repeated key keeps its last
     * value. Nothing is URL-decoded.
     */
    public static HashMap<String, String> parseQueryParams(String str) {
        HashMap<String, String> hashMap = new HashMap<>();

        String[] params = str.split("&");
        for (String param : params) {
            String[] keyVal = param.split("=");
            hashMap.put(keyVal[0], keyVal[1]);
        }
        return hashMap;
    }

    /**
     * Adds three comma-separated hourly strings slot by slot after splitHourlyList normalises
     * each; a missing or short source counts as 24 zeros. If date1 starts "5,7" and date2 starts
     * "1,1" with date3 empty, the result starts "6","8". Only slots 0..23 are read, and a
     * non-numeric slot throws NumberFormatException.
     */
    public static List<String> sumStepLists(String date1, String date2, String date3) {
        List<String> summedSteps = new ArrayList<>();
        List<String> date1Hourly = splitHourlyList(date1);
        List<String> date2Hourly = splitHourlyList(date2);
        List<String> date3Hourly = splitHourlyList(date3);

        for (int i = 0; i < 24; i++) {
            String summedSteps0 = String.valueOf(Integer.parseInt(date1Hourly.get(i)) + Integer.parseInt(date2Hourly.get(i)) + Integer.parseInt(date3Hourly.get(i)));
            summedSteps.add(summedSteps0);
        }

        return summedSteps;
    }

    /**
     * Appends 24 "0" entries. A null list is replaced by a new one, but a non-null list is changed
     * in place and grows by 24, so a list of 3 becomes 27.
     */
    public static List<String> padHourlyList(List<String> list) {
        List<String> hourly = list;
        if (hourly == null) {
            hourly = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            hourly.add("0");
        }

        return hourly;
    }

    /**
     * Default builder from newTask with OkHttp's retry on connection failure turned off.
     */
    public static OkHttpClient.Builder newTaskWithoutDebug() {
        OkHttpClient.Builder builder = newTask();
        builder.retryOnConnectionFailure(false);
        return builder;
    }

    /**
     * Joins date and time with no separator, so date must end in dd and time start with HH, as in
     * "yyyy-MM-dd" + "HH:mm:ss". Parsing uses the default time zone; any failure prints the stack
     * trace and returns 0.
     */
    public static long parseDateTime(String date, String time) {
        long result;
        try {
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.JAPAN);
            Date d = ft.parse(date + time);
            result = d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }

        return result;
    }

    /**
     * Fourteen digits, yyyyMMddHHmmss, in the default time zone and locale.
     */
    public static String currentTimestamp() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(calendar.getTime());
    }

    public static boolean isEmpty(String value) {
        if (value == null) return true;
        else return "".equals(value);
    }

    /**
     * Base64 of clientId:clientSecret with no line breaks, using bytes in the platform default
     * charset; a null part becomes the text "null". encodeCredentialsSafe and encodeCredentialsAlt
     * produce the same string.
     */
    public static String encodeCredentials(String clientId, String clientSecret) {
        try {
            String idAndSecret = clientId + ":" + clientSecret;
            return Base64.encodeToString(idAndSecret.getBytes(), Base64.NO_WRAP);
        } catch(Exception e) {
            return "";
        }
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static String encodeCredentialsSafe(String clientId, String clientSecret) {
        try {
            String idAndSecret = clientId + ":" + clientSecret;
            return Base64.encodeToString(idAndSecret.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True only for one or more ASCII digits; the anchors make find cover the whole string, so
     * "12a" and "-1" are false.
     */
    public static boolean isDigits(String target) {
        boolean result;
        if (isEmpty(target) == true) {
            result = false;
        } else {
            String pattern = "^[0-9]+$";
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(target);
            result = matcher.find();
        }

        return result;
    }

    /**
     * Parses in the default time zone and returns whole seconds as text, dropping milliseconds;
     * any failure returns "0".
     */
    public static String toEpochSeconds(String datetime) {
        String result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = sdf.parse(datetime);
            result = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(d.getTime()));
        } catch (Exception e) {
            result = "0";
        }
        return result;
    }

    public static String encodeCredentialsAlt(String clientId, String clientSecret) {
        try {
            String idAndSecret = clientId + ":" + clientSecret;
            return Base64.encodeToString(idAndSecret.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Converting MICROSECONDS to MICROSECONDS leaves the value unchanged, so the result is
     * Date.getTime's epoch milliseconds; 0 on failure.
     */
    public static long toEpochMicros(String time) {
        long result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = sdf.parse(time);
            result = TimeUnit.MICROSECONDS.toMicros(d.getTime());
        } catch(Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * Same encoding as encodeCredentials with a "Basic " prefix, ready for an Authorization
     * header; empty string on failure.
     */
    public static String buildBasicAuthHeader(String clientId, String clientSecret) {
        String result;
        try {
            result = "Basic " + Base64.encodeToString((clientId + ":" + clientSecret).getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    public static String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(time));
    }

    public static String formatDateInZone(long time, String timezone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // TimeZone.getTimeZone returns GMT for an unrecognised ID, so a misspelt zone formats in
        // GMT.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timezone));
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Reads the app's default SharedPreferences; null when the key was never saved.
     */
    public static String getPreference(Activity activity, String preferenceKey) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        return pref.getString(preferenceKey, null);
    }

    /**
     * Parses with from and formats with to. On any failure the input comes back unchanged, so a
     * failed conversion looks like an input that already matched.
     */
    public static String reformatDate(String input, String from, String to) {
        try {
            SimpleDateFormat src = new SimpleDateFormat(from);
            SimpleDateFormat dst = new SimpleDateFormat(to);
            input = dst.format(src.parse(input));
        } catch (Exception e) {
            //無視する
        }

        return input;
    }

    public static String formatDateOnly(Date dateTime) {
        final String format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(dateTime);
    }

    public static List<Integer> newHourlyIntegerList() {
        List<Integer> hourly = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourly.add(Constants.ZERO);
        }
        return hourly;
    }

    /**
     * Expands startDate..endDate inclusively into one string per day formatted with to. The stop
     * test compares formatted strings, so with to = "yyyyMM" the loop stops at the first day
     * inside the end month. Equal dates give one entry. Empty input or a parse error gives an
     * empty list.
     */
    public static List<String> dateRange(String startDate, String endDate, String from, String to) {
        List<String> ret = new ArrayList<>();
        if (!isEmpty(startDate) && !isEmpty(endDate)) {
            try {
                Date d0;
                Date d1;
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat(to);
                SimpleDateFormat parser = new SimpleDateFormat(from);
                d0 = parser.parse(startDate);
                d1 = parser.parse(endDate);
                // 先に検索開始日を設定
                calendar.setTime(d0);
                // 開始日～終了日の連続した日付を取得
                while (true) {
                    ret.add(format.format(calendar.getTime()));
                    // 終了日に達したらループを飛び出す
                    if (format.format(calendar.getTime()).equals(format.format(d1.getTime()))) {
                        break;
                    }
                    // 終了日を過ぎた場合は空のリストを返す
                    if (calendar.getTime().after(d1)) {
                        // Passing the end without a match, for example when start is after end,
                        // discards the days already collected.
                        ret = new ArrayList<>();
                        break;
                    }
                    // カレンダーの日付を１日進める
                    calendar.add(Calendar.DATE, 1);
                }
            } catch (Exception e) {
                ret = new ArrayList<>();
            }
        }
        return ret;
    }

    /**
     * Same behaviour as padHourlyList; splitHourlyList uses it to turn its empty list into 24
     * zeros.
     */
    public static List<String> padHourlyListNullable(List<String> list) {
        List<String> hourly = list;
        if (hourly == null) {
            hourly = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            hourly.add("0");
        }
        return hourly;
    }

    /**
     * Adds the interceptor only when non-null and sets a 60 second connect timeout. Read and write
     * timeouts stay at OkHttp's defaults.
     */
    public static OkHttpClient.Builder newTaskWithInterceptor(Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        return builder;
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the new value.
     */
    public static void savePreference(Activity activity, String preferenceKey, String val) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString(preferenceKey, val);
        ed.apply();
    }

    public static void savePreferences(Activity activity, String key1, String val1, String key2, String val2) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString(key1, val1);
        ed.putString(key2, val2);
        ed.apply();
    }

    /**
     * keys must hold at least three entries, read by index 0..2 and paired with val1..val3. A pair
     * with an empty key or value is skipped, leaving any stored value for that key as it was.
     */
    public static void savePreferenceList(Activity activity, List<String> keys, String val1, String val2, String val3) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor ed = pref.edit();
        if (isNotEmpty(keys.get(0)) && isNotEmpty(val1)) {
            ed.putString(keys.get(0), val1);
        }
        if (isNotEmpty(keys.get(1)) && isNotEmpty(val2)) {
            ed.putString(keys.get(1), val2);
        }
        if (isNotEmpty(keys.get(2)) && isNotEmpty(val3)) {
            ed.putString(keys.get(2), val3);
        }
        ed.apply();
    }

    public static boolean matchesOrigin(Uri uri, String origin) {
        boolean result;

        if (uri == null || uri.getScheme() == null || uri.getHost() == null || origin == null) {
            result = false;
        } else {
            String checkUri = uri.getScheme() + "://" + uri.getHost();
            result = origin.equals(checkUri);
        }

        return result;
    }

    /**
     * Strict yyyy-M-d, so a field out of range such as month 13 fails. DateFormat.parse may stop
     * early, so text after a valid date is ignored. Null input also gives false.
     */
    public static boolean isValidDate(String checkDate) {
        String pattern = "yyyy-M-d";
        boolean valid;
        try {
            DateFormat df = new SimpleDateFormat(pattern);
            df.setLenient(false);
            df.parse(checkDate);
            valid = true;
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Same strict check with a caller-supplied pattern; an invalid pattern throws inside the try
     * and also gives false.
     */
    public static boolean isValidDateWithPattern(String checkDate, String pattern) {
        boolean valid;
        try {
            DateFormat df = new SimpleDateFormat(pattern);
            df.setLenient(false);
            df.parse(checkDate);
            valid = true;
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Counts days inclusively: the millisecond gap is divided by 86,400,000 and 1 is added, so
     * equal dates give 1 and dates two days apart give 3. Parsing is lenient here, unlike
     * isValidDate. isDateRangeValid calls this only after both strings have parsed.
     */
    public static boolean isWithinDays(String startDate, String endDate, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        Date start = null;
        Date end = null;
        try {
            start = format.parse(startDate);
            end = format.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = end.getTime() - start.getTime();
        long ret = diff / (1000 * 60 * 60 * 24) + 1;
        return ret <= days;
    }

    /**
     * Hour 0..23 in the default time zone.
     */
    public static int hourOfDay(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        return Integer.parseInt(simpleDateFormat.format(date));
    }

    public static int hourOfDay(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH");
        return Integer.parseInt(format.format(date));
    }

    /**
     * Day and hour in the named zone with no separator: "yyyy-MM-dd" followed by two hour digits.
     */
    public static String formatHourInZone(long millis, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH");
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(new Date(millis));
    }

    /**
     * Returns 24 zeros for null, empty or fewer than 24 comma-separated fields, so "1,2,3" becomes
     * 24 "0"s. With 24 or more fields every field is kept as is, untrimmed.
     */
    public static List<String> splitHourlyList(String source) {
        List<String> ret = new ArrayList<>();
        if (isEmpty(source)) {
            ret = HealthUtils.padHourlyListNullable(ret);
        } else {
            String[] split = source.split(",");
            if (split.length < 24) {
                ret = HealthUtils.padHourlyListNullable(ret);
            } else {
                for (String v : split) {
                    ret.add(v);
                }
            }
        }
        return ret;
    }

    public static List<String> dateRangeDefault(String startDate, String endDate) {
        return dateRange(startDate, endDate, "yyyy-M-d", "yyyyMMdd");
    }

    public static List<String> dateRangeWithPattern(String startDate, String endDate, String to) {
        return dateRange(startDate, endDate, "yyyy-M-d", to);
    }

    public static List<String> padHourlyListSafe(List<String> hourlySteps) {
        List<String> result = hourlySteps;

        if (hourlySteps == null) {
            result = new ArrayList<>();
        }

        for (int i = 0; i < 24; i++) {
            result.add("0");
        }

        return result;
    }

    /**
     * Shared starting point for the client builders: no interceptor and a 60 second connect
     * timeout.
     */
    public static OkHttpClient.Builder newTask() {
        return newTaskWithInterceptor(null);
    }

    /**
     * False when either date fails to parse or start is after end; otherwise the inclusive day
     * count from isWithinDays must be at most days.
     */
    public static boolean isDateRangeValid(String start, String end, int days) {
        boolean ret;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-M-d");
        try {
            Date startDate = dateFormat.parse(start);
            Date endDate = dateFormat.parse(end);
            int compare = startDate.compareTo(endDate);
            if (compare == 0 || compare < 0) {
                ret = isWithinDays(start, end, days);
            } else {
                ret = false;
            }
        } catch (ParseException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Returns null when the text does not match the pattern; only ParseException is caught.
     */
    public static Date parseDate(String dateString, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }
}
