/*
 * Request body carrying QR code data, a root sign and a birthday, all strings fixed by the
 * constructor in that order and serialized under qrCodeInfo, rootSign and birthday.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CA185Body {

    /** QRコード情報 */
    @Expose
    @SerializedName("qrCodeInfo")
    private final String qrCodeInfo;

    /** ルートサイン */
    @Expose
    @SerializedName("rootSign")
    private final String rootSign;

    /** 生年月日 */
    @Expose
    @SerializedName("birthday")
    private final String birthday;

    public CA185Body(String qrCodeInfo, String rootSign, String birthday) {
        this.qrCodeInfo = qrCodeInfo;
        this.rootSign = rootSign;
        this.birthday = birthday;
    }
}
