package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA019依頼body
 *
 */
@Data
public class CA019Body {

    /** Json項目名:クーポンID */
    @Expose
    @SerializedName("couponId")
    private long couponId;

}
