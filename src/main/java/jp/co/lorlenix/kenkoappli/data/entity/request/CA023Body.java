package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA023依頼body
 *
 */
@Data
public class CA023Body {
    /** Json項目名:ユーザクーポンID */
    @Expose
    @SerializedName("myCouponId")
    private long myCouponId;
}
