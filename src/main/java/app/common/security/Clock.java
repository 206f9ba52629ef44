/*
 * Keeps one offset of server time minus device time, set by sync and added to the device clock on
 * every read, so times follow the server once synced and the plain device time before that.
 */
package app.common.security;

import java.util.Calendar;
import java.util.Date;

/**
 * アプリ内時計.
 * サーバー日時（レスポンスヘッダー serverdate）と端末時刻の差を保持し、サーバー基準の現在日時を返す。
 */
public final class Clock {

    private static final Clock INSTANCE = new Clock();

    /** サーバー日時 - 端末時刻 (ms). 未同期の間は null. */
    private volatile Long offset;

    private Clock() {
    }

    public static Clock getInstance() {
        return INSTANCE;
    }

    /**
     * サーバー日時で同期する.
     *
     * @param serverDate サーバー日時
     */
    public void sync(final Date serverDate) {
        if (serverDate == null) {
            return;
        }
        // Example: a server time of 10:00:05 read when the device shows 10:00:00 gives an offset
        // of +5000 ms, added to each later read.
        this.offset = serverDate.getTime() - System.currentTimeMillis();
    }

    /**
     * サーバー日時と同期済みか.
     */
    public boolean isSynced() {
        return this.offset != null;
    }

    /**
     * 現在日時. 未同期の間は端末時刻.
     */
    public Date now() {
        return new Date(currentTimeMillis());
    }

    /**
     * サーバー基準の現在日時. 未同期の間は null.
     */
    public Date getDate() {
        return this.offset == null ? null : now();
    }

    /**
     * 現在日時の {@link Calendar}.
     */
    public Calendar getCalendar() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar;
    }

    /**
     * 現在日時 (ms).
     */
    public long currentTimeMillis() {
        // The volatile field is read once into a local so a concurrent sync cannot change it
        // between the null check and the addition.
        final Long diff = this.offset;
        return System.currentTimeMillis() + (diff == null ? 0L : diff);
    }
}
