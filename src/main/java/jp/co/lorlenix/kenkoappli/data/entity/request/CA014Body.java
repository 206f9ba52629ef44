package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

import app.model.PassUpdateModel;

/**
 * CA014依頼body
 *
 */

@Data
public class CA014Body {

    /** Json項目名:現在のパスワード */
    @a_2
    @c_2("oldPassword")
    private String oldPassword;

    /** Json項目名:新パスワード */
    @a_2
    @c_2("newPassword")
    private String newPassword;

    /** Json項目名:新パスワード確認 */
    @a_2
    @c_2("confirmPassword")
    private String confirmPassword;

    /** Json項目名:データバージョン */
    @a_2
    @c_2("versionId")
    private int versionId;

    /**
     * The model is copied field by field, so a null model throws NullPointerException. versionId
     * is a primitive int, so it is never null.
     */
    public CA014Body(PassUpdateModel model){
        this.oldPassword=model.getOldPassword();
        this.newPassword=model.getNewPassword();
        this.confirmPassword=model.getConfirmPassword();
        this.versionId=model.getVersionId();
    }

}
