/*
 * Holds one stretch video's title, URLs, id, switch date and cache expiry date as a Realm object.
 * setVideoInfo fills every field from a StretchVideoInfo model and converts its Calendar dates
 * into Date values.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import app.model.StretchVideoInfo;

/**
 * ストレッチ動画Entity
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class StretchVideoEntity extends RealmObject {

    /**
     * タイトル
     */
    private String title;

    /**
     * サムネイルURL
     */
    private String thumbnailUrl;

    /**
     * 動画 再生URL
     */
    private String videoPlayUrl;

    /**
     * 動画 切替日
     */
    private Date videoSwitchDate;

    /**
     * 動画 ID
     */
    private int videoId;

    /**
     * キャッシュ 削除日
     */
    private Date cacheExpireDate;

    /**
     * ストレッチ動画情報
     *
     * @param info ストレッチ動画情報
     */
    public void setVideoInfo(final StretchVideoInfo info) {
        this.title = info.getTitle();
        this.thumbnailUrl = info.getThumbnailUrl();
        this.videoPlayUrl = info.getVideoPlayUrl();
        final Calendar switchDate = info.getVideoSwitchDate();
        // A null Calendar is stored as a null Date, so refilling the entity clears a switch date
        // left from an earlier fill instead of keeping it.
        if (switchDate != null) {
            this.videoSwitchDate = switchDate.getTime();
        } else {
            this.videoSwitchDate = null;
        }
        this.videoId = info.getVideoId();
        // The model's expire date is stored as cacheExpireDate, using the same null handling as
        // the switch date.
        final Calendar deleteDate = info.getExpireDate();
        if (deleteDate != null) {
            this.cacheExpireDate = deleteDate.getTime();
        } else {
            this.cacheExpireDate = null;
        }
    }
}
