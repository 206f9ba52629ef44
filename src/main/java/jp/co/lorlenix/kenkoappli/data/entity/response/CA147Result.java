/*
 * Immutable mail recipient, subject and template read from JSON; Lombok @Value makes the fields
 * private and final, with getters and no setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA147Result {

    /** メール送信先 */
    @Expose
    @SerializedName("mailTo")
    String mailTo;

    /** タイトル */
    @Expose
    @SerializedName("mailSubject")
    String mailSubject;

    /** メールテンプレート */
    @Expose
    @SerializedName("mailTemplate")
    String mailTemplate;
}
