/*
 * Lottery request body whose constructor @Data generates; lotteryId is a boxed Long and may be
 * null, while the int lotteryType cannot.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA149Body {

    /** 懸賞種別 */
    @Expose
    @SerializedName("lotteryType")
    private final int lotteryType;

    /** 懸賞ID */
    @Expose
    @SerializedName("lotteryId")
    private final Long lotteryId;

}
