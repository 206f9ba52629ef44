/*
 * Mutable request body built from a PassUpdateModel, holding the current password, the new
 * password, its confirmation and a data version, written by Gson as "oldPassword", "newPassword",
 * "confirmPassword" and "versionId".
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.PassUpdateModel;

/**
 * CA014依頼body
 *
 */

@Data
public class CA014Body {

    /** Json項目名:現在のパスワード */
    @Expose
    @SerializedName("oldPassword")
    private String oldPassword;

    /** Json項目名:新パスワード */
    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    /** Json項目名:新パスワード確認 */
    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;

    /** Json項目名:データバージョン */
    @Expose
    @SerializedName("versionId")
    private int versionId;

    public CA014Body(PassUpdateModel model){
        this.oldPassword=model.getOldPassword();
        this.newPassword=model.getNewPassword();
        this.confirmPassword=model.getConfirmPassword();
        this.versionId=model.getVersionId();
    }

}
