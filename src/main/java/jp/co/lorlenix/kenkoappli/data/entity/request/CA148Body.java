/*
 * Lombok's @Data generates a constructor for the two final ints, and Gson writes them under the
 * names appNotificationId and appNotificationType.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA148Body {

    /** アプリお知らせID */
    @Expose
    @SerializedName("appNotificationId")
    private final int appNotificationId;

    /** アプリお知らせ種別 */
    @Expose
    @SerializedName("appNotificationType")
    private final int appNotificationType;
}
