/*
 * Holds one stretch video's title, thumbnail and play URLs, switch date and ID. It is built either
 * from a CA179Result response or from a cached StretchVideoEntity. The API constructor stamps
 * expireDate as the current time with its time of day cleared by DateUtils.clearTime. The entity
 * constructor restores the stored expiry instead. isExpired hands that stamp to
 * DateUtils.isExpired, and equals and hashCode cover all six fields, expiry included.
 */
package app.model;

import java.util.Calendar;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;

/**
 * ストレッチ動画情報
 */
public final class StretchVideoInfo {

    /** タイトル */
    private final String title;
    /** サムネイルURL */
    private final String thumbnailUrl;
    /** 動画URL */
    private final String videoPlayUrl;
    /** 切替日付 */
    private final Calendar videoSwitchDate;
    /** 動画ID */
    private final int videoId;
    /** 有効期限 */
    private final Calendar expireDate;

    /**
     * コンストラクタ
     *
     * @param result ストレッチ動画情報取得結果
     */
    public StretchVideoInfo(CA179Result result) {
        // タイトル
        title = result.getTitle();
        // サムネイルURL
        thumbnailUrl = result.getThumbnailUrl();
        // 動画URL
        videoPlayUrl = result.getVideoPlayUrl();
        // 切替日付
        videoSwitchDate = DateUtils.parseCalendar(result.getVideoSwitchDate());
        // 動画ID
        videoId = result.getVideoId();

        // 有効期限を設定
        expireDate = DateUtils.now();
        // 時刻部分をクリア
        DateUtils.clearTime(expireDate);
    }

    /**
     * コンストラクタ
     *
     * @param entity キャッシュされたストレッチ動画情報
     */
    public StretchVideoInfo(StretchVideoEntity entity) {
        // タイトル
        title = entity.getTitle();
        // サムネイルURL
        thumbnailUrl = entity.getThumbnailUrl();
        // 動画URL
        videoPlayUrl = entity.getVideoPlayUrl();
        // 切替日付
        videoSwitchDate = DateUtils.toCalendar(entity.getVideoSwitchDate());
        // 動画ID
        videoId = entity.getVideoId();

        // 有効期限
        expireDate = DateUtils.toCalendar(entity.getCacheExpireDate());
    }

    /**
     * 有効期限を取得する。
     *
     * @return 有効期限
     */
    public Calendar getExpireDate() {
        // Returns the mutable Calendar itself. Changing it shifts what isExpired reports and
        // alters equals and hashCode.
        return expireDate;
    }

    /**
     * サムネイルURLを取得する。
     *
     * @return サムネイルURL
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * タイトルを取得する。
     *
     * @return タイトル
     */
    public String getTitle() {
        return title;
    }

    /**
     * 動画IDを取得する。
     *
     * @return 動画ID
     */
    public int getVideoId() {
        // Copied as an int from either source; it is the first field equals compares.
        return videoId;
    }

    /**
     * 動画URLを取得する。
     *
     * @return 動画URL
     */
    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    /**
     * 切替日付を取得する。
     *
     * @return 切替日付
     */
    public Calendar getVideoSwitchDate() {
        // Parsed by DateUtils.parseCalendar for API results and converted by DateUtils.toCalendar
        // for cached ones. The mutable Calendar itself is returned.
        return videoSwitchDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StretchVideoInfo)) {
            return false;
        }
        StretchVideoInfo other = (StretchVideoInfo) o;
        // The int ID is compared first, as a cheap early exit before the object fields.
        if (this.getVideoId() != other.getVideoId()) {
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            return false;
        }
        final Object this$thumbnailUrl = this.getThumbnailUrl();
        final Object other$thumbnailUrl = other.getThumbnailUrl();
        if (this$thumbnailUrl == null ? other$thumbnailUrl != null : !this$thumbnailUrl.equals(other$thumbnailUrl)) {
            return false;
        }
        final Object this$videoPlayUrl = this.getVideoPlayUrl();
        final Object other$videoPlayUrl = other.getVideoPlayUrl();
        if (this$videoPlayUrl == null ? other$videoPlayUrl != null : !this$videoPlayUrl.equals(other$videoPlayUrl)) {
            return false;
        }
        final Object this$videoSwitchDate = this.getVideoSwitchDate();
        final Object other$videoSwitchDate = other.getVideoSwitchDate();
        // Calendar.equals compares the instant together with time zone and calendar settings, not
        // the instant alone.
        if (this$videoSwitchDate == null ? other$videoSwitchDate != null : !this$videoSwitchDate.equals(other$videoSwitchDate)) {
            return false;
        }
        final Object this$expireDate = this.getExpireDate();
        final Object other$expireDate = other.getExpireDate();
        // Because the expiry takes part, the same video fetched on different days compares
        // unequal.
        if (this$expireDate == null ? other$expireDate != null : !this$expireDate.equals(other$expireDate)) {
            return false;
        }
        return true;
    }

    /**
     * キャッシュの有効期限が切れているかを返す。
     *
     * @return 有効期限が切れている場合に {@code true}、有効な範囲内の場合に {@code false}
     */
    public boolean isExpired() {
        // Both construction paths feed this check: the API path's current date with its time
        // cleared, or the cached entity's stored expiry.
        return DateUtils.isExpired(expireDate);
    }

    /**
     * Hashes the same fields as equals, with 59 as the multiplier and 43 for null. Example:
     * videoId 7 gives 1*59+7=66, and a null title then gives 66*59+43=3937.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getVideoId();
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $thumbnailUrl = this.getThumbnailUrl();
        result = result * PRIME + ($thumbnailUrl == null ? 43 : $thumbnailUrl.hashCode());
        final Object $videoPlayUrl = this.getVideoPlayUrl();
        result = result * PRIME + ($videoPlayUrl == null ? 43 : $videoPlayUrl.hashCode());
        final Object $videoSwitchDate = this.getVideoSwitchDate();
        result = result * PRIME + ($videoSwitchDate == null ? 43 : $videoSwitchDate.hashCode());
        final Object $expireDate = this.getExpireDate();
        result = result * PRIME + ($expireDate == null ? 43 : $expireDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels use an m prefix that differs from the field names, and both Calendars print
        // through Calendar.toString.
        return "StretchVideoInfo(mTitle=" + this.getTitle() + ", mThumbnailUrl=" + this.getThumbnailUrl() + ", mVideoPlayUrl=" + this.getVideoPlayUrl() + ", mVideoSwitchDate=" + this.getVideoSwitchDate() + ", mVideoId=" + this.getVideoId() + ", mExpireDate=" + this.getExpireDate() + ")";
    }
}
