/*
 * Mutable request body built from a PassUpdateInputModel, copying its password, confirmation,
 * one-time token and data version, which Gson writes as "password", "confirmPassword",
 * "oneTimeToken" and "versionId".
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.PassUpdateInputModel;

/**
 * CA013依頼body
 *
 */

@Data
public class CA013Body {

    /** Json項目名:パスワード */
    @Expose
    @SerializedName("password")
    private String password;

    /** Json項目名:パスワード確認 */
    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;

    /** Json項目名:一時トークン */
    @Expose
    @SerializedName("oneTimeToken")
    private String oneTimeToken;

    /** Json項目名:データバージョン */
    @Expose
    @SerializedName("versionId")
    private int versionId;

    /**
     * Fields are copied once, so later model changes don't reach this body; the primitive
     * versionId always serializes as a number.
     */
    public CA013Body(PassUpdateInputModel model){
        this.password=model.getPassword();
        this.confirmPassword=model.getConfirmPassword();
        this.oneTimeToken=model.getOneTimeToken();
        this.versionId=model.getVersionId();
    }

}
